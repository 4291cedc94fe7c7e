/*
 * Adapts a View click into a call on ClickHandler, passing the fixed source id given at
 * construction so one handler can tell several bound views apart.
 */
package com.lorsato.shoppingcart.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener{
    final ClickHandler mListener;
    final int mSourceId;

    public OnClickListener(ClickHandler listener, int source) {
        mListener = listener;
        mSourceId = source;
    }

    @Override
    public void onClick(android.view.View view1) {
        mListener.onViewClick(mSourceId, view1);
    }

    public interface ClickHandler {
        void onViewClick(int sourceId, android.view.View view);
    }
}
