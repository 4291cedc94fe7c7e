/* Stand-in for the app's own WeChat wrapper (com.lorsato.wechat.WxMiniProgramJumpHelper, missing from the code): a plain stand-in; no WeChat mini program can open here. */
package com.lorsato.wechat;

/** Opening a WeChat mini program: WeChat is not here, so nothing opens and false is returned. */
public class WxMiniProgramJumpHelper {
    private static final WxMiniProgramJumpHelper INSTANCE = new WxMiniProgramJumpHelper();

    public static WxMiniProgramJumpHelper getInstance() {
        return INSTANCE;
    }

    /** userName: the mini program's original id; type: 0 release, 1 test, 2 preview. */
    public boolean launchMiniProgram(String userName, String path, String extData, int miniProgramType) {
        return false;
    }
}
