// Stand-in for XXPermissions' IPermissionInterceptor: a hook around a permission request. The
// stand-in calls none of its hooks, so it declares none.
package com.hjq.permissions;

public interface IPermissionInterceptor {
}
