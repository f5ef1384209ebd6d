// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not served
// by Maven Central): told which permissions were granted and which denied.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);

    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
