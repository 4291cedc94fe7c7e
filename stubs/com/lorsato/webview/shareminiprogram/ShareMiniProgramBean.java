/* Stand-in for the app's web-view mini-program share types (com.lorsato.webview.shareminiprogram, missing from the code): a plain Gson bean of a mini-program share. */
package com.lorsato.webview.shareminiprogram;

/**
 * What a page asks to share (parsed by Gson from the JS call's JSON). The app's code reads no
 * field itself; these are the parts of a WeChat mini-program card.
 */
public class ShareMiniProgramBean {
    private String userName;
    private String path;
    private String title;
    private String description;
    private String webpageUrl;
    private String imageUrl;
    private int miniprogramType;

    public String getUserName() {
        return userName;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getWebpageUrl() {
        return webpageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }
}
