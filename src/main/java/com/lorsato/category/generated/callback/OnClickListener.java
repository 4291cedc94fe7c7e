package com.lorsato.category.generated.callback;

/**
 * Forwards each click to one shared ClickAction together with a fixed source id, so one handler can
 * serve many views and tell them apart by id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickAction mListener;
    final int mSourceId;
    public OnClickListener(ClickAction listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onSourceClick(mSourceId, callbackArg_0);
    }
    public interface ClickAction {
        void onSourceClick(int sourceId, android.view.View callbackArg);
    }
}
