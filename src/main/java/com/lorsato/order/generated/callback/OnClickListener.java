/*
 * Wraps a ClickHandler as a plain View.OnClickListener that also passes a fixed source id, so one
 * handler can serve several views and tell them apart by that id.
 */
package com.lorsato.order.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickHandler mListener; final int mSourceId;
    public OnClickListener(ClickHandler listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener.onClick(mSourceId, view);
    }
    public interface ClickHandler {
        void onClick(int sourceId, android.view.View view);
    }
}
