package com.lorsato.category.generated.callback;

/**
 * Forwards each click to one shared Listener together with a fixed source id, so one handler can
 * serve many views and tell them apart by id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onSourceClick(mSourceId, callbackArg_0);
    }
    public interface Listener {
        void onSourceClick(int sourceId, android.view.View callbackArg);
    }
}
