package permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * The interceptor the app's media permission requests go through. It keeps the library's default
 * handling.
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
