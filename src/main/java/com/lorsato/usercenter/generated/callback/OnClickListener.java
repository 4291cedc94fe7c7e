/*
 * Adapts View.OnClickListener to a ClickCallback. Each click is forwarded with the source id fixed
 * at construction, so one callback can tell its click sources apart.
 */
package com.lorsato.usercenter.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    // callbackProviders
    final ClickCallback mListener;
    final int mSourceId;
    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public  interface ClickCallback {

        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
