/*
 * Hosts a com.tencent.smtt WebView (a DWebView) inside a fragment, together with a native status
 * bar, navigation bar, progress bar and error page, and exposes native functions to page
 * JavaScript. Launch arguments, either a JSON "params" string or plain Bundle keys, give the URL
 * and flags, and query parameters on that URL then style the bars before the first load. As pages
 * load, the WebViewClient and WebChromeClient update the shared url field, the title, the progress
 * and the error page. Page calls reach the JsInterface methods through a proxy that checks a
 * domain whitelist for some methods, and they change the bars, navigate, cache data or share. File
 * chooser results come back through onActivityResult.
 */
package com.lorsato.webview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.smtt.export.external.interfaces.ClientCertRequest;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.CookieManager;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.eureka.domainwhitelist.DomainWhitelistManager;
import com.lorsato.utils.device.DimensionUtil;
import com.lorsato.utils.device.StatusBarUtil;
import com.lorsato.utils.pm.PackageUtil;
import com.lorsato.webview.dsbrige.CompletionHandler;
import com.lorsato.webview.dsbrige.DWebView;
import com.lorsato.webview.shareminiprogram.JLShareMiniProgram;
import com.lorsato.webview.shareminiprogram.JLShareMiniProgramListener;
import com.lorsato.webview.shareminiprogram.ShareMiniProgramBean;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply getAppName, which goes into the user agent, and loadImage, which draws
 * the image title and the custom bar buttons. createWebRouter and the empty protected hooks are
 * optional overrides. The fragment is the JsInterface target behind the whitelist proxy and also
 * the JLShareMiniProgram that shareMiniProgram calls.
 */
public abstract class BaseWebViewFragment extends Fragment implements JsInterface, JLShareMiniProgram {

    /**
     * url
     */
    public static final String PARAM_JSON_KEY_URL = "url";
    /**
     * 是否开启debug模式
     */
    public static final String PARAM_JSON_KEY_DEBUG_MODE = "debug_mode";
    /**
     * 是否拦截返回按键
     */
    public static final String PARAM_JSON_KEY_INTERCEPT_BACK_KEY = "intercept_back_key";
    @Deprecated
    public static final String PARAM_JSON_KEY_APP_NAME = "app_name";

    /**
     * Shared instance, used only to turn shareMiniProgram params into a ShareMiniProgramBean.
     */
    private static final Gson GSON = new Gson();
    /**
     *  通用参数字段，值为JSON字符串
     *  <p>
     *  接收参数：{@link #parseUrl()}
     */
    public static final String PARAM_JSON_UNIVERSAL = "params";

    /**
     * Request code that ties onShowFileChooser's startActivityForResult to its branch in
     * onActivityResult; results with other request codes are ignored there.
     */
    private static final int RESULT_CODE_FILE_CHOOSER = 100;
    /**
     * Prefix checked by redirectTo and openUrl; such URLs go to launchWechat instead of the
     * router.
     */
    private static final String URL_CMD_WECHAT_LAUNCH = "wechat://";

    /**
     * Inflated once and kept, so onCreateView returns the same view tree if the fragment's view is
     * recreated; every findViewById in onActivityCreated reads from it.
     */
    private View view;
    private FitView statusBar;
    private View statusBarTransparent;
    private RelativeLayout navigationBar;
    private ProgressBar progressbar;
    private DWebView webView;
    private ImageView ivBack;
    private TextView tvTitle;
    private ImageView ivTitle;
    private TextView tvClose;
    private ConstraintLayout clContainer;
    private LinearLayout llBadNetwork;
    private ImageView ivErrorPage;
    private TextView tvPageErrorTitle;
    private TextView tvPageErrorSubTitle;
    private TextView tvErrorMessage;
    /**
     * Set by parseUrl before onInterceptBackKey reads it; when true, the WebView consumes back key
     * releases.
     */
    private boolean interceptBackKey;
    /**
     * Comes from createWebRouter and is null unless a subclass overrides it; every routing site
     * checks it for null.
     */
    private IWebRouter webRouter;
    /**
     * URL of the last page whose load started with a non-empty URL, first set in parseUrl; the
     * whitelist proxy in onAddJsObject checks this value, not the frame making the call.
     */
    private String url;
    /**
     * Name of a JS handler registered by the page; onResume calls it with no arguments whenever
     * the fragment returns after its first pause.
     */
    private String windowReappearListener = null;
    /**
     * Cleared in onPause, so the first onResume never fires windowReappearListener.
     */
    private boolean firstShow = true;
	private int titleDefaultColor = Color.BLACK;
	/**
	 * Reset to false on every page start; while it is true, titles coming from the page in
	 * onReceivedTitle and onPageFinished are not shown.
	 */
	private boolean navigationBarTitleFlag = false;//是否设置导航栏标题，优先设置

    /**
     * Held between onShowFileChooser and onActivityResult; pathCallBack delivers one value and
     * clears it, so a later result with no pending callback is dropped.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Path of the photo file the chooser intent may write to, filled by the callback given to
     * createDefaultChooserIntent and cleared after a successful result.
     */
    private String cameraFilePath;
    /**
     * True from onSaveInstanceState until the next onResume; onBackPressed does nothing during
     * that window.
     */
    private boolean isSaveInstanceState = false;
    /**
     * Toggled by the wvHideProgressBar query parameter and read in onPageStarted to show or hide
     * the bar.
     */
    private boolean showProgressBar = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the cached view instead of inflating again; the layout must contain every id
        // looked up in onActivityCreated.
        if (view == null) {
            view = inflater.inflate(R.layout.jlwv_fragment_web_view, container, false);
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getActivity() != null) {
            // Default status bar: transparent with black text. parsePageStyle, setStatusBarStyle
            // and setNavigationBarVisible may switch it later.
            StatusBarUtil.setStatusBarTransparent(getActivity());
            StatusBarUtil.setStatusBarColorBlack(getActivity());
            AndroidBug5497Workaround.assistActivity(getActivity());
        }
        statusBar = view.findViewById(R.id.status_bar);
        statusBarTransparent = view.findViewById(R.id.status_bar_transparent);
        // The overlay is shown only by setNavigationBarVisible, when the status bar cannot be
        // switched to black text.
        statusBarTransparent.setVisibility(View.GONE);
        navigationBar = view.findViewById(R.id.rl_navigation);
        progressbar = view.findViewById(R.id.progressbar);
        ivBack = view.findViewById(R.id.iv_back);
        tvTitle = view.findViewById(R.id.tv_title);
        ivTitle = view.findViewById(R.id.iv_title);// 图片导航栏
        tvClose = view.findViewById(R.id.tv_close);
		// Default back action; setNavigationBarLeftBtn replaces this listener when the page
		// supplies its own left button.
		ViewListenerUtil.setOnClickListener(navigationBar.findViewById(R.id.rl_back), v -> goBack());
        clContainer = view.findViewById(R.id.cl_container);
        llBadNetwork = view.findViewById(R.id.ll_bad_network);
        ivErrorPage = view.findViewById(R.id.iv_page_error);
        tvPageErrorTitle = view.findViewById(R.id.tv_page_error_title);
        tvPageErrorSubTitle = view.findViewById(R.id.tv_page_error_subtitle);
        tvErrorMessage = view.findViewById(R.id.tv_page_error_message);
        Button btnRefreshPage = view.findViewById(R.id.btn_refresh);
		ViewListenerUtil.setOnClickListener(btnRefreshPage, v -> refreshPage());
        // The router is created before parseUrl starts a load, because shouldOverrideUrlLoading
        // may consult it for non-http schemes.
        webRouter = createWebRouter();
        parseUrl();
    }

    /**
     * 获取应用名称
     */
    protected abstract String getAppName();

    /**
     * Decides only the initial status bar visibility in parseUrl, and only when arguments exist;
     * the wvHideStatusBar query parameter and bridge calls can change it later.
     */
    protected Boolean showStatusBar() {
        return true;
    }

    /**
     * 解析启动参数，初始化WebView并加载页面
     */
    private void parseUrl() {
        String url;
        if (getArguments() != null) {
            boolean debugMode;
            try {
                // If params is absent or is not a JSON object, parsing or getAsJsonObject throws,
                // and the catch block reads all three values from top-level Bundle keys instead.
                JsonObject jsonObject = new JsonParser().parse(getArguments().getString(PARAM_JSON_UNIVERSAL, "")).getAsJsonObject();
                if (jsonObject != null) {
                    JsonElement jsonElement = jsonObject.get(PARAM_JSON_KEY_URL);
                    if (jsonElement != null) {
                        url = jsonElement.getAsString();
                    } else {
                        url = getArguments().getString(PARAM_JSON_KEY_URL);
                    }
                    jsonElement = jsonObject.get(PARAM_JSON_KEY_DEBUG_MODE);
                    if (jsonElement != null) {
                        debugMode = jsonElement.getAsBoolean();
                    } else {
                        debugMode = getArguments().getBoolean(PARAM_JSON_KEY_DEBUG_MODE, false);
                    }
                    jsonElement = jsonObject.get(PARAM_JSON_KEY_INTERCEPT_BACK_KEY);
                    if (jsonElement != null) {
                        interceptBackKey = jsonElement.getAsBoolean();
                    } else {
                        interceptBackKey = getArguments().getBoolean(PARAM_JSON_KEY_INTERCEPT_BACK_KEY, false);
                    }
                } else {
                    url = getArguments().getString(PARAM_JSON_KEY_URL);
                    debugMode = getArguments().getBoolean(PARAM_JSON_KEY_DEBUG_MODE, false);
                    interceptBackKey = getArguments().getBoolean(PARAM_JSON_KEY_INTERCEPT_BACK_KEY, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
                url = getArguments().getString(PARAM_JSON_KEY_URL);
                debugMode = getArguments().getBoolean(PARAM_JSON_KEY_DEBUG_MODE, false);
                interceptBackKey = getArguments().getBoolean(PARAM_JSON_KEY_INTERCEPT_BACK_KEY, false);
            }
            // Visibility is set here, before parsePageStyle runs, so a wvHideStatusBar query
            // parameter can still override it.
            if (showStatusBar()) {
                statusBar.setVisibility(View.VISIBLE);
            } else {
                statusBar.setVisibility(View.GONE);
            }
            // A static call; without arguments it is not made and the previous setting stays.
            DWebView.setWebContentsDebuggingEnabled(debugMode);
        } else {
            url = null;
        }
        // Bound before initWebView configures it and before onInterceptBackKey, which depends on
        // interceptBackKey having been set above.
        webView = view.findViewById(R.id.web_view);
        initWebView();
        onInterceptBackKey(webView);
        // A null or empty URL leaves the WebView blank. If normalizing or styling throws, this.url
        // stays unset, but the load still runs with the possibly normalized string.
        if (!TextUtils.isEmpty(url)) {
            try {
                url = handleUnusualUrl(url);
                parsePageStyle(url);
                this.url = url;
            } catch (Exception e) {
                e.printStackTrace();
            }
            webView.loadUrl(url);
        }
    }

    /**
     * 处理错误形式的URL参数，如 {@code http:/store/1000000} {@code https:/store/1000000}，
     * 在协议名后补上 {@code //}
     *
     * @param url 正常或不正常的URL字符串
     */
    @NonNull
    public static String handleUnusualUrl(@NonNull String url) {
        String lowerUrl = url.toLowerCase();
        if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
            // "https:" never matches this test because its fifth character is 's', so the two
            // branches cannot overlap.
            if (lowerUrl.startsWith("http:")) {
                url = lowerUrl.substring(0, 5) + "//" + url.substring(5);
            } else if (lowerUrl.startsWith("https:")) {
                url = lowerUrl.substring(0, 6) + "//" + url.substring(6);
            }
        }
        return url;
    }

    /**
     * Styles the views from query parameters of the start URL. For flags, "1" and "0" set opposite
     * states, and any other value or a missing parameter leaves the current state. Colors go
     * through toSafeColorString and Color.parseColor; an unparsable color is ignored, so the
     * remaining parameters still apply. This runs once, from parseUrl, and not on later
     * navigations.
     */
    private void parsePageStyle(String url) {
        Uri uri = Uri.parse(url);
        String wvHideNavBar = uri.getQueryParameter("wvHideNavBar");
        String wvHideStatusBar = uri.getQueryParameter("wvHideStatusBar");
        String wvStatusBarStyle = uri.getQueryParameter("wvStatusBarStyle");
        String wvNavBarBgColor = uri.getQueryParameter("wvNavBarBgColor");
        String wvNavBackIconStyle = uri.getQueryParameter("wvNavBackIconStyle");
        String wvHideProgressBar = uri.getQueryParameter("wvHideProgressBar");
        String wvBgColor = uri.getQueryParameter("wvBgColor");
        String wvProgressColor = uri.getQueryParameter("wvProgressColor");
        if ("1".equals(wvHideNavBar)) {
            navigationBar.setVisibility(View.GONE);
        } else if ("0".equals(wvHideNavBar)) {
            navigationBar.setVisibility(View.VISIBLE);
        }
        if ("1".equals(wvHideStatusBar)) {
            statusBar.setVisibility(View.GONE);
        } else if ("0".equals(wvHideStatusBar)) {
            statusBar.setVisibility(View.VISIBLE);
        }
        // Changing the status bar text color needs the activity; without one, this parameter is
        // skipped.
        if (getActivity() != null) {
            if ("1".equals(wvStatusBarStyle)) {
                StatusBarUtil.setStatusBarColorWhite(getActivity());
            } else if ("0".equals(wvStatusBarStyle)) {
                StatusBarUtil.setStatusBarColorBlack(getActivity());
            }
        }
        try {
            if (!TextUtils.isEmpty(wvNavBarBgColor)) {
                // For example, wvNavBarBgColor=ff6600 becomes "#ff6600", and the same color paints
                // both the navigation bar and the status bar area.
                int color = Color.parseColor(toSafeColorString(wvNavBarBgColor));
                navigationBar.setBackgroundColor(color);
                statusBar.setBackgroundColor(color);
            }
        } catch (IllegalArgumentException ignore) {
        }
        if ("1".equals(wvNavBackIconStyle)) {
            ivBack.setImageResource(R.drawable.jlwv_white);
            tvTitle.setTextColor(Color.WHITE);
        } else if ("0".equals(wvNavBackIconStyle)) {
            ivBack.setImageResource(R.drawable.jlwv_back);
            tvTitle.setTextColor(Color.BLACK);
        }
        if ("1".equals(wvHideProgressBar)) {
            showProgressBar = false;
        } else if ("0".equals(wvHideProgressBar)) {
            showProgressBar = true;
        }
        try {
            if (!TextUtils.isEmpty(wvBgColor)) {
                int color = Color.parseColor(toSafeColorString(wvBgColor));
                clContainer.setBackgroundColor(color);
            }
        } catch (IllegalArgumentException ignore) {
        }
        try {
            if (!TextUtils.isEmpty(wvProgressColor)) {
                int color = Color.parseColor(toSafeColorString(wvProgressColor));
                // Sets the bar's background, not its progress drawable.
                progressbar.setBackgroundColor(color);
            }
        } catch (IllegalArgumentException ignore) {
        }
    }

    /**
     * Adds '#' when it is missing, since an unencoded '#' in a query value would start the URL
     * fragment. A value containing '#' anywhere is returned as is, and Color.parseColor decides
     * whether it is valid.
     */
    private String toSafeColorString(String wvNavBarBgColor) {
        if (!wvNavBarBgColor.contains("#")) {
            return "#" + wvNavBarBgColor;
        } else {
            return wvNavBarBgColor;
        }
    }

    /**
     * Cookies, settings, both clients, the download handler and the JS bridge are all in place
     * before any loadUrl, which parseUrl issues only after this returns.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From Lollipop on, third-party cookies are enabled per WebView; older versions only
            // turn on cookie acceptance in general.
            cookieManager.setAcceptThirdPartyCookies(webView, true);//适配5.0使第三方cookie可用
        } else {
            cookieManager.setAcceptCookie(true);
        }
        setWebViewSetting(webView.getSettings());
        //设置不用系统浏览器打开,直接显示在当前Webview
        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(webChromeClient);
        // Downloads are not handled in the app; the URL is handed to whatever activity handles
        // ACTION_VIEW.
        webView.setDownloadListener((url, userAgent, contentDisposition, mimetype, contentLength) -> {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        });
        onAddJsObject();
    }

    /**
     * Wraps the fragment in a dynamic proxy, so every JsInterface call passes one gate.
     * getAppCookie, wxH5Pay and getUserId run only when the current url is non-empty and
     * DomainWhitelistManager accepts it; otherwise onNotInWhitelist is called and null is
     * returned. All other methods go straight to this fragment. The proxy, wrapped in JsApi, is
     * registered with a null namespace, and a subclass that overrides this method replaces the
     * gate.
     */
    @SuppressLint("JavascriptInterface")
    protected void onAddJsObject() {
        JsInterface jsInterface = (JsInterface) Proxy.newProxyInstance(JsInterface.class.getClassLoader(),
                new Class<?>[]{JsInterface.class}, (proxy, method, args) -> {
                    String methodName = method.getName();
                    if (TextUtils.equals(methodName, "getAppCookie")
                            || TextUtils.equals(methodName, "wxH5Pay")
                            || TextUtils.equals(methodName, "getUserId")) {/* 需校验域名白名单的方法 */
                        // Reads the field updated in onPageStarted, so the check applies to the
                        // last started page.
                        String currentUrl = url;
                        if (TextUtils.isEmpty(currentUrl)) {
                            onNotInWhitelist(currentUrl);
                            return null;
                        }
                        if (DomainWhitelistManager.isInWhitelist(currentUrl)) {
                            return method.invoke(BaseWebViewFragment.this, args);
                        } else {
                            onNotInWhitelist(currentUrl);
                            return null;
                        }
                    } else {
                        return method.invoke(BaseWebViewFragment.this, args);
                    }
                });
        webView.addJavascriptObject(new JsApi(jsInterface), null);
    }

    /**
     * 调用受限方法时，当前页面地址为空或不在域名白名单内的回调
     *
     * @param currentUrl 当前页面地址
     */
    protected void onNotInWhitelist(String currentUrl) {
    }

    /**
     * By default any SSL error cancels the load; onReceivedSslError calls this, and subclasses
     * override it to react differently.
     */
    protected void receivedSslErrorReport(WebView webView, SslErrorHandler handler, SslError sslError) {
        handler.cancel();
    }

    /**
     * Adds another object under a namespace name; webView exists only after onActivityCreated has
     * run parseUrl.
     */
    public void addJsObject(Object object, String name) {
        webView.addJavascriptObject(object, name);
    }

    /**
     * Used by the back area and navigateBack. It steps back in history and hides the error page,
     * or finishes the activity when there is no history; onBackPressed instead delegates to the
     * activity.
     */
    private void goBack() {
		if (webView.canGoBack()) {
			webView.goBack();
			llBadNetwork.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
		} else {
			if (getActivity() != null) {
				getActivity().finish();
			}
		}
    }

    /**
     * Hides the error page at once; if the reload fails again, onReceivedError shows it again.
     */
    private void refreshPage() {
        webView.reload();
        llBadNetwork.setVisibility(View.GONE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * Created at field initialization and attached in initWebView; the overrides that only call
     * super keep the default behavior.
     */
    private final WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageCommitVisible(WebView webView, String s) {
            super.onPageCommitVisible(webView, s);
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            // An empty URL keeps the previous value, so the whitelist check still has an address;
            // subclasses learn of it through onPageStartedUrlEmpty.
            if (!TextUtils.isEmpty(url)) {
                BaseWebViewFragment.this.url = url;
            } else {
                onPageStartedUrlEmpty();
            }
            onLoadPageStart(url);
            // Every new page starts with an empty title, a cleared title flag and hidden right
            // buttons; the page must set them again through the bridge.
            resetNavigationTitle();
			setNavigationBarRightBtnVisible(false);
			setNavigationBarRightTextBtnVisible(false);
			if (showProgressBar) {
                progressbar.setVisibility(View.VISIBLE);
            } else {
                progressbar.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            onLoadPageFinished(url);
            progressbar.setVisibility(View.GONE);
			//避免开发者使用了navigationBar设置标题后，还使用h5的方式设置标题
			if (!navigationBarTitleFlag && null != url && !url.contains(webView.getTitle())) {
			    setNavigationTitle(webView.getTitle(),0);
            }
        }

        /**
         * 根据错误码展示对应的错误页面。
         */
        @Override
        public void onReceivedError(WebView webView, int errorCode, String s, String s1) {
            // Codes -12 and -10 show the page-error variant, -1 shows nothing, and any other code
            // shows the bad-network variant; in each case the description s becomes the error
            // message.
            switch (errorCode) {
                case -12:
                case -10:
                    showErrorPage(false, s);
                    break;
                case -1:
                    break;
                default:
                    showErrorPage(true, s);
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
            // Only main-frame failures reach the error page, so a failed image or script does not
            // hide the page. The request URL is passed as s1, which the other overload does not
            // read.
            if (request.isForMainFrame()) {
                onReceivedError(webView, error.getErrorCode(), error.getDescription().toString(), request.getUrl().toString());
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
            // Both overloads share one decision path.
            return shouldOverrideUrlLoading(webView, request.getUrl().toString());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            // Anything starting with "http", which includes https, returns false, so the WebView
            // loads it itself.
            if (!url.startsWith("http")) {
                if (url.startsWith("weixin://wap/pay?")) {//处理调起微信
                    // If starting the intent fails, the exception goes to weChatPayCatch; the URL
                    // counts as handled either way.
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        weChatPayCatch(e);
                    }
                    return true;
                } else if (url.startsWith("tel:")) {//处理调起拨号
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                    } catch (Exception e) {
                        callTelCatch(e);
                    }
                    return true;
                } else if (webRouter != null) {
                    return webRouter.routeUri(url);
                }
            }
            return false;
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
            return super.shouldInterceptRequest(webView, request);
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return super.shouldInterceptRequest(webView, url);
        }

        @Override
        public void onReceivedHttpError(WebView webView, WebResourceRequest request, WebResourceResponse errorResponse) {
            super.onReceivedHttpError(webView, request, errorResponse);
        }

        @Override
        public void onReceivedClientCertRequest(WebView webView, ClientCertRequest clientCertRequest) {
            super.onReceivedClientCertRequest(webView, clientCertRequest);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            receivedSslErrorReport(webView,sslErrorHandler,sslError);
        }
    };

    /**
     * Empty hooks for subclasses; onPageStartedUrlEmpty runs when a page starts with an empty URL,
     * before onLoadPageStart.
     */
    @SuppressWarnings("WeakerAccess")
    protected void onPageStartedUrlEmpty() {
    }

    protected void onLoadPageStart(String url) {
    }

    /**
     * Called before the progress bar is hidden and the page title is applied.
     */
    protected void onLoadPageFinished(String url) {
    }

    /**
     * Html5File选择处理,处理input标签上传图片、视频、音频
     *
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            super.onProgressChanged(webView, i);
            // Progress from 0 to 100 fills the bar; its visibility is handled by onPageStarted and
            // onPageFinished.
            progressbar.setProgress(i);
        }

        @Override
        public void onReceivedTitle(WebView webView, String s) {
            super.onReceivedTitle(webView, s);
            //避免开发者使用了navigationBar设置标题后，还使用h5的方式设置标题
			if (!navigationBarTitleFlag && null != webView.getUrl() && !webView.getUrl().contains(s)) {
                // Same substring guard as in onPageFinished, but tested against the WebView's
                // current URL.
                setNavigationTitle(s, 0);
            }
        }

        @SuppressWarnings("SourceLevelIsDue")
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Delegates to the fragment's public method so subclasses can override it; returning
            // true there commits to answering the callback.
            return BaseWebViewFragment.this.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
    };

    /**
     * Stores the callback, builds a chooser intent for the accepted types and records any camera
     * file path the intent prepares; the result comes back in onActivityResult under
     * RESULT_CODE_FILE_CHOOSER. A callback left from an earlier chooser is overwritten.
     */
    @SuppressWarnings("SourceLevelIsDue")
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        this.filePathCallback = filePathCallback;
        CreateChooserIntentUtils createChooserIntentUtils = new CreateChooserIntentUtils();
        Intent mIntent = createChooserIntentUtils.createDefaultChooserIntent(webView.getContext(), fileChooserParams.getAcceptTypes(), filePath -> cameraFilePath = filePath);
        startActivityForResult(mIntent, RESULT_CODE_FILE_CHOOSER);
        return true;
    }

    /**
     * JavaScript, DOM storage, zoom without on-screen controls, file and content access are
     * enabled, but file URLs may not read other files or other origins; the cache uses the default
     * mode.
     */
    public void setWebViewSetting(@NonNull WebSettings settings) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(2);//适配5.0不允许http和https混合使用情况
            settings.setBlockNetworkImage(false);
        }
        settings.setJavaScriptEnabled(true);//支持js
        settings.setDomStorageEnabled(true);//开启本地DOM存储
        settings.setUseWideViewPort(true);//设置webview推荐使用的窗口，使html界面自适应屏幕
        settings.setLoadWithOverviewMode(true);//缩放至屏幕的大小
        settings.setSupportZoom(true);//支持缩放
        settings.setBuiltInZoomControls(true);// 设置出现缩放工具
        settings.setDisplayZoomControls(false);// 隐藏缩放工具
        settings.setJavaScriptCanOpenWindowsAutomatically(true);//支持通过JS打开新的窗口
        settings.setLoadsImagesAutomatically(true);//支持自动加载图片
        settings.setDefaultTextEncodingName("utf-8");//设置编码格式
        settings.setAllowFileAccess(true);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowContentAccess(true);
        settings.setAppCacheEnabled(true);    // 开启HTML5 app cache
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setTextZoom(100); // 防止部分手机因系统字体原因导致网页字体与预期不符
        // The prefix is built from the current user agent. For example, app name "Shop" and
        // version "2.1.0" give "App/Shop/2.1.0;" followed by the original string; each call adds
        // one more prefix.
        settings.setUserAgentString("App/" + getAppName() + "/" + getVersionName() + ";" + settings.getUserAgentString());
    }

    /**
     * Empty when detached, so the user agent then reads "App/<name>/;".
     */
    private String getVersionName() {
        return getContext() == null ? "" : PackageUtil.getVersionName(getContext());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // A cancel or failure answers the page with null. On success the URIs come, in order of
        // preference, from ClipData, the single data URI, or the camera file. For example, two
        // picked images give a two-element array, and a camera shot that returns no intent gives
        // the camera file's URI.
        if (requestCode == RESULT_CODE_FILE_CHOOSER) {
            // With no pending callback there is nothing to answer.
            if (filePathCallback == null) return;
            if (resultCode != Activity.RESULT_OK) {
                //failed to take a photo or video
                pathCallBack(null);
                return;
            }
            Uri[] results = null;
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
                if (clipData != null) {
                    results = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        results[i] = item.getUri();
                    }
                } else if (dataString != null) {
                    results = new Uri[]{Uri.parse(dataString)};
                } else if (cameraFilePath != null) {
                    results = new Uri[]{getFileUri()};
                }
            } else if (cameraFilePath != null) {
                results = new Uri[]{getFileUri()};
            }
            pathCallBack(results);
            // Cleared after a successful result, so a later chooser without a camera capture
            // cannot reuse an old path.
            cameraFilePath = null;
        }
    }

    /**
     * filePathCallback must be non-null here; onActivityResult checks that first.
     */
    private void pathCallBack(Uri[] uris) {
        filePathCallback.onReceiveValue(uris);
        filePathCallback = null;
    }

    /**
     * Needs cameraFilePath to be non-null. Below Android N it returns a file URI. From N on,
     * FileProvider builds a content URI with authority packageName + ".wvFileProvider", which must
     * match a provider declared for the app; when detached it falls back to a file URI.
     */
    private Uri getFileUri() {
        File imageFile = new File(cameraFilePath);
        Uri resultUri = Build.VERSION.SDK_INT < Build.VERSION_CODES.N ? Uri.fromFile(imageFile)
                : getActivity() != null ? FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".wvFileProvider", imageFile)
                : Uri.fromFile(imageFile);
        return resultUri;
    }

    /**
     * Public entry point for the host activity's back handling and for the intercept key listener.
     */
    public void onBackPressed() {
		if (isSaveInstanceState) {
			return;
		}
		if (null != webView && webView.canGoBack()) {
			webView.goBack();
			llBadNetwork.setVisibility(View.GONE);
			webView.setVisibility(View.VISIBLE);
		} else {
			if (getActivity() != null) {
				getActivity().onBackPressed();
			}
		}
    }

    /**
     * 开启拦截时，由WebView处理返回键
     */
    protected void onInterceptBackKey(WebView webView) {
        // Active only when interceptBackKey was set at launch. The WebView needs focus for its key
        // listener to receive keys, hence the focusable-in-touch-mode setting and requestFocus.
        if (!interceptBackKey) {
            return;
        }
        if (webView != null) {
            webView.setFocusableInTouchMode(true);
            webView.requestFocus();
            webView.setOnKeyListener((v, keyCode, event) -> {
                // Acts only on key release, so one press triggers one onBackPressed; the down
                // event returns false.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    onBackPressed();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        isSaveInstanceState = false;
        // Skipped on the first resume after creation. For example, opening another screen and
        // coming back runs onPause and then onResume, and the page's handler is called with no
        // arguments.
        if (webView != null && !firstShow && !TextUtils.isEmpty(windowReappearListener)) {
            webView.callHandler(windowReappearListener, new Object[]{});
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        isSaveInstanceState = true;
    }

    @Override
    public void onPause() {
        super.onPause();
        firstShow = false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The WebView is torn down here rather than with the view, which matches the cached view
        // that is kept across view recreation.
        destroyWebView();
        super.onDestroy();
    }

    /**
     * 销毁webView
     */
    private void destroyWebView() {
        if (webView != null) {
            try {
                // Detaches the WebView from its parent, disables JavaScript and clears history
                // before calling destroy; any exception is only logged, so fragment destruction
                // continues.
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void wxH5Pay(String url, String referer) { // 支付时将referer传入
        // Loads the payment URL with a Referer header supplied by the page; reached only after the
        // whitelist check in onAddJsObject.
        HashMap<String, String> extraHeaders = new HashMap<>(2);
        extraHeaders.put("Referer", referer);
        webView.loadUrl(url, extraHeaders);
    }

    /**
     * Returns null when the key is missing or not a boolean, so callers treat null as "leave
     * unchanged".
     */
    private Boolean getObjectBoolean(JSONObject statusBarFontBlack, String key) {
        try {
            return statusBarFontBlack.getBoolean(key);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void setNavigationBarVisible(final JSONObject object) {
        if (getActivity() == null) {
            return;
        }

        // View work is posted to the main thread, and isAdded is checked again inside because the
        // fragment may detach before the runnable runs; the other bridge setters follow the same
        // pattern.
        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            // Each of the three keys is optional; for example, {"show":false} hides only the
            // navigation bar.
            Boolean navigationBarShow = getObjectBoolean(object, "show");
            Boolean statusBarShow = getObjectBoolean(object, "statusBarShow");
            Boolean statusBarFontBlack = getObjectBoolean(object, "statusBarFontBlack");
            if (navigationBarShow != null) {
                navigationBar.setVisibility(navigationBarShow ? View.VISIBLE : View.GONE);
            }
            if (statusBarShow != null) {
                statusBar.setVisibility(statusBarShow ? View.VISIBLE : View.GONE);
            }
            if (statusBarFontBlack != null) {
                if (statusBarFontBlack) {
                    // When the util reports false, the overlay view is shown instead.
                    boolean state = StatusBarUtil.setStatusBarColorBlack(getActivity());
                    statusBarTransparent.setVisibility(state ? View.GONE : View.VISIBLE);
                } else {
                    statusBarTransparent.setVisibility(View.GONE);
                    StatusBarUtil.setStatusBarColorWhite(getActivity());
                }
            }
        });
    }

    @Override
    public void setNavigationBarBgColor(final int bgColor) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            navigationBar.setBackgroundColor(bgColor);
            statusBar.setBackgroundColor(bgColor);
        });
    }

    /**
     * Does nothing while the WebView is hidden or the title is empty. A fontColor of 0, which
     * equals Color.TRANSPARENT, keeps the current color, so that color cannot be chosen.
     */
    private void setNavigationTitle(String title, int fontColor) {
        if (webView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.VISIBLE);
            ivTitle.setVisibility(View.GONE);
            tvTitle.setText(title);
            if (0 != fontColor) {
				tvTitle.setTextColor(fontColor);
			}
        }
    }

    /**
     * 设置图片导航栏
     */
    private void setNavigationImageTitle(String url, int width, int height) {
        // Switches the title area to the image view. Width and height are in dp and apply only
        // when both are positive; otherwise the layout size is kept. Loading is done by the
        // subclass's loadImage.
        if (webView.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(url)) {
            tvTitle.setVisibility(View.GONE);
            ivTitle.setVisibility(View.VISIBLE);

            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = ivTitle.getLayoutParams();
                layoutParams.width = DimensionUtil.dp2px(ivTitle.getContext(), width);
                layoutParams.height = DimensionUtil.dp2px(ivTitle.getContext(), height);
                ivTitle.setLayoutParams(layoutParams);
            }
            loadImage(url, ivTitle);
        }
    }

    /**
     * Loads url into the given ImageView; used for the image title and for both custom bar
     * buttons.
     */
    protected abstract void loadImage(String url, ImageView ivTitle);

    /**
     * Runs on each page start; while the error page hides the WebView, the flag and the title are
     * kept.
     */
    private void resetNavigationTitle() {
        if (webView.getVisibility() == View.VISIBLE) {
            navigationBarTitleFlag = false;
            TextView tvNavTitle = navigationBar.findViewById(R.id.tv_title);
            tvNavTitle.setText("");
        }
    }

    /**
     * badNetwork picks the bad-network or the page-error image and texts. The navigation title is
     * set before the WebView is hidden, because setNavigationTitle ignores calls while it is
     * hidden.
     */
    private void showErrorPage(boolean badNetwork, String message) {
        if (badNetwork) {
            if (getContext() != null) {
                ivErrorPage.setImageDrawable(getContext().getDrawable(R.drawable.jlwv_bad_network));
            }
            tvPageErrorTitle.setText(R.string.jlwv_error_page_title);
            tvPageErrorSubTitle.setText(R.string.jlwv_error_page_slave);
        } else {
            if (getContext() != null) {
                ivErrorPage.setImageDrawable(getContext().getDrawable(R.drawable.jlwv_page_error));
            }
            tvPageErrorTitle.setText(R.string.jlwv_unknown_error_main);
            tvPageErrorSubTitle.setText(R.string.jlwv_unknown_error_slave);
        }
        setNavigationTitle(getString(R.string.jlwv_page_error_title), 0);
        setNavigationBarRightBtnVisible(false);
        setNavigationBarRightTextBtnVisible(false);
        tvErrorMessage.setText(message);
        llBadNetwork.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    @Override
    public void setNavigationBarTitle(final String title, final int titleColor) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (isAdded()) {
	            //标志有设置导航栏的标题
	            navigationBarTitleFlag = true;
                // The flag makes this title take precedence over page titles until the next page
                // start resets it.
                setNavigationTitle(title, titleColor);
            }
        });
    }

    @Override
    public void setNavigationBarImageTitle(final String imageUrl, final int width, final int height) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (isAdded()) {
	            //标志有设置导航栏的标题
	            navigationBarTitleFlag = true;
                setNavigationImageTitle(imageUrl, width, height);
            }
        });
    }

    /**
     * 0 selects black status bar text, 1 selects white, and other values are ignored.
     */
    @Override
    public void setStatusBarStyle(int style) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }

            switch (style) {
                case 0:
                    if (StatusBarUtil.setStatusBarColorBlack(getActivity())) {
                        StatusBarUtil.setStatusBarColorBlack(getActivity());
                    }
                    break;
                case 1:
                    StatusBarUtil.setStatusBarColorWhite(getActivity());
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getStatusBarHeight() {
        if (getContext() == null){
            return 0;
        }
        // Reported to the page after DimensionUtil.px2dp, rounded to the nearest integer; for
        // example, a converted value of 24.4 returns 24. Returns 0 when detached.
        return Math.round(DimensionUtil.px2dp(getContext(),StatusBarUtil.getStatusBarHeight(getContext())));
    }

    @Override
    public int getNavBarHeight() {

        if (getContext() == null){
            return 0;
        }
        // Before the first layout, getHeight is 0, so this returns 0.
        return Math.round(DimensionUtil.px2dp(getContext(),navigationBar.getHeight()));
    }

    /**
     * Replaces the back icon with an image and rebinds the back area's click. With a null callback
     * it still goes back; otherwise it calls the named JS handler with "left btn clicked" and no
     * longer navigates. Sizes in dp apply only when both are positive.
     */
    @Override
    public void setNavigationBarLeftBtn(final String url, final int width, final int height, final String callback) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            RelativeLayout rlNavigationBack = navigationBar.findViewById(R.id.rl_back);
            ImageView ivLeft = navigationBar.findViewById(R.id.iv_back);
            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = ivLeft.getLayoutParams();
                layoutParams.width = DimensionUtil.dp2px(ivLeft.getContext(), width);
                layoutParams.height = DimensionUtil.dp2px(ivLeft.getContext(), height);
                ivLeft.setLayoutParams(layoutParams);
            }
            loadImage(url, ivLeft);
            rlNavigationBack.setVisibility(View.VISIBLE);
			ViewListenerUtil.setOnClickListener(rlNavigationBack, v -> {
				if (callback == null) {
					goBack();
				} else {
					webView.callHandler(callback, new Object[]{"left btn clicked"});
				}
			});
        });
    }

    /**
     * Shows the right image button; with a null callback it stays clickable but does nothing.
     * onPageStarted hides it again on every new page.
     */
    @Override
    public void setNavigationBarRightBtn(final String url, final int width, final int height, final String callback) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            RelativeLayout rlNavigationRight = navigationBar.findViewById(R.id.rl_right);
            ImageView ivRight = navigationBar.findViewById(R.id.iv_right);
            if (width > 0 && height > 0) {
                ViewGroup.LayoutParams layoutParams = ivRight.getLayoutParams();
                layoutParams.width = DimensionUtil.dp2px(ivRight.getContext(), width);
                layoutParams.height = DimensionUtil.dp2px(ivRight.getContext(), height);
                ivRight.setLayoutParams(layoutParams);
            }
            loadImage(url, ivRight);
            rlNavigationRight.setVisibility(View.VISIBLE);
			ViewListenerUtil.setOnClickListener(rlNavigationRight, v -> {
				if (callback != null) {
					webView.callHandler(callback, new Object[]{"right btn clicked"});
				}
			});
        });
    }

    /**
     * The color is a packed ARGB int from the page, and a click calls the callback with no
     * arguments; onPageStarted hides the button again.
     */
    @Override
    public void setNavigationBarRightTextBtn(String text, int color, final String callback) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            TextView tvNavigationRight = navigationBar.findViewById(R.id.tv_right);
            tvNavigationRight.setVisibility(View.VISIBLE);
            tvNavigationRight.setText(text);
            tvNavigationRight.setTextColor(color);
			ViewListenerUtil.setOnClickListener(tvNavigationRight,v -> webView.callHandler(callback, new Object[]{}));
        });
    }

    /**
     * Same meaning as the wvNavBackIconStyle query parameter: 1 gives a white icon and title, 0
     * the dark back icon and a black title.
     */
    @Override
    public void setWvNavBackIconStyle(int wvNavBackIconStyle) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (!isAdded()) {
                    return;
                }
                switch (wvNavBackIconStyle) {
                    case 0:
                        ivBack.setImageResource(R.drawable.jlwv_back);
                        tvTitle.setTextColor(Color.BLACK);
                        break;
                    case 1:
                        ivBack.setImageResource(R.drawable.jlwv_white);
                        tvTitle.setTextColor(Color.WHITE);
                        break;
                    default:
                        break;
                }
            });
        }
    }

    @Override
    public void setNavigationBarRightBtnVisible(final boolean visible) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            RelativeLayout rlNavigationRight = navigationBar.findViewById(R.id.rl_right);
            rlNavigationRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void setNavigationBarRightTextBtnVisible(final boolean visible) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            TextView tvNavigationRight = navigationBar.findViewById(R.id.tv_right);
            tvNavigationRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    public void setNavigationBarBackBtnVisible(final boolean visible) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            RelativeLayout rlNavigationBack = navigationBar.findViewById(R.id.rl_back);
            // INVISIBLE keeps the back area's space, so the title does not shift when it is
            // hidden.
            rlNavigationBack.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        });
    }

    /**
     * Shows the close text; with a null callback a click does nothing. Any
     * IllegalArgumentException from applying the color is ignored.
     */
    @Override
    public void setNavigationBarCloseText(final String text, final int color, final String callback) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            tvClose.setVisibility(View.VISIBLE);
			ViewListenerUtil.setOnClickListener(tvClose, v -> {
				if (callback != null) {
					webView.callHandler(callback, new Object[]{"NavigationBar Close Clicked"});
				}
			});
            tvClose.setText(text);
            try {
				tvClose.setTextColor(color);
			} catch (IllegalArgumentException ignore) {
			}
        });
    }

    @Override
    public void setNavigationBarCloseTextVisible(final boolean visible) {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> tvClose.setVisibility(visible ? View.VISIBLE : View.GONE));
    }

    /**
     * Copies text as plain clip data with a fixed label; any failure is swallowed and nothing is
     * reported to the page.
     */
    @Override
    public void copyText(final String text) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (!isAdded()) {
                return;
            }
            try {
                ClipboardManager clipboardManager = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                if (clipboardManager != null) {
                    ClipData clipData = ClipData.newPlainText("LORSATO", text);
                    clipboardManager.setPrimaryClip(clipData);
                }
            } catch (Exception ignore) {
            }
        });
    }

    @Override
    public void navigateBack() {
        if (getActivity() == null) {
            return;
        }

        // Goes through goBack, so with no history the activity finishes.
        getActivity().runOnUiThread(() -> {
            if (isAdded()) {
                goBack();
            }
        });
    }

    @Override
    public void redirectTo(String url) {
        if (url.startsWith(URL_CMD_WECHAT_LAUNCH)) {
            launchWechat();
            if (getActivity() != null) {
                getActivity().finish();
            }
        } else if (this.webRouter != null) {
            webRouter.routeUri(url);
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }

    @Override
    public void refresh() {
        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(() -> {
            if (isAdded()) {
                refreshPage();
            }
        });
    }

    /**
     * Finishes directly, without posting to the main thread.
     */
    @Override
    public void closeBrowser() {
        if (getActivity() == null) {
            return;
        }

        getActivity().finish();
    }

    @Override
    public void openUrl(String url, int type) {
        if (url.startsWith(URL_CMD_WECHAT_LAUNCH)) {
            launchWechat();
        } else if (url.startsWith("http") && type == 1) {
            Uri uri = Uri.parse(url);
            startActivity(new Intent(Intent.ACTION_VIEW, uri));
        } else if (this.webRouter != null) {
            this.webRouter.routeUri(url);
        }
    }

    /**
     * Returns null here; because this method is whitelisted, an override answers only pages
     * accepted by DomainWhitelistManager.
     */
    @Override
    public String getAppCookie() {
        return null;
    }

    @Override
    public String getAppVersion() {
        return getVersionName();
    }

    /**
     * Holds a single handler name; a new call replaces the previous one, and null or empty turns
     * the callback off.
     */
    @Override
    public void registerWindowReappearListener(String listener) {
        this.windowReappearListener = listener;
    }

    /**
     * Does nothing when detached or when package com.tencent.mm is not installed; otherwise starts
     * that package's launcher activity in a new task, and failures are only logged.
     */
    private void launchWechat() {
        if (getContext() == null) {
            return;
        }
        if (PackageUtil.isApkInstalled(getContext(), "com.tencent.mm")) {
            try {
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The default null turns off routing of non-http schemes in page navigation, redirectTo and
     * openUrl.
     */
    protected IWebRouter createWebRouter() {
        return null;
    }

    /**
     * Stores the data through CacheUtils with the activity as context and completes with its
     * boolean result; without an activity it returns without completing the handler.
     */
    @Override
    public void setCache(String key, String data, CompletionHandler<Boolean> handler) {
        if (getActivity() == null) {
            return;
        }
        boolean result = CacheUtils.setCache(getActivity(), key, data);
        handler.complete(result);
    }

    /**
     * Completes with whatever CacheUtils returns for the key; without an activity the handler is
     * not completed.
     */
    @Override
    public void getCache(String key, CompletionHandler<String> handler) {
        if (getActivity() == null) {
            return;
        }
        handler.complete(CacheUtils.getCache(getActivity(), key));
    }

    /**
     * Completes with CacheUtils' boolean result for the removal; without an activity the handler
     * is not completed.
     */
    @Override
    public void deleteCache(String key, CompletionHandler<Boolean> handler) {
        if (getActivity() == null) {
            return;
        }
        boolean result = CacheUtils.deleteCache(getActivity(), key);
        handler.complete(result);

    }

    /**
     * Native-side overload; a null value leaves the bar unchanged.
     */
    public void setNavigationBarVisible(Boolean visible) {
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (isAdded() && visible != null) {
                navigationBar.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    public void setTitleDefaultColor(int titleDefaultColor) {
        this.titleDefaultColor = titleDefaultColor;
    }

    public static Bundle getBundle(@NonNull String url, boolean interceptBackKey, boolean enableDebugMode) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_JSON_KEY_URL, url);
        bundle.putBoolean(PARAM_JSON_KEY_DEBUG_MODE, enableDebugMode);
        bundle.putBoolean(PARAM_JSON_KEY_INTERCEPT_BACK_KEY, interceptBackKey);
        return bundle;
    }

    /**
     * JSON of {Map<String, Object>}
     *
     * @param params 数据
     */
    public Bundle getBundle(String params) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_JSON_UNIVERSAL, params);
        return bundle;
    }

    /**
     * Null until parseUrl runs in onActivityCreated.
     */
    @Nullable
    public DWebView getWebView() {
        return webView;
    }

    /**
     * 全屏播放视频
     *
     * @param videoUrl ：视频地址
     */
    @Override
    public void playVideoFullScreen(String videoUrl) { }

    /**
     * 预览图片
     *
     * @param imgUrls ：图片列表
     * @param index   ：对应图片列表中第几张图
     */
    @Override
    public void previewImage(String[] imgUrls, int index){}


    /**
     * 选择图片
     */
    @Override
    public void chooseImage(Object params, CompletionHandler<String> handler) {}

    /**
     * 上传文件
     * @param params 参数 包含 url 文件路径等
     * @param handler 上传文件结果
     */
    @Override
    public void uploadFile(Object params, CompletionHandler<String> handler) {}


    /**
     * Empty by default; the handler is not completed unless a subclass overrides this.
     */
    @Override
    public void chooseVideo(Object params, CompletionHandler<String> handler) {}




    /**
     * Empty by default; the handler is not completed unless a subclass overrides this.
     */
    @Override
    public void login(@NonNull CompletionHandler<String> handler) {
    }

    /**
     * 分享微信小程序
     *
     * @param params {@link ShareMiniProgramBean}
     */
    @Override
    public void shareMiniProgram(Object params, CompletionHandler<Boolean> handler) {
        // params must print as JSON matching ShareMiniProgramBean. Null params or a parse failure
        // complete with false; otherwise the listener passed to the JLShareMiniProgram overload
        // completes with true on success and false on failure. A null handler is tolerated in
        // every branch.
        if (params == null) {
            if (handler != null) {
                handler.complete(false);
            }
        } else {
            try {
                Gson sGson = GSON;
                ShareMiniProgramBean shareMiniProgramBean = sGson.fromJson(params.toString(), ShareMiniProgramBean.class);
                shareMiniProgram(shareMiniProgramBean, new JLShareMiniProgramListener() {
                    @Override
                    public void onSuccess() {
                        if (handler != null) {
                            handler.complete(true);
                        }
                    }

                    @Override
                    public void onFailed(int errorCode) {
                        if (handler != null) {
                            handler.complete(false);
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                if (handler != null) {
                    handler.complete(false);
                }
            }
        }
    }

    /**
     * 这些catch方法提供给App放做自己的处理
     */
    protected void weChatPayCatch(Exception e) {

    }

    /**
     * Receives the exception when the tel: intent cannot start; it is empty by default, so the
     * failure is dropped.
     */
    protected void callTelCatch(Exception e) {

    }
}
