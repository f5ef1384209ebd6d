package app.helpers;

import android.content.Context;
import android.os.StatFs;

import com.dralatia.videoeditor.screenrecorder.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Locale;

import preferences.PreferenceManager;

/**
 * File helpers: where the app writes the files it makes, copying bundled assets there, and storage
 * figures for the place recordings are saved: the device's own storage, or a removable card when
 * the internal-storage setting is off and a card is present.
 */
public final class FileUtils {
    /** Video bitrate in bits per second when none is set. */
    private static final long DEFAULT_BITRATE = 8_000_000L;

    /** The app's own directory for the files it writes. */
    public static String getOutputDirectory(Context context) {
        return context.getFilesDir().getAbsolutePath();
    }

    /**
     * Copies the asset at assetPath (relative to the app assets) to the file dest, replacing it.
     * Returns whether the copy succeeded.
     */
    public static boolean copyFile(Context context, String assetPath, String dest) {
        try (InputStream in = context.getAssets().open(assetPath);
             OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) != -1; )
                out.write(buffer, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    private static File storageDir(PreferenceManager preferences, Context context) {
        File[] dirs = context.getExternalFilesDirs(null);
        if (!preferences.getBoolean(R.string.pref_use_internal_storage, true) && dirs.length > 1 && dirs[1] != null) {
            return dirs[1];
        }
        return dirs[0];
    }

    public static long getAvailableBytes(PreferenceManager preferences, Context context) {
        return new StatFs(storageDir(preferences, context).getPath()).getAvailableBytes();
    }

    public static long getTotalBytes(PreferenceManager preferences, Context context) {
        return new StatFs(storageDir(preferences, context).getPath()).getTotalBytes();
    }

    /** 1536 gives "1.5 KB", 5 gives "5 B". */
    public static String formatBytes(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        int unit = (int) (Math.log(bytes) / Math.log(1024));
        return String.format(Locale.US, "%.1f %cB", bytes / Math.pow(1024, unit), "KMGTPE".charAt(unit - 1));
    }

    /**
     * How long a recording at the set bitrate fits in the given bytes, as h:mm:ss. 3,600,000,000
     * bytes at 8,000,000 bits per second give "1:00:00".
     */
    public static String formatRecordableTime(PreferenceManager preferences, long availableBytes) {
        String bitrate = preferences.getString(R.string.pref_bitrate, null);
        long seconds = availableBytes * 8 / (bitrate == null ? DEFAULT_BITRATE : Long.parseLong(bitrate));
        return String.format(Locale.US, "%d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * The folder recordings are written to before Android 10: the app's folder on the storage that
     * the internal-storage setting picks, the one whose space the videos tab shows.
     */
    public static File getRecordingDirectory(PreferenceManager preferences, Context context) {
        return storageDir(preferences, context);
    }
}
