/*
 * Turns a view click into Listener.onCallbackClick with the sourceId fixed at construction, so one
 * listener can tell the clicked views apart by id.
 */
package com.lorsato.address.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener; final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener.onCallbackClick(mSourceId, view);
    }
    public interface Listener {
        void onCallbackClick(int sourceId, android.view.View view);
    }
}
