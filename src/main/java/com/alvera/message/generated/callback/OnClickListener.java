package com.alvera.message.generated.callback;

import android.view.View;

/**
 * Forwards click events to a {@link ClickCallback} together with the id of the
 * source the listener was created for.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    /**
     * The callback is never null-checked; a null listener passed in makes every click throw
     * NullPointerException.
     */
    final ClickCallback mListener;
    final int mSourceId;

    public OnClickListener(ClickCallback listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        // The fixed source id goes first so one callback can tell apart the several views that
        // share it.
        mListener.onViewClick(mSourceId,view);
    }

    public interface ClickCallback {
        /**
         * Handle a click event
         */
        void onViewClick(int state, android.view.View view);
    }
}
