package app.recording;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.dralatia.videoeditor.screenrecorder.R;

import preferences.PreferenceManager;

/** What a recording is made with: its video, its sound (none when null) and its time limit. */
public class RecorderConfig {

    public static final class VideoConfig {
        private final int width;
        private final int height;
        private final int frameRate;
        private final int bitrate;

        public VideoConfig(int width, int height, int frameRate, int bitrate) {
            this.width = width;
            this.height = height;
            this.frameRate = frameRate;
            this.bitrate = bitrate;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }

        public int getFrameRate() {
            return frameRate;
        }

        /** Bits per second. */
        public int getBitrate() {
            return bitrate;
        }
    }

    public static final class AudioConfig {
        private final int sampleRate;
        private final int bitrate;

        public AudioConfig(int sampleRate, int bitrate) {
            this.sampleRate = sampleRate;
            this.bitrate = bitrate;
        }

        public int getSampleRate() {
            return sampleRate;
        }

        public int getBitrate() {
            return bitrate;
        }
    }

    private static final int FRAME_RATE = 30;
    private static final String DEFAULT_BITRATE = "8000000";
    private static final String DEFAULT_TIME_LIMIT = "600";

    private final VideoConfig videoConfig;
    private final AudioConfig audioConfig;
    private final int maxDuration;

    public RecorderConfig(VideoConfig videoConfig, AudioConfig audioConfig, int maxDuration) {
        this.videoConfig = videoConfig;
        this.audioConfig = audioConfig;
        this.maxDuration = maxDuration;
    }

    /**
     * The recording settings: the screen scaled so that its short side is the short side of
     * pref_resolution ("1280x720": 720 pixels; the screen's own size when unset, never larger), pref_bitrate, the microphone when the app
     * may record sound, and the time limit when "stop on time limit" is on.
     */
    public static RecorderConfig fromSettings(Context context, PreferenceManager preferences) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int screenShortSide = Math.min(metrics.widthPixels, metrics.heightPixels);
        // The settings page stores the resolution as "1280x720"; its smaller number is the short side.
        int shortSide = screenShortSide;
        for (String side : preferences.getString(R.string.pref_resolution, String.valueOf(screenShortSide)).split("x")) {
            shortSide = Math.min(shortSide, Integer.parseInt(side));
        }
        float scale = shortSide / (float) screenShortSide;
        // Encoders take even sizes only.
        VideoConfig video = new VideoConfig(Math.round(metrics.widthPixels * scale) / 2 * 2,
                Math.round(metrics.heightPixels * scale) / 2 * 2, FRAME_RATE,
                Integer.parseInt(preferences.getString(R.string.pref_bitrate, DEFAULT_BITRATE)));
        AudioConfig audio = ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO)
                == PackageManager.PERMISSION_GRANTED ? new AudioConfig(44100, 128000) : null;
        // The stop options page can store an empty time limit; it then takes the page's default.
        String timeLimit = preferences.getString(R.string.pref_time_limit_value, DEFAULT_TIME_LIMIT);
        int maxDuration = preferences.getBoolean(R.string.pref_stop_on_time_limit, false)
                ? Integer.parseInt(timeLimit.isEmpty() ? DEFAULT_TIME_LIMIT : timeLimit)
                : -1;
        return new RecorderConfig(video, audio, maxDuration);
    }

    public VideoConfig getVideoConfig() {
        return videoConfig;
    }

    public AudioConfig getAudioConfig() {
        return audioConfig;
    }

    public int getMaxDuration() {
        return maxDuration;
    }
}
