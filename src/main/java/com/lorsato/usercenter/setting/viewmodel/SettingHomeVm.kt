/*
 * Feeds the settings home from the app user info held by ServiceLocator and from the size of the
 * app cache directory. load refreshes all four fields. clearCache deletes the cache contents and
 * recomputes the size. logout hands off to the user info.
 */
package com.lorsato.usercenter.setting.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.lorsato.common.base.CBaseViewModel
import com.lorsato.common.utils.toImageUrl
import com.lorsato.common_service.locator.ServiceLocator
import java.io.File

/** Settings home: textFirst nickname, textSecond cache size, textThird user desc (mobile), textFourth avatar URL. */
class SettingHomeVm(application: Application) : CBaseViewModel(application) {
    private val app = application
    private val textFirst = MutableLiveData<String>()
    private val textSecond = MutableLiveData<String>()
    private val textThird = MutableLiveData<String>()
    private val textFourth = MutableLiveData<String>()

    fun getTextFirst(): MutableLiveData<String> = textFirst
    fun getTextSecond(): MutableLiveData<String> = textSecond
    fun getTextThird(): MutableLiveData<String> = textThird
    fun getTextFourth(): MutableLiveData<String> = textFourth

    fun load() {
        val user = ServiceLocator.getAppUserInfo()
        textFirst.value = user?.name ?: ""
        textThird.value = user?.mobile ?: ""
        textFourth.value = (user?.avatar ?: "").toImageUrl()
        // Walks the whole cache tree on the calling thread each time.
        textSecond.value = formatSize(sizeOf(app.cacheDir))
    }

    /** Deletes the app's cache folder contents and shows the new size. */
    fun clearCache() {
        // Deletes each child but keeps the cache directory itself; a missing directory or a null
        // listing deletes nothing.
        app.cacheDir?.listFiles()?.forEach { it.deleteRecursively() }
        textSecond.value = formatSize(sizeOf(app.cacheDir))
    }

    fun logout() {
        ServiceLocator.getAppUserInfo()?.logout()
    }

    /**
     * A null or missing path counts 0, a file counts its length, and a directory counts the sum of
     * its children; a null listing counts 0.
     */
    private fun sizeOf(f: File?): Long =
        if (f == null || !f.exists()) 0 else if (f.isFile) f.length() else f.listFiles()?.sumOf { sizeOf(it) } ?: 0

    /**
     * Keeps one decimal: 1023 gives 1023B, 1536 gives 1.5KB and 5242880 gives 5.0MB.
     */
    private fun formatSize(bytes: Long): String = when {
        bytes < 1024 -> "${bytes}B"
        bytes < 1024 * 1024 -> String.format("%.1fKB", bytes / 1024.0)
        else -> String.format("%.1fMB", bytes / 1024.0 / 1024.0)
    }
}
