/*
 * Fills in the hooks of BaseWebViewFragment for this app. Page calls that need another screen
 * (login, image pick, video pick) keep their CompletionHandler in a field and answer it when the
 * result comes back, in onResume or onActivityResult, then clear the field so a later event does
 * not answer it again. Work that touches views or starts activities is posted to mainHandler,
 * while the album download runs on its own thread and posts its outcome back.
 */
package com.lorsato.web

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import android.widget.Toast
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.google.gson.JsonParser
import com.lorsato.common.net.RetrofitHelper
import com.lorsato.common.widget.ImgUploadPicker
import com.lorsato.common_service.locator.ServiceLocator
import com.lorsato.common_service.router.RouterHelper
import com.lorsato.eureka.domainwhitelist.DomainWhitelistManager
import com.lorsato.webview.AlbumStore
import com.lorsato.webview.BaseWebViewFragment
import com.lorsato.webview.IWebRouter
import com.lorsato.webview.R
import com.lorsato.webview.dsbrige.CompletionHandler
import com.lorsato.webview.shareminiprogram.JLShareMiniProgramListener
import com.lorsato.webview.shareminiprogram.ShareMiniProgramBean
import okhttp3.Request
import java.io.File

/**
 * 应用的网页容器：应用名、图片加载、应用路由、会话 Cookie、保存到相册和小程序分享，
 * 以及页面的登录、选图上传、看图、选视频和播放视频。
 */
class WebFragment : BaseWebViewFragment() {

    /**
     * Main-thread handler shared by the bridge callbacks and by the download thread to deliver its
     * result.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Its results come back through this fragment's onActivityResult, which offers each result to
     * it first.
     */
    private val picker = ImgUploadPicker(this)
    /** 等登录页返回后回答的 login 调用 */
    private var pendingLogin: CompletionHandler<String>? = null
    /**
     * The chooseImage or uploadFile call waiting for the picker.
     */
    private var pendingImage: CompletionHandler<String>? = null
    /**
     * The chooseVideo call waiting for the REQUEST_VIDEO result.
     */
    private var pendingVideo: CompletionHandler<String>? = null

    /** 启动参数中的 app_name，缺省为 wsale */
    override fun getAppName(): String {
        val params = arguments?.getString(PARAM_JSON_UNIVERSAL).orEmpty()
        return try {
            // A parse failure, JSON that is not an object or a missing or non-string app_name all
            // give APP_NAME, so params {"url":"…"} yield "wsale".
            JsonParser.parseString(params).asJsonObject.get(PARAM_JSON_KEY_APP_NAME)?.asString ?: APP_NAME
        } catch (e: Exception) {
            APP_NAME
        }
    }

    override fun loadImage(url: String?, ivTitle: ImageView) {
        Glide.with(ivTitle).load(url).into(ivTitle)
    }

    /** 非 http 地址交给应用路由；打不开时提示 */
    override fun createWebRouter(): IWebRouter = IWebRouter { uri ->
        val context = context ?: return@IWebRouter false
        // Returns the router's answer to the base class, with a toast only when routing fails;
        // without a context it returns false and shows nothing.
        val routed = RouterHelper.routeUrl(uri, PAGE_NAME, context)
        if (!routed) toast(R.string.web_navigate_fail)
        routed
    }

    /** 会话 Cookie（_us）的值，未登录时为空串；只对白名单内的页面开放 */
    override fun getAppCookie(): String =
        RetrofitHelper.instance.cookies.firstOrNull { it.name == "_us" }?.value.orEmpty()

    override fun saveUrlToAlbum(albumList: ArrayList<AlbumStore>) {
        saveUrlToAlbum(albumList, null)
    }

    /** 下载每一项到应用的图片目录，全部成功才算成功 */
    override fun saveUrlToAlbum(albumList: ArrayList<AlbumStore>, handler: CompletionHandler<Boolean>?) {
        // Prefers the app-specific external pictures dir and falls back to internal files when it
        // is unavailable; with no context or an empty list the handler gets false at once and no
        // toast is shown.
        val dir = context?.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context?.filesDir
        if (dir == null || albumList.isEmpty()) {
            handler?.complete(false)
            return
        }
        Thread {
            // all stops at the first failed item, so the items after it are not downloaded.
            val ok = albumList.all { download(it, dir) }
            // Back on the main thread for the toast and the answer.
            mainHandler.post {
                toast(if (ok) R.string.web_save_file_success else R.string.web_save_file_fail)
                handler?.complete(ok)
            }
        }.start()
    }

    private fun download(item: AlbumStore, dir: File): Boolean = try {
        val request = Request.Builder().url(item.url).build()
        // execute blocks until the response arrives, which is why this runs on the worker thread;
        // use closes the response on each path.
        RetrofitHelper.instance.okHttpClient.newCall(request).execute().use { response ->
            val body = response.body
            // A non-2xx status or a missing body counts as a failed item.
            if (!response.isSuccessful || body == null) {
                false
            } else {
                // Any type other than TYPE_VIDEO is saved as .jpg, giving names like
                // wsale_<millis>.jpg.
                val suffix = if (item.type == AlbumStore.TYPE_VIDEO) ".mp4" else ".jpg"
                dir.mkdirs()
                File(dir, "wsale_${System.currentTimeMillis()}$suffix").outputStream().use { body.byteStream().copyTo(it) }
                true
            }
        }
    } catch (e: Exception) {
        // Any exception, from a bad url to a write error, counts as a failed item instead of
        // escaping the thread.
        false
    }

    /** 小程序卡片分享需微信分享接口，应用的微信封装只有登录、支付和打开小程序，故参数齐全时也回调失败 */
    override fun shareMiniProgram(bean: ShareMiniProgramBean, listener: JLShareMiniProgramListener) {
        // Missing userName or path gives ERROR_SHARE_PARAMS with a toast; otherwise the listener
        // gets ERROR_SHARE_UNSUPPORTED with no toast.
        if (bean.userName.isNullOrEmpty() || bean.path.isNullOrEmpty()) {
            toast(R.string.web_share_get_params_error)
            listener.onFailed(ERROR_SHARE_PARAMS)
            return
        }
        listener.onFailed(ERROR_SHARE_UNSUPPORTED)
    }

    /** 同 getAppCookie 只对白名单内的页面开放（否则提示并回答空串）：已登录时回答会话 Cookie；否则打开一键登录，回到本页时回答（仍未登录为空串） */
    override fun login(handler: CompletionHandler<String>) {
        mainHandler.post {
            val url = webView?.url
            if (!DomainWhitelistManager.isInWhitelist(url)) {
                onNotInWhitelist(url)
                handler.complete("")
            } else if (ServiceLocator.getAppUserInfo()?.isLogin() == true) {
                handler.complete(getAppCookie())
            } else {
                // onResume answers this handler after the login screen closes.
                pendingLogin = handler
                RouterHelper.navigateToLoginOneKey(PAGE_NAME)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val handler = pendingLogin ?: return
        // The field is cleared before complete so a later resume can't answer the same call twice;
        // login state is read again, so a cancelled login answers an empty string.
        pendingLogin = null
        handler.complete(if (ServiceLocator.getAppUserInfo()?.isLogin() == true) getAppCookie() else "")
    }

    /** 拍照或相册选一张图上传，回答图片地址；取消或失败为空串 */
    override fun chooseImage(params: Any?, handler: CompletionHandler<String>) {
        mainHandler.post {
            pendingImage = handler
            // The lambda passed to show answers the page with an empty url.
            picker.show { answerImage(null) }
        }
    }

    /**
     * uploadFile ignores its params and behaves exactly as chooseImage.
     */
    override fun uploadFile(params: Any?, handler: CompletionHandler<String>) = chooseImage(params, handler)

    private fun answerImage(url: String?) {
        // A null url becomes an empty string, and clearing the field afterwards means a second
        // call here answers nothing.
        pendingImage?.complete(url.orEmpty())
        pendingImage = null
    }

    /** 相册选一个视频，回答其地址；取消为空串 */
    override fun chooseVideo(params: Any?, handler: CompletionHandler<String>) {
        mainHandler.post {
            pendingVideo = handler
            // Opens any openable video; REQUEST_VIDEO tells its result apart in onActivityResult.
            startActivityForResult(Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType("video/*"), REQUEST_VIDEO)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // The picker sees each result first; when it returns true, handling stops here.
        if (picker.onActivityResult(requestCode, resultCode, intent) { answerImage(it) }) return
        if (requestCode == REQUEST_VIDEO) {
            // A cancelled pick or a result without data answers an empty string; otherwise the
            // page gets the content uri as a string.
            val uri = if (resultCode == Activity.RESULT_OK) intent?.data?.toString() else null
            pendingVideo?.complete(uri.orEmpty())
            pendingVideo = null
            return
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /** 交给系统看图 */
    override fun previewImage(imgUrls: Array<String>, index: Int) {
        // An index outside the array does nothing.
        val url = imgUrls.getOrNull(index) ?: return
        mainHandler.post {
            try {
                startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), "image/*"))
            } catch (e: ActivityNotFoundException) {
            }
        }
    }

    /** 交给系统播放器 */
    override fun playVideoFullScreen(videoUrl: String) {
        mainHandler.post { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(videoUrl), "video/*")) }
    }

    override fun onNotInWhitelist(currentUrl: String?) {
        mainHandler.post { toast(R.string.web_rule_fail) }
    }

    private fun toast(@StringRes resId: Int) {
        // No toast is shown once the fragment has no context.
        context?.let { Toast.makeText(it, resId, Toast.LENGTH_SHORT).show() }
    }

    companion object {
        private const val APP_NAME = "wsale"
        private const val PAGE_NAME = "WebPage"
        private const val ERROR_SHARE_PARAMS = -1
        private const val ERROR_SHARE_UNSUPPORTED = -2
        private const val REQUEST_VIDEO = 0x1a03

        /** params：路由参数 JSON（url、app_name 等） */
        fun newInstance(params: String): WebFragment {
            val fragment = WebFragment()
            // Arguments are set before the fragment is attached, so getAppName can read them
            // later.
            fragment.arguments = fragment.getBundle(params)
            return fragment
        }
    }
}
