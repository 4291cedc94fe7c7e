/*
 * Hosts one WebFragment in the layout's container, built from the router's params string, and
 * sends the back button into the web page's history first.
 */
package com.lorsato.web

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.lorsato.common.base.CBaseActivity
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.webview.R

/**
 * 网页页面（/webview/module，target goWebview）：参数 params 为 {"url":…, "app_name":…}，交给 WebFragment 加载。
 */
@Route(path = "/webview/module", name = "网页")
class WebActivity : CBaseActivity() {

    private var webFragment: WebFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_activity)
        // After recreation the fragment manager has already restored the fragment, so it is reused
        // rather than added a second time.
        val existing = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (existing is WebFragment) {
            webFragment = existing
        } else {
            // A missing params string becomes an empty one.
            val fragment = WebFragment.newInstance(RouterHelper.getParamsString(intent).orEmpty())
            webFragment = fragment
            addFragment(R.id.fragment_container, fragment)
        }
    }

    /** 网页能后退时先后退，否则关闭页面 */
    override fun onBackPressed() {
        val webView = webFragment?.webView
        // Back stays inside the page only while the WebView has history; with no fragment or no
        // WebView the activity handles it.
        if (webView != null && webView.canGoBack()) {
            webFragment?.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }
}
