/*
 * Turns a View click into a call on one shared ClickCallback, passing the integer source id fixed
 * at construction so that one callback can tell several views apart.
 */
package com.lorsato.login.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;
    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onSourceClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void onSourceClick(int sourceId, android.view.View callbackArg_0);
    }
}
