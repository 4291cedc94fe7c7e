/*
 * FlutterBoost container activity that scales resources to a fixed design width and draws behind a
 * transparent status bar. On every resume it records a page view and tells Dart which page is
 * showing.
 */
package com.lorsato.flutter

import android.content.res.Resources
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import com.idlefish.flutterboost.containers.FlutterBoostActivity
import com.lorsato.autotrack.AutoTrackManager
import com.lorsato.autotrack.bean.BehaviourBean
import com.lorsato.common.widget.LoadingDialog
import com.lorsato.utils.device.AdaptScreenUtil

class JlBoostActivity : FlutterBoostActivity() {
    /**
     * Created lazily on the first show or hide call.
     */
    private val loadingDialog: LoadingDialog by lazy { LoadingDialog(this) }

    /**
     * Every resource lookup is adapted to a 375-unit design width.
     */
    override fun getResources(): Resources {
        val source = super.getResources()
        return AdaptScreenUtil.adaptWidth(source, 375)
    }

    fun showLoading() {
        loadingDialog.show()
    }

    fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (Build.VERSION.SDK_INT >= 21) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    override fun onResume() {
        super.onResume()
        AutoTrackManager.getTracker().enterPage(url, this.toString())
        AutoTrackManager.getTracker().trackBehaviour(BehaviourBean().apply {
            behaviorType = "view"
            currentPage = url

        })
        // Notifies Dart of the visible page over a new channel on the shared engine.
        BridgeChannelProvider.createChannel().invokeMethod("onPageShow", mapOf("page" to url))

    }
}
