package app.permissions

import com.hjq.permissions.OnPermissionCallback

/** Told the outcome of a permission request; XXPermissions' results are passed on under these names. */
interface PermissionCallback : OnPermissionCallback {
    fun onPermissionGranted(permissions: List<String>, shouldCheckAgain: Boolean)

    fun onPermissionDenied(permissions: List<String>, neverAskMore: Boolean)

    override fun onGranted(permissions: List<String>, allGranted: Boolean) =
        onPermissionGranted(permissions, allGranted)

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) =
        onPermissionDenied(permissions, doNotAskAgain)
}
