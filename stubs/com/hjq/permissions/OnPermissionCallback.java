// Stand-in for XXPermissions (not served): the callback of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** all is true when every requested permission is held. */
    void onGranted(List<String> permissions, boolean all);

    /** never is true when the user asked not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
