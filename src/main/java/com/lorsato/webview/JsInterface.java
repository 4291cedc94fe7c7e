package com.lorsato.webview;

import com.lorsato.webview.dsbrige.CompletionHandler;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * js interface
 */
public interface JsInterface {
    /**
     * 获取app版本号
     *
     * @return 版本号
     */
    String getAppVersion();

    /**
     * 获取app cookie
     *
     * @return cookie
     */
    String getAppCookie();

    /**
     * 复制文本
     *
     * @param content 文本
     */
    void copyText(String content);

    /**
     * 图片预览
     *
     * @param urls  图片列表
     * @param index 默认展示哪张图片（index）
     */
    void previewImage(String[] urls, int index);

    /**
     * 刷新
     */
    void refresh();

    /**
     * 播放视频
     */
    void playVideoFullScreen(String url);

    /**
     * 关闭网页
     */
    void closeBrowser();

    /**
     * 返回上一级
     */
    void navigateBack();

    /**
     * 跳转到网页
     */
    void redirectTo(String url);

    /**
     * 打开网页
     */
    void openUrl(String url, int type);

    /**
     * 发起微信H5支付
     */
    void wxH5Pay(String prepayInfo, String referer);

    /**
     * 保存图片/视频
     */
    void saveUrlToAlbum(ArrayList<AlbumStore> albumList);

    /**
     * 读取缓存
     */
    void getCache(String cacheKey, CompletionHandler<String> handler);

    /**
     * 存储缓存
     */
    void setCache(String cacheKey, String cacheData, CompletionHandler<Boolean> handler);

    /**
     * 删除缓存
     */
    void deleteCache(String cacheKey, CompletionHandler<Boolean> handler);

    /**
     * 设置导航栏显示/隐藏
     */
    void setNavigationBarVisible(JSONObject jsonObject);

    /**
     * 设置导航栏标题
     */
    void setNavigationBarTitle(String title, int textColor);

    /**
     * 设置导航栏标题图片
     */
    void setNavigationBarImageTitle(String url, int width, int height);

    /**
     * 导航栏右侧按钮设置文字
     */
    void setNavigationBarRightTextBtn(String text, int color, String callback);

    /**
     * 导航栏右侧文字按钮显示/隐藏
     */
    void setNavigationBarRightTextBtnVisible(boolean isShow);

    /**
     * 导航栏右侧按钮设置图标
     */
    void setNavigationBarRightBtn(String iconUrl, int width, int height, String callback);

    /**
     * 导航栏右侧按钮显示/隐藏
     */
    void setNavigationBarRightBtnVisible(boolean isShow);

    /**
     * 导航栏左侧按钮显示/隐藏
     */
    void setNavigationBarBackBtnVisible(boolean isShow);

    /**
     * 导航栏左侧按钮设置图标
     */
    void setNavigationBarLeftBtn(String iconUrl, int width, int height, String callback);

    /**
     * 导航栏左侧关闭文字显示/隐藏
     */
    void setNavigationBarCloseTextVisible(boolean isShow);

    /**
     * 导航栏左侧关闭文字
     */
    void setNavigationBarCloseText(String text, int color, String callback);

    /**
     * 导航栏背景色
     */
    void setNavigationBarBgColor(int color);

    /**
     * 登录
     */
    void login(CompletionHandler<String> handler);

    /**
     * 上传文件
     */
    void uploadFile(Object object, CompletionHandler<String> handler);

    /**
     * 选择图片
     */
    void chooseImage(Object object, CompletionHandler<String> handler);

    /**
     * 选择视频
     */
    void chooseVideo(Object object, CompletionHandler<String> handler);

    /**
     * 获取状态栏高度
     */
    int getStatusBarHeight();

    /**
     * 获取导航栏高度
     */
    int getNavBarHeight();

    /**
     * 设置webview返回按钮样式
     */
    void setWvNavBackIconStyle(int type);

    /**
     * 注册Window reappear监听
     */
    void registerWindowReappearListener(String cacheKey);

    /**
     * 分享小程序
     */
    void shareMiniProgram(Object object, CompletionHandler<Boolean> handler);

    /**
     * 保存图片/视频
     */
    void saveUrlToAlbum(ArrayList<AlbumStore> albumList, CompletionHandler<Boolean> handler);

    /**
     * 设置状态栏样式
     * @param type 样式类型
     */
    void setStatusBarStyle(int type);

}
