/*
 * Bridges JavaScript calls to native code. Every @JavascriptInterface method takes the page's
 * argument as an Object. The methods that read arguments cast it to JSONObject, pull out named
 * fields and pass them as typed values to the JsInterface given to the constructor. Methods that
 * return a value answer the page at once. Methods that take a CompletionHandler pass it on, so the
 * page is answered whenever the JsInterface completes it. A missing required key throws
 * JSONException from the method before the delegate is called, and an argument that is not a
 * JSONObject throws ClassCastException.
 */
package com.lorsato.webview;

import android.webkit.JavascriptInterface;

import com.lorsato.webview.dsbrige.CompletionHandler;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsApi {

    /**
     * Receives every call except testSyn and testAsyn; it is final, so the constructor sets it
     * once.
     */
    private final JsInterface jsInterface;

    /**
     * A null delegate is accepted here and only shows up as a NullPointerException on the first
     * forwarded call.
     */
    public JsApi(JsInterface jsInterface) {
        this.jsInterface = jsInterface;
    }

    @JavascriptInterface
    public String testSyn(Object msg) {
        // String concatenation turns msg into text with String.valueOf, so a null msg gives "null"
        // followed by the marker.
        return msg + "［syn call］";
    }

    @JavascriptInterface
    public void testAsyn(Object msg, CompletionHandler<String> handler) {
        // The handler is completed before this method returns, on the thread the bridge called it
        // on, and msg is concatenated as in testSyn.
        handler.complete(msg + " [ asyn call]");
    }

    /**
     * 获取APP版本号
     */
    @JavascriptInterface
    public String getAppVersion(Object msg) {
        // The msg argument is ignored, and the version comes straight from the delegate.
        return jsInterface.getAppVersion();
    }

    /**
     * 获取APP Cookie
     */
    @JavascriptInterface
    public String getAppCookie(Object msg) {
        return jsInterface.getAppCookie();
    }

    /**
     * 复制文本
     */
    @JavascriptInterface
    public void copyText(Object object) throws JSONException {
        // If "content" is absent, getString throws and copyText is never reached.
        JSONObject jsonObject = (JSONObject) object;
        String content = jsonObject.getString("content");
        jsInterface.copyText(content);
    }

    /**
     * 浏览图片/视频
     */
    @JavascriptInterface
    public void previewImage(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        JSONArray urlArray = jsonObject.getJSONArray("urls");
        // The array is sized once and filled by position, so the page's order is kept; for example
        // {"urls":["a","b"],"index":1} gives urls {"a","b"} and index 1.
        String[] urls = new String[urlArray.length()];
        for (int i = 0; i < urlArray.length(); i++) {
            urls[i] = urlArray.getString(i);
        }
        // The index is passed on as given and is not compared with urls.length.
        int index = jsonObject.getInt("index");
        jsInterface.previewImage(urls, index);
    }

    /**
     * 刷新
     */
    @JavascriptInterface
    public void refresh(Object object) {
        jsInterface.refresh();
    }

    /**
     * 播放视频
     */
    @JavascriptInterface
    public void playVideoFullScreen(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String url = jsonObject.getString("url");
        jsInterface.playVideoFullScreen(url);
    }

    /**
     * 关闭网页
     */
    @JavascriptInterface
    public void closeBrowser(Object object) {
        jsInterface.closeBrowser();
    }

    /**
     * 返回上一级
     */
    @JavascriptInterface
    public void navigateBack(Object object) {
        jsInterface.navigateBack();
    }

    /**
     * 跳转到网页
     */
    @JavascriptInterface
    public void redirectTo(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String url = jsonObject.getString("url");
        jsInterface.redirectTo(url);
    }

    /**
     * 打开网页
     */
    @JavascriptInterface
    public void openUrl(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String url = jsonObject.getString("url");
        // "openType" must be present and numeric; the implementation decides what each value
        // means.
        int type = jsonObject.getInt("openType");
        jsInterface.openUrl(url, type);
    }

    /**
     * 发起微信H5支付
     */
    @JavascriptInterface
    public void wxH5Pay(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        // The page's "url" field is forwarded as prepayInfo. "referer" is required too, and if
        // either is missing the call throws before wxH5Pay runs.
        String prepayInfo = jsonObject.getString("url");
        String referer = jsonObject.getString("referer");
        jsInterface.wxH5Pay(prepayInfo, referer);
    }

    /**
     * 保存图片/视频
     */
    @JavascriptInterface
    public void saveUrlToAlbum(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        JSONArray albumArray = jsonObject.getJSONArray("urls");
        // Each element must be an object with "url" and "type"; for example
        // [{"url":"a.jpg","type":1}] gives one AlbumStore with url "a.jpg" and type 1. The whole
        // list is built before the delegate sees it, so one bad element means nothing is saved.
        ArrayList<AlbumStore> list = new ArrayList<>(albumArray.length());
        for (int i = 0; i < albumArray.length(); i++) {
            AlbumStore albumStore = new AlbumStore();
            // An element that is a plain string rather than an object fails this cast with
            // ClassCastException.
            JSONObject albumObject = (JSONObject) albumArray.get(i);
            albumStore.url = albumObject.getString("url");
            albumStore.type = albumObject.getInt("type");
            list.add(albumStore);
        }
        jsInterface.saveUrlToAlbum(list);
    }

    /**
     * 读取缓存
     */
    @JavascriptInterface
    public void getCache(Object object, CompletionHandler<String> handler) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String cacheKey = jsonObject.getString("key");
        // The handler is passed through untouched, and the page gets its cached string only when
        // the delegate completes it.
        jsInterface.getCache(cacheKey, handler);
    }

    /**
     * 存储缓存
     */
    @JavascriptInterface
    public void setCache(Object object, CompletionHandler<Boolean> handler) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String cacheKey = jsonObject.getString("key");
        // Both fields are read before anything is forwarded, so a missing "data" means setCache is
        // never called.
        String cacheData = jsonObject.getString("data");
        jsInterface.setCache(cacheKey, cacheData, handler);
    }

    /**
     * 删除缓存
     */
    @JavascriptInterface
    public void deleteCache(Object object, CompletionHandler<Boolean> handler) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String cacheKey = jsonObject.getString("key");
        jsInterface.deleteCache(cacheKey, handler);
    }

    /**
     * 设置导航栏
     */
    @JavascriptInterface
    public void setNavigationBarVisible(Object object) throws JSONException {
        // The object is forwarded unparsed, so the JsInterface implementation decides which keys
        // matter.
        jsInterface.setNavigationBarVisible((JSONObject) object);
    }

    /**
     * 设置导航栏标题文字
     */
    @JavascriptInterface
    public void setNavigationBarTitle(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;

        int color;
        // A missing or non-numeric "color" falls back to 0 instead of failing the call, while
        // "title" below is still required.
        try {
            color = jsonObject.getInt("color");
        } catch (JSONException e) {
            e.printStackTrace();
            color = 0;
        }

        jsInterface.setNavigationBarTitle(jsonObject.getString("title"), color);
    }

    /**
     * 设置导航栏标题图片
     */
    @JavascriptInterface
    public void setNavigationBarImageTitle(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String url = jsonObject.getString("url");
        // optInt gives 0 when "width" or "height" is missing or not numeric, so only "url" is
        // mandatory.
        int width = jsonObject.optInt("width");
        int height = jsonObject.optInt("height");

        jsInterface.setNavigationBarImageTitle(url, width, height);
    }

    /**
     * 导航栏右侧按钮设置文字
     */
    @JavascriptInterface
    public void setNavigationBarRightTextBtn(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String text = jsonObject.getString("text");
        String callback = jsonObject.getString("callback");
        // Unlike the title setter, color is read with getInt, so a missing color throws and the
        // button is left unchanged.
        int color = jsonObject.getInt("color");
        jsInterface.setNavigationBarRightTextBtn(text, color, callback);
    }

    /**
     * 导航栏右侧文字按钮显示/隐藏
     */
    @JavascriptInterface
    public void setNavigationBarRightTextBtnVisible(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        // getBoolean accepts a boolean or the strings "true"/"false" in any case; any other value
        // throws.
        boolean isShow = jsonObject.getBoolean("show");
        jsInterface.setNavigationBarRightTextBtnVisible(isShow);
    }

    /**
     * 导航栏右侧按钮设置图标
     */
    @JavascriptInterface
    public void setNavigationBarRightBtn(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String iconUrl = jsonObject.getString("iconUrl");
        int width = jsonObject.optInt("width");
        int height = jsonObject.optInt("height");
        // isNull is true both when "callback" is absent and when it is JSON null, and in either
        // case a null callback is passed; width and height default to 0.
        String callback = !jsonObject.isNull("callback") ? jsonObject.getString("callback") : null;
        jsInterface.setNavigationBarRightBtn(iconUrl, width, height, callback);
    }

    /**
     * 导航栏右侧按钮显示/隐藏
     */
    @JavascriptInterface
    public void setNavigationBarRightBtnVisible(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        boolean isShow = jsonObject.getBoolean("show");
        jsInterface.setNavigationBarRightBtnVisible(isShow);
    }

    /**
     * 导航栏左侧按钮显示/隐藏
     */
    @JavascriptInterface
    public void setNavigationBarBackBtnVisible(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        boolean isShow = jsonObject.getBoolean("show");
        jsInterface.setNavigationBarBackBtnVisible(isShow);
    }

    /**
     * 导航栏左侧按钮设置图标
     */
    @JavascriptInterface
    public void setNavigationBarLeftBtn(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String iconUrl = jsonObject.getString("iconUrl");
        int width = jsonObject.optInt("width");
        int height = jsonObject.optInt("height");
        // Callback and size are handled the same way as in setNavigationBarRightBtn.
        String callback = !jsonObject.isNull("callback") ? jsonObject.getString("callback") : null;
        jsInterface.setNavigationBarLeftBtn(iconUrl, width, height, callback);
    }

    /**
     * 导航栏左侧关闭文字显示/隐藏
     */
    @JavascriptInterface
    public void setNavigationBarCloseTextVisible(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        boolean isShow = jsonObject.getBoolean("show");
        jsInterface.setNavigationBarCloseTextVisible(isShow);
    }

    /**
     * 导航栏左侧关闭文字
     */
    @JavascriptInterface
    public void setNavigationBarCloseText(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        String text = jsonObject.getString("text");

        int color;
        try {
            // Color falls back to 0 as in setNavigationBarTitle, text is required, and the
            // callback may be null.
            color = jsonObject.getInt("color");
        } catch (JSONException e) {
            e.printStackTrace();
            color = 0;
        }

        String callback = !jsonObject.isNull("callback") ? jsonObject.getString("callback") : null;
        jsInterface.setNavigationBarCloseText(text, color, callback);
    }

    /**
     * 导航栏背景色
     */
    @JavascriptInterface
    public void setNavigationBarBgColor(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        // "bgColor" is required and has no fallback.
        int bgColor = jsonObject.getInt("bgColor");
        jsInterface.setNavigationBarBgColor(bgColor);
    }

    /**
     * 登录
     */
    @JavascriptInterface
    public void login(Object object, CompletionHandler<String> handler) {
        // The argument is ignored; only the handler reaches the delegate, which completes it with
        // a String result.
        jsInterface.login(handler);
    }

    /**
     * 上传文件
     */
    @JavascriptInterface
    public void uploadFile(Object object, CompletionHandler<String> handler) {
        // The raw argument is forwarded without a cast, so only the implementation checks its
        // shape; the same holds for chooseImage and chooseVideo.
        jsInterface.uploadFile(object, handler);
    }

    /**
     * 选择图片
     */
    @JavascriptInterface
    public void chooseImage(Object object, CompletionHandler<String> handler) {
        jsInterface.chooseImage(object, handler);
    }

    /**
     * 选择视频
     */
    @JavascriptInterface
    public void chooseVideo(Object object, CompletionHandler<String> handler) {
        jsInterface.chooseVideo(object, handler);
    }

    /**
     * 获取状态栏高度
     */
    @JavascriptInterface
    public int getStatusBarHeight(Object object) {
        // An int is returned to the page synchronously, and the argument is ignored.
        return jsInterface.getStatusBarHeight();
    }

    /**
     * 获取导航栏高度
     */
    @JavascriptInterface
    public int getNavBarHeight(Object object) {
        return jsInterface.getNavBarHeight();
    }

    /**
     * 设置webview返回按钮样式
     */
    @JavascriptInterface
    public void setWvNavBackIconStyle(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        int type = jsonObject.getInt("type");
        jsInterface.setWvNavBackIconStyle(type);
    }

    @JavascriptInterface
    public void setStatusBarStyle(Object object) throws JSONException {
        JSONObject jsonObject = (JSONObject) object;
        jsInterface.setStatusBarStyle(jsonObject.getInt("type"));
    }

    /**
     * 注册Window reappear监听
     */
    @JavascriptInterface
    public void registerWindowReappearListener(Object object) throws JSONException{
        JSONObject jsonObject = (JSONObject) object;
        // The page's "callback" string is required and is what gets registered.
        String cacheKey = jsonObject.getString("callback");
        jsInterface.registerWindowReappearListener(cacheKey);
    }

    /**
     * 分享小程序
     */
    @JavascriptInterface
    public void shareMiniProgram(Object object, CompletionHandler<Boolean> handler){
        // Both the raw argument and the Boolean handler are forwarded unchanged.
        jsInterface.shareMiniProgram(object,handler);
    }

    /**
     * 保存图片/视频
     */
    @JavascriptInterface
    public void saveUrlToAlbum(Object object, CompletionHandler<Boolean> handler) throws JSONException {
        // "urls" is parsed exactly as in the one-argument overload; the only difference is that
        // the handler reaches the delegate, so the page can be answered with a Boolean.
        JSONObject jsonObject = (JSONObject) object;
        JSONArray albumArray = jsonObject.getJSONArray("urls");
        ArrayList<AlbumStore> list = new ArrayList<>(albumArray.length());
        for (int i = 0; i < albumArray.length(); i++) {
            AlbumStore albumStore = new AlbumStore();
            JSONObject albumObject = (JSONObject) albumArray.get(i);
            albumStore.url = albumObject.getString("url");
            albumStore.type = albumObject.getInt("type");
            list.add(albumStore);
        }
        jsInterface.saveUrlToAlbum(list, handler);
    }
}
