package app.permissions;

import java.util.List;

/**
 * The shared default handling of a permission callback's outcome, for callbacks that keep it.
 */
public final class PermissionCallbacks {

    /**
     * The default handling of denied permissions, as in XXPermissions' OnPermissionCallback.onDenied:
     * nothing is done.
     */
    public static void dispatchPermissionsChanged(PermissionCallback callback, List<String> permissions, boolean neverAskMore) {
    }
}
