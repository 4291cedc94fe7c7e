/*
 * JlPermission.checkPermission calls one of these per item, in list order.
 */
package com.lorsato.permission;

/**
 * 每项权限的结果；position 为其在申请列表中的位置。
 */
public interface PermissionCallback {
    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
