package app.helpers;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers: where the app writes the files it makes, and copying bundled assets there.
 */
public final class FileUtils {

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
}
