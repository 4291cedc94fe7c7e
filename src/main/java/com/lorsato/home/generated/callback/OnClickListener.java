/*
 * Adapts a View click into a call on a ClickHandler, tagging each click with the fixed source id
 * given at construction.
 */
package com.lorsato.home.generated.callback;

import android.view.View;

public final class OnClickListener implements View.OnClickListener{
    final ClickHandler mListener; final int mSourceId;
    public OnClickListener(ClickHandler listener, int sourceId)  {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Passing the id lets one handler serve several listeners and tell their clicks apart.
        mListener.handleClick(mSourceId, callbackArg_0);

    }
    public interface ClickHandler {
        public void handleClick(int typeId, View view);
    }
}
