package com.dralatia.videoeditor.screenrecorder.videoeditor.export

import android.content.Context
import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.net.Uri
import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * The sound of an edit, mixed as 16-bit PCM and encoded as AAC: the clips' sound one after another
 * (at the edit's speed and at videoVolume), and each music item from its place on the timeline,
 * trimmed, at its volume, repeated to the end when it loops. The output has the sample rate and
 * channels of the first clip's sound, or else of the first music.
 */
class AudioMixer(private val context: Context, private val request: ExportRequest) {
    private val info = MediaCodec.BufferInfo()
    private var sampleRate = 0
    private var channels = 2

    /** An encoded sample and its timing, for the muxer. */
    class Sample(val data: ByteArray, val info: MediaCodec.BufferInfo)

    /** The encoded sound: its format (with the codec's setup data) and its samples in order. */
    class Encoded(val format: MediaFormat, val samples: List<Sample>)

    /** The encoded sound; null when neither the clips nor the music have sound. */
    fun export(): Encoded? {
        val first = (request.clips.map { it.uri } + request.audio.map { it.uri }).firstNotNullOfOrNull(::audioFormat) ?: return null
        sampleRate = first.getInteger(MediaFormat.KEY_SAMPLE_RATE)
        channels = first.getInteger(MediaFormat.KEY_CHANNEL_COUNT).coerceIn(1, 2)
        return encode(mix())
    }

    /** The whole output's sound, channels interleaved. */
    fun mix(): ShortArray {
        val total = frames(request.durationMs * 1000)
        val mixed = IntArray((total * channels).toInt())
        var offsetUs = 0L
        for (clip in request.clips) {
            val startUs = clip.startTime * 1000
            val endUs = clip.endTime * 1000
            decode(clip.uri, startUs, endUs, request.speed, request.videoVolume, mixed, frames((offsetUs / request.speed).toLong()))
            offsetUs += endUs - startUs
        }
        for (music in request.audio) {
            val length = frames((music.trimEndTime - music.trimStartTime) * 1000)
            val piece = IntArray((length * channels).toInt())
            decode(music.uri, music.trimStartTime * 1000, music.trimEndTime * 1000, 1f, music.volume, piece, 0)
            var at = frames((music.startPosInPlaylist * 1000 / request.speed).toLong()) * channels
            do {
                for (i in piece.indices) {
                    if (at + i >= mixed.size) break
                    mixed[(at + i).toInt()] += piece[i]
                }
                at += piece.size
            } while (music.loop && piece.isNotEmpty() && at < mixed.size)
        }
        return ShortArray(mixed.size) { mixed[it].coerceIn(Short.MIN_VALUE.toInt(), Short.MAX_VALUE.toInt()).toShort() }
    }

    private fun frames(us: Long): Long = us * sampleRate / 1_000_000

    private fun audioFormat(uri: Uri): MediaFormat? {
        val extractor = MediaExtractor()
        return try {
            extractor.setDataSource(context, uri, null)
            findAudio(extractor)?.let { extractor.getTrackFormat(it) }
        } finally {
            extractor.release()
        }
    }

    private fun findAudio(extractor: MediaExtractor): Int? = (0 until extractor.trackCount).firstOrNull {
        extractor.getTrackFormat(it).getString(MediaFormat.KEY_MIME)?.startsWith("audio/") == true
    }

    /**
     * Decodes the sound of uri from fromUs to toUs and adds it to target from frame atFrame on,
     * played at speed and scaled by volume; a file without sound adds nothing.
     */
    private fun decode(uri: Uri, fromUs: Long, toUs: Long, speed: Float, volume: Float, target: IntArray, atFrame: Long) {
        val extractor = MediaExtractor()
        var decoder: MediaCodec? = null
        try {
            extractor.setDataSource(context, uri, null)
            val track = findAudio(extractor) ?: return
            val format = extractor.getTrackFormat(track)
            var rate = format.getInteger(MediaFormat.KEY_SAMPLE_RATE)
            var sourceChannels = format.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
            extractor.selectTrack(track)
            extractor.seekTo(fromUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC)
            decoder = MediaCodec.createDecoderByType(format.getString(MediaFormat.KEY_MIME)!!)
            decoder.configure(format, null, null, 0)
            decoder.start()
            var inputDone = false
            while (true) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        val time = extractor.sampleTime
                        if (size < 0 || time >= toUs) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, time, 0)
                            extractor.advance()
                        }
                    }
                }
                val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    decoder.outputFormat.let {
                        if (it.containsKey(MediaFormat.KEY_SAMPLE_RATE)) rate = it.getInteger(MediaFormat.KEY_SAMPLE_RATE)
                        if (it.containsKey(MediaFormat.KEY_CHANNEL_COUNT)) sourceChannels = it.getInteger(MediaFormat.KEY_CHANNEL_COUNT)
                    }
                } else if (index >= 0) {
                    val end = info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0
                    val buffer = decoder.getOutputBuffer(index)!!
                    buffer.position(info.offset)
                    buffer.limit(info.offset + info.size)
                    val pcm = ShortArray(info.size / 2).also { buffer.order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(it) }
                    place(pcm, info.presentationTimeUs - fromUs, rate, sourceChannels, speed, volume, target, atFrame)
                    decoder.releaseOutputBuffer(index, false)
                    if (end) break
                }
            }
        } finally {
            decoder?.let { runCatching { it.stop() }; it.release() }
            extractor.release()
        }
    }

    /**
     * Adds a decoded buffer that starts sinceUs after the decoded range's start: each output frame
     * takes the nearest source frame, which resamples it to the output's rate and plays it at
     * speed; mono and stereo are turned into the output's channels.
     */
    private fun place(pcm: ShortArray, sinceUs: Long, rate: Int, sourceChannels: Int, speed: Float, volume: Float, target: IntArray, atFrame: Long) {
        val sourceFrames = pcm.size / sourceChannels
        val step = speed * rate / sampleRate
        var frame = atFrame + frames((sinceUs / speed).toLong())
        var source = 0f
        while (source < sourceFrames) {
            val from = source.toInt() * sourceChannels
            for (c in 0 until channels) {
                val sample = if (sourceChannels == channels) pcm[from + c].toInt()
                else if (sourceChannels == 1) pcm[from].toInt()
                else (pcm[from].toInt() + pcm[from + 1]) / 2
                val at = frame * channels + c
                if (at >= 0 && at < target.size) target[at.toInt()] += (sample * volume).toInt()
            }
            frame++
            source += step
        }
    }

    /** Encodes the PCM as AAC. */
    private fun encode(pcm: ShortArray): Encoded {
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, channels).apply {
            setInteger(MediaFormat.KEY_BIT_RATE, BIT_RATE)
            setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC)
            setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, CHUNK_BYTES)
        }
        val encoder = MediaCodec.createEncoderByType(MediaFormat.MIMETYPE_AUDIO_AAC)
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.start()
        val bytes = ByteBuffer.allocate(pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN)
        bytes.asShortBuffer().put(pcm)
        val samples = mutableListOf<Sample>()
        var outputFormat = format
        try {
            var position = 0
            var inputDone = false
            while (true) {
                if (!inputDone) {
                    val index = encoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = minOf(CHUNK_BYTES, bytes.capacity() - position)
                        val timeUs = position / 2L / channels * 1_000_000 / sampleRate
                        if (size <= 0) {
                            encoder.queueInputBuffer(index, 0, 0, timeUs, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            encoder.getInputBuffer(index)!!.apply {
                                clear()
                                put(bytes.array(), position, size)
                            }
                            encoder.queueInputBuffer(index, 0, size, timeUs, 0)
                            position += size
                        }
                    }
                }
                val index = encoder.dequeueOutputBuffer(info, TIMEOUT_US)
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    outputFormat = encoder.outputFormat
                } else if (index >= 0) {
                    val buffer = encoder.getOutputBuffer(index)!!
                    if (info.size > 0 && info.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG == 0) {
                        val data = ByteArray(info.size)
                        buffer.position(info.offset)
                        buffer.get(data)
                        samples += Sample(data, MediaCodec.BufferInfo().apply { set(0, info.size, info.presentationTimeUs, info.flags) })
                    }
                    encoder.releaseOutputBuffer(index, false)
                    if (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM != 0) break
                }
            }
        } finally {
            encoder.stop()
            encoder.release()
        }
        return Encoded(outputFormat, samples)
    }

    private companion object {
        const val BIT_RATE = 128_000
        const val CHUNK_BYTES = 8192
        const val TIMEOUT_US = 10_000L
    }
}
