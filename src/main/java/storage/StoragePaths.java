package storage;

import android.os.Environment;

/**
 * Paths of the device's storage volumes.
 */
public final class StoragePaths {
    /** The root of the primary shared storage, the volume that "primary:" document ids name. */
    public static final String primaryStoragePath = Environment.getExternalStorageDirectory().getAbsolutePath();

    private StoragePaths() {
    }
}
