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
    private static final Map<String, Clip> CLIPS = new HashMap<>();

    private HostMedia() {}

    static final class Clip {
        final MediaFormat format;
        final byte[][] frames;
        final long[] times;

        Clip(MediaFormat format, byte[][] frames, long[] times) {
            this.format = format;
            this.frames = frames;
            this.times = times;
        }
    }

    /** Gives the codecs of the host: H.264 in and out, each frame passed through as it is. */
    public static void installCodecs() {
        ShadowMediaCodec.CodecConfig passThrough = new ShadowMediaCodec.CodecConfig(1 << 20, 1 << 20, (in, out) -> out.put(in));
        ShadowMediaCodec.addDecoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough);
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC, passThrough);
    }

    /** A video file of width x height at fps for durationMs, every frame one colour; its file uri. */
    public static Uri addClip(String name, int width, int height, int fps, int durationMs, int color) throws IOException {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getCacheDir(), name);
        int count = durationMs * fps / 1000;
        byte[][] frames = new byte[count][];
        long[] times = new long[count];
        byte[] frame = i420(width, height, color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            for (int i = 0; i < count; i++) {
                frames[i] = frame;
                times[i] = i * 1_000_000L / fps;
                out.write(frame);
            }
        }
        Uri uri = Uri.fromFile(file);
        MediaFormat format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height);
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar);
        CLIPS.put(uri.toString(), new Clip(format, frames, times));

        DataSource source = DataSource.toDataSource(context, uri);
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(durationMs));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        for (long ms = 0; ms < durationMs; ms += 100) {
            Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            picture.eraseColor(color);
            ShadowMediaMetadataRetriever.addFrame(source, ms * 1000, picture);
        }
        return uri;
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

    /** MediaExtractor over the clips above. */
    @Implements(MediaExtractor.class)
    public static class ShadowClipExtractor {
        private Clip clip;
        private boolean selected;
        private int position;

        @Resetter
        public static void reset() {
            CLIPS.clear();
        }

        @Implementation
        protected void setDataSource(Context context, Uri uri, Map<String, String> headers) throws IOException {
            clip = CLIPS.get(uri.toString());
            if (clip == null) throw new IOException("No clip at " + uri);
        }

        @Implementation
        protected int getTrackCount() {
            return 1;
        }

        @Implementation
        protected MediaFormat getTrackFormat(int index) {
            return clip.format;
        }

        @Implementation
        protected void selectTrack(int index) {
            selected = true;
        }

        @Implementation
        protected void unselectTrack(int index) {
            selected = false;
        }

        @Implementation
        protected void seekTo(long timeUs, int mode) {
            position = 0;
            for (int i = 0; i < clip.times.length && clip.times[i] <= timeUs; i += 10) position = i;
        }

        @Implementation
        protected int readSampleData(ByteBuffer buffer, int offset) {
            if (!selected || position >= clip.frames.length) return -1;
            byte[] sample = clip.frames[position];
            for (int i = 0; i < sample.length; i++) buffer.put(offset + i, sample[i]);
            return sample.length;
        }

        @Implementation
        protected long getSampleTime() {
            return selected && position < clip.times.length ? clip.times[position] : -1;
        }

        @Implementation
        protected int getSampleFlags() {
            return position % 10 == 0 ? MediaExtractor.SAMPLE_FLAG_SYNC : 0;
        }

        @Implementation
        protected int getSampleTrackIndex() {
            return selected && position < clip.frames.length ? 0 : -1;
        }

        @Implementation
        protected boolean advance() {
            position++;
            return position < clip.frames.length;
        }

        @Implementation
        protected void release() {}
    }

    /** The frames an MP4 of width x height holds, from its size: each sample is one raw frame. */
    public static long framesIn(long bytes, int width, int height) {
        return bytes / (width * height * 3L / 2);
    }
}
