/*
 * Activity base with add and replace helpers for fragments and a short toast. getActivityName
 * defaults to the runtime subclass's simple name unless a subclass overrides it.
 */
package com.lorsato.common.base

import android.widget.Toast
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorsato.jlbase.base.BaseActivity

/**
 * 业务页面基类：提供 Fragment 切换及提示。
 */
open class CBaseActivity : BaseActivity() {

    /** 页面名称，用于页面数量限制及统计 */
    open fun getActivityName(): String = javaClass.simpleName

    /**
     * The add helper keeps the current fragment and by default adds no back-stack entry, whereas
     * replaceFragment defaults to adding one.
     */
    @JvmOverloads
    fun addFragment(@IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean = false) {
        val transaction = supportFragmentManager.beginTransaction().add(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        // Commits even after state is saved, and such a change can be lost if the activity is
        // recreated.
        transaction.commitAllowingStateLoss()
    }

    @JvmOverloads
    fun replaceFragment(@IdRes containerId: Int, fragment: Fragment, addToBackStack: Boolean = true) {
        val transaction = supportFragmentManager.beginTransaction().replace(containerId, fragment)
        if (addToBackStack) transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    fun showToast(@StringRes resId: Int) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show()
    }
}
