/*
 * Immutable entry for JlPermission: only permission is checked and requested, while name and
 * iconRes are carried for display.
 */
package com.lorsato.permission;

/**
 * 申请的一项权限：权限名、展示名称及图标。
 */
public class PermissionItem {
    public final String permission;
    public final String name;
    public final int iconRes;

    public PermissionItem(String permission, String name, int iconRes) {
        this.permission = permission;
        this.name = name;
        this.iconRes = iconRes;
    }
}
