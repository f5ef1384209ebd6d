package app.permissions

/** Told the outcome of a permission request. */
interface PermissionCallback {
    fun onPermissionGranted(permissions: List<String>, shouldCheckAgain: Boolean)

    fun onPermissionDenied(permissions: List<String>, neverAskMore: Boolean)
}
