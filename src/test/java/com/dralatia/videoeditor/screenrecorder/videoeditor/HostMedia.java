package com.dralatia.videoeditor.screenrecorder.videoeditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import host.MediaStoreHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

/**
 * The host's part of video files, which Robolectric's media shadows lack: a clip is a file of raw
 * I420 frames, read back by a MediaExtractor shadow that gives its track and timed samples (a sync
 * sample every tenth), its metadata and a frame every 100 ms for MediaMetadataRetriever, and
 * codecs that pass frames through unchanged, so an encoded sample is one raw frame.
 */
public final class HostMedia {
    /** The bytes of one audio sample. */
    public static final int AUDIO_SAMPLE = 64;
    private static final Map<String, Track[]> CLIPS = new HashMap<>();

    private HostMedia() {}

    /** A track: its format and its samples in order, with their times; every tenth video sample and every audio sample is a sync sample. */
    static final class Track {
        final MediaFormat format;
        final byte[][] samples;
        final long[] times;
        final int syncEvery;

        Track(MediaFormat format, byte[][] samples, long[] times, int syncEvery) {
            this.format = format;
            this.samples = samples;
            this.times = times;
            this.syncEvery = syncEvery;
        }
    }

    /**
     * Gives the codecs of the host: H.264 and AAC in and out, each frame passed through as it is
     * (so a decoded AAC sample is its bytes read as 16-bit PCM).
     */
    public static void installCodecs() {
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough);
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_AUDIO_AAC, passThrough);
    }

    /**
     * An audio file at uri of durationMs: 44.1 kHz stereo AAC, a sample every 20 ms whose bytes are
     * 16-bit PCM frames of the value.
     */
    public static void addAudio(Uri uri, int durationMs, short value) {
        int count = durationMs / 20;
        byte[][] samples = new byte[count][];
        long[] times = new long[count];
        for (int i = 0; i < count; i++) {
            samples[i] = new byte[AUDIO_SAMPLE];
            for (int b = 0; b < AUDIO_SAMPLE; b += 2) {
                samples[i][b] = (byte) value;
                samples[i][b + 1] = (byte) (value >> 8);
            }
            times[i] = i * 20_000L;
        }
        MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
        CLIPS.put(uri.toString(), new Track[] {new Track(audio, samples, times, 1)});
    }

    /** A video file of width x height at fps for durationMs, every frame one colour; its file uri. */
    public static Uri addClip(String name, int width, int height, int fps, int durationMs, int color) throws IOException {
        return addClip(name, width, height, fps, durationMs, color, false);
    }

    /** The same, with an AAC track of AUDIO_SAMPLE bytes every 20 ms when withAudio. */
    public static Uri addClip(String name, int width, int height, int fps, int durationMs, int color, boolean withAudio) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), name);
        int frameCount = durationMs * fps / 1000;
        byte[][] frames = new byte[frameCount][];
        long[] times = new long[frameCount];
        byte[] frame = i420(width, height, color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < frameCount; i++) {
                frames[i] = frame;
                times[i] = i * 1_000_000L / fps;
                out.write(frame);
            }
        }
        Uri uri = Uri.fromFile(file);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        Track[] tracks = {new Track(format, frames, times, 10)};
        if (withAudio) {
            int count = durationMs / 20;
            byte[][] samples = new byte[count][];
            long[] sampleTimes = new long[count];
            for (int i = 0; i < count; i++) {
                samples[i] = new byte[AUDIO_SAMPLE];
                sampleTimes[i] = i * 20_000L;
            }
            MediaFormat audio = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 44100, 2);
            tracks = new Track[] {tracks[0], new Track(audio, samples, sampleTimes, 1)};
        }
        register(uri, tracks, width, height, durationMs, color);
        return uri;
    }

    /** The same clip as the videos tab lists it: a MediaStore row of media, read through its content uri. */
    public static Uri addClip(MediaStoreHost media, String name, int width, int height, int fps, int durationMs, int color) throws IOException {
        Uri file = addClip(name, width, height, fps, durationMs, color);
        Uri uri = media.add("video", new File(file.getPath()), durationMs);
        register(uri, CLIPS.get(file.toString()), width, height, durationMs, color);
        // The videos tab names the row on its volume, as the provider lists it.
        register(Uri.parse(uri.toString().replace("/external/", "/external_primary/")), CLIPS.get(file.toString()),
                width, height, durationMs, color);
        return uri;
    }

    private static void register(Uri uri, Track[] tracks, int width, int height, int durationMs, int color) {
        CLIPS.put(uri.toString(), tracks);
        DataSource source = DataSource.toDataSource(RuntimeEnvironment.getApplication(), uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        for (long ms = 0; ms < durationMs; ms += 100) {
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            ShadowMediaMetadataRetriever.addFrame(source, ms * 1000, picture);
        }
    }

    private static byte[] i420(int width, int height, int color) {
        int r = Color.red(color), g = Color.green(color), b = Color.blue(color);
        byte y = (byte) ((66 * r + 129 * g + 25 * b + 128 >> 8) + 16);
        byte u = (byte) ((-38 * r - 74 * g + 112 * b + 128 >> 8) + 128);
        byte v = (byte) ((112 * r - 94 * g - 18 * b + 128 >> 8) + 128);
        byte[] frame = new byte[width * height * 3 / 2];
        int luma = width * height;
        java.util.Arrays.fill(frame, 0, luma, y);
        java.util.Arrays.fill(frame, luma, luma + luma / 4, u);
        java.util.Arrays.fill(frame, luma + luma / 4, frame.length, v);
        return frame;
    }

    /** The clip's tracks are gone: reading it fails. */
    public static void dropTracks(Uri uri) {
        CLIPS.remove(uri.toString());
    }

    /** MediaExtractor over the clips above, one track selected at a time. */
    @Implements(MediaExtractor.class)
    public static class ShadowClipExtractor {
        private Track[] tracks;
        private Track selected;
        private int position;

        @Resetter
        public static void reset() {
            CLIPS.clear();
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
            tracks = CLIPS.get(uri.toString());
            if (tracks == null) throw new IOException("No clip at " + uri);
        }

        @Implementation
        protected int getTrackCount() {
            return tracks.length;
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            return tracks[index].format;
        }

        @Implementation
        protected void selectTrack(int index) {
            selected = tracks[index];
            position = 0;
        }

        @Implementation
        protected void unselectTrack(int index) {
            selected = null;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            position = 0;
            for (int i = 0; i < selected.times.length && selected.times[i] <= timeUs; i += selected.syncEvery) position = i;
        }

        private boolean atSample() {
            return selected != null && position < selected.samples.length;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (!atSample()) return -1;
            byte[] sample = selected.samples[position];
            for (int i = 0; i < sample.length; i++) buffer.put(offset + i, sample[i]);
            return sample.length;
        }

        @Implementation
        protected long getSampleTime() {
            return atSample() ? selected.times[position] : -1;
        }

        @Implementation
        protected int getSampleFlags() {
            return position % selected.syncEvery == 0 ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
        }

        @Implementation
        protected boolean advance() {
            position++;
            return atSample();
        }

        @Implementation
        protected void release() {}
    }

}
