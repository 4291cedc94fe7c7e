/*
 * Immutable title, notes and force flag bound into both upgrade dialogs' layouts.
 */
package com.lorsato.common.upgrade

class UpgradeInfo(
    val version: String,
    val versionInfo: String,
    val forceUpgrade: Boolean
)
