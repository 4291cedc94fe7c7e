/*
 * Stores boolean flags in one private SharedPreferences file; the stored key is the enum name plus
 * the suffix, so KEY_MAIN_DIALOG with suffix "42" is kept under "KEY_MAIN_DIALOG42".
 */
package com.lorsato.common.utils

import android.content.Context
import com.lorsato.common.app.LorsatoApp

/**
 * 按键名加后缀保存的开关（如每个广告只弹一次）。
 */
object PreferenceUtil {
    private const val FILE_NAME = "common_preference"

    enum class PreferenceKey {
        KEY_MAIN_DIALOG
    }

    /**
     * Looked up through the app context on every access instead of being cached.
     */
    private val preferences
        get() = LorsatoApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun getBoolean(key: PreferenceKey, defaultValue: Boolean, suffix: String): Boolean =
        preferences.getBoolean(key.name + suffix, defaultValue)

    fun putBoolean(key: PreferenceKey, value: Boolean, suffix: String) {
        // apply() updates the in-memory value at once and writes to disk in the background.
        preferences.edit().putBoolean(key.name + suffix, value).apply()
    }
}
