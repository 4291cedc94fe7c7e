/*
 * Fragment base that links a CBaseViewModel's loading LiveData to a loading dialog created on
 * first show. It shows toasts only while attached, opens pages in its own container and reports
 * each resume to AutoTrack. The dialog is dismissed when the view is destroyed.
 */
package com.lorsato.common.base

import android.view.View
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.lorsato.autotrack.AutoTrack
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.jlbase.base.BaseFragment
import com.lorsato.jlbase.base.BaseViewModel

/**
 * 业务 Fragment 基类：取得的 ViewModel 的加载状态由本页的加载框显示。
 */
open class CBaseFragment : BaseFragment() {

    private var loadingDialog: LoadingDialog? = null

    override fun <T : BaseViewModel> getViewModel(clazz: Class<T>): T {
        val viewModel = super.getViewModel(clazz)
        (viewModel as? CBaseViewModel)?.loading?.observe(this) { showLoading(it == true) }
        return viewModel
    }

    private fun showLoading(show: Boolean) {
        val context = context ?: return
        if (show) {
            if (loadingDialog == null) loadingDialog = LoadingDialog(context)
            loadingDialog?.show()
        } else {
            loadingDialog?.dismiss()
        }
    }

    fun showToast(@StringRes resId: Int) {
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    fun showToast(message: String?) {
        if (message.isNullOrEmpty()) return
        context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
    }

    /** 在本页所在的容器中打开另一页，返回时回到本页 */
    protected fun open(fragment: Fragment) {
        // The container is the parent view of this fragment's view. With no view yet, or a parent
        // that is not a View, the call does nothing.
        val containerId = (view?.parent as? View)?.id ?: return
        parentFragmentManager.beginTransaction().replace(containerId, fragment).addToBackStack(null).commit()
    }

    /** 页面显示：记录页面行为 */
    override fun onResume() {
        super.onResume()
        AutoTrack.onFragmentResume(this)
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        super.onDestroyView()
    }
}
