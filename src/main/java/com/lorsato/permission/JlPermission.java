/*
 * Checks a list of runtime permissions against the activity and reports each one to the callback
 * as granted or denied, with its list index. It then asks the system once for all the denied ones.
 */
package com.lorsato.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 检查一组权限：已授予的回调 onGuarantee；未授予的回调 onDeny 并向系统申请。
 */
public class JlPermission {

    private static final int REQUEST_CODE = 0x7a01;

    private final Activity activity;
    private final List<PermissionItem> items = new ArrayList<>();

    private JlPermission(Activity activity) {
        this.activity = activity;
    }

    public static JlPermission create(Activity activity) {
        return new JlPermission(activity);
    }

    /**
     * Appends, so duplicates and repeated calls accumulate and keep their order.
     */
    public JlPermission addPermissions(List<PermissionItem> permissions) {
        items.addAll(permissions);
        return this;
    }

    /**
     * Example: with camera granted and storage not, onGuarantee(camera, 0) and onDeny(storage, 1)
     * run, then one request asks for storage; an empty list, or one where everything is granted,
     * sends no request.
     */
    public void checkPermission(PermissionCallback callback) {
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            String permission = items.get(i).permission;
            if (activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED) {
                callback.onGuarantee(permission, i);
            } else {
                denied.add(permission);
                callback.onDeny(permission, i);
            }
        }
        if (!denied.isEmpty()) {
            activity.requestPermissions(denied.toArray(new String[0]), REQUEST_CODE);
        }
    }
}
