/* Stand-in for UMeng push (com.umeng.message.UTrack): plain stand-in holding the alias callback type. */
package com.umeng.message;

public class UTrack {
    /** Answer of PushAgent.setAlias / addAlias. */
    public interface ICallBack {
        void onMessage(boolean isSuccess, String message);
    }
}
