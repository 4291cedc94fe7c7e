/*
 * Adapts a two-argument callback to Android's click listener: each instance holds a callback and
 * an integer source id, and every click forwards that id together with the clicked view.
 */
package com.lorsato.common.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
    final ClickCallback mListener; final int mSourceId;
    public OnClickListener(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        mListener.onViewClicked(mSourceId, view);
    }
    public interface ClickCallback {
        void onViewClicked(int sourceId, android.view.View view);
    }
}
