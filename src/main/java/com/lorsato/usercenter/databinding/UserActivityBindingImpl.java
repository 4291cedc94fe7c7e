/*
 * Concrete binding for an activity row that shows a name and forwards clicks on its item layout to
 * a listener. The two setters mark dirty bits (0x1 view model, 0x2 listener; 0x4 means rebind all)
 * and request a rebind. executeBindings applies the name and tracking data when the view model
 * changed, and applies the corner radius and click listener only on a full pass. No observable
 * fields are watched, so views change only through the setters or invalidateAll.
 */
package com.lorsato.usercenter.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;

public class UserActivityBindingImpl extends UserActivityBinding implements OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // rv has an id but no expression, so it takes slot 3 after the three bound views;
        // mapBindings below sizes the array at 4.
        sViewsWithIds.put(R.id.rv, 3);
    }
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout layoutOuter;
    @NonNull
    private final android.widget.LinearLayout layoutItem;
    @NonNull
    private final android.widget.TextView tvName;
    // listeners
    private final View.OnClickListener mCallback5;

    public UserActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UserActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.layoutOuter = (android.widget.LinearLayout) bindings[0];
        this.layoutOuter.setTag(null);
        this.layoutItem = (android.widget.LinearLayout) bindings[1];
        this.layoutItem.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        // setRootTag lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The listener above carries id 1, which _internalCallbackOnClick ignores because it has
        // one path. invalidateAll then schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks executeBindings tests (0x5 and 0x4), so assigning it alone
                // rebinds everything.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.item and BR.listener are the two accepted ids; any other returns false.
        if (BR.item == variableId) {
            setViewModel((com.lorsato.usercenter.user.model.UserActivityVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.usercenter.user.model.UserActivityVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lorsato.usercenter.user.model.UserActivityVhModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 falls only in mask 0x5, so the next pass re-reads activityName and resets the
            // tracking data but leaves the click listener alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setListener(@Nullable com.lorsato.usercenter.user.model.UserActivityVhModel.OnItemEventListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // 0x2 is in no mask, so no view changes; the new listener is read at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int id, android.view.View view) {
        // localize variables for thread safety
        // viewModel
        com.lorsato.usercenter.user.model.UserActivityVhModel viewModel = mViewModel;
        // listener
        com.lorsato.usercenter.user.model.UserActivityVhModel.OnItemEventListener listener = mListener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // Both fields were copied to locals so the check and the call use one snapshot. The view
        // model passed to onMoreActivityClick is null if none was set, and a null listener drops
        // the click.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {



            listener.onMoreActivityClick(viewModel);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the setters' lock, so a setter call during binding leaves
            // its bit for the next pass. Example: setViewModel sets 0x1, 0x5 matches and 0x4 does
            // not, so only the name and tracking data are refreshed.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorsato.usercenter.user.model.UserActivityVhModel viewModel = mViewModel;
        java.lang.String ViewModelActivityName = null;

        if ((dirtyFlags & 0x5L) != 0) {



                // With no view model the name stays null, and tvName is bound with null.
                if (viewModel != null) {
                    // read viewModel.activityName
                    ViewModelActivityName = viewModel.getActivityName();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The corner radius comes from dimen pt_6. The click listener goes on layoutItem, not
            // on the outer layout that gets the corners.
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.layoutOuter, this.layoutOuter.getResources().getDimension(R.dimen.pt_6));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutItem, (android.view.View.OnClickListener)mCallback5);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The whole view model, possibly null, is handed to the tracking adapter along with
            // layoutItem.
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.layoutItem, viewModel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, ViewModelActivityName);
        }
    }

}
