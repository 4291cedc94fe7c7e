/*
 * Implements the empty-state binding. The constructor locates the views, and setters record a
 * Boolean flag and a click listener and mark dirty bits. executeBindings later snapshots and
 * clears those bits and updates only what changed: the root visibility from the flag and the add
 * button's click handler from the listener. On a full rebind only, it also applies the button's
 * gradient background and the tip panel's rounded corners. The flag decides whether the whole
 * layout is visible or gone.
 */
package com.lorsato.address.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.address.BR;
import com.lorsato.address.R;
import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;

public class AddressLayoutEmptyAddressBindingImpl extends AddressEmptyAddressBinding {

    // Includes of included bindings.
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    // SparseIntArray containing the raw {@literal @id/} IDs of views with IDs.
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views found by id go into binding slots 3 and 4. Slots 0 to 2 hold the tagged root, the
        // tip panel and the add button.
        sViewsWithIds.put(R.id.iv_empty, 3);
        sViewsWithIds.put(R.id.tv_tip_empty_address, 4);
    }

    private final LinearLayout rootLayout;
    private final LinearLayout tipLayout;

    /**
     * A reused forwarding listener, created the first time it is needed so that binding a new
     * listener later does not allocate again.
     */
    private OnClickListenerImpl clickListenerImpl;

    /**
     * Bit 0x1 marks the flag, 0x2 the click listener and 0x4 a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with just 0x4.
     */
    private long dirtyFlags = -1L;

    public AddressLayoutEmptyAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array with the layout's views, using their tags and the id
        // table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private AddressLayoutEmptyAddressBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        // Each tag that mapBindings used to find a view is cleared once the view has been
        // captured.
        addButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        tipLayout = (LinearLayout) bindings[1];
        tipLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies the static styling along with the
        // current flag and listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It folds any pending partial bits into a full
                // rebind, because every mask that executeBindings tests includes 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Returns false for an id this layout does not declare, so a caller can tell the
            // variable was not applied.
            if (BR.defaultFlag == variableId) {
                setDefaultFlag((Boolean) variable);
            }
            else if (BR.clickListener == variableId) {
                setClickListener((View.OnClickListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setDefaultFlag(@Nullable Boolean defaultFlag) {
        this.mDefaultFlag = defaultFlag;
        synchronized(this) {
            // The lock guards the dirty bits, which executeBindings reads and clears under the
            // same lock.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.defaultFlag);
        // Schedules a pass rather than binding at once, so several setter calls made before it run
        // in a single executeBindings.
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting under the lock means a setter that runs during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean defaultFlag = this.mDefaultFlag;
        OnClickListenerImpl clickListenerImplNew = null;
        View.OnClickListener clickListener = this.mClickListener;
        int rootLayoutVisibility = 0;

        // Mask 0x5 means the flag changed or a full rebind is due. safeUnbox turns null into
        // false, so with no flag set the layout is GONE, and with true it is VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {



                // read defaultFlag
                boolean defaultFlagUnboxed = ViewDataBinding.safeUnbox(defaultFlag);
            if((dirtyFlags & 0x5L) != 0) {
                if(defaultFlagUnboxed) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read defaultFlag ? View.VISIBLE : View.GONE
                rootLayoutVisibility = defaultFlagUnboxed ? View.VISIBLE : View.GONE;
        }
        // When the listener is null, the forwarder stays null, so the button's click handler is
        // set to null rather than to a wrapper around nothing.
        if (((dirtyFlags & 0x6L) != 0) && (clickListener != null)) {

                    clickListenerImplNew = (clickListenerImpl == null) ? (clickListenerImpl = new OnClickListenerImpl()) : clickListenerImpl;


                    // setValue returns null for a null listener, which keeps the result consistent
                    // with the null check above.
                    clickListenerImplNew = clickListenerImplNew.setValue(clickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewListenerUtil.setOnClickListener(this.addButton, clickListenerImplNew);
        }
        // Only a full rebind applies the button gradient (two color resources, the value 270 and a
        // dimension) and the tip panel's rounded corners, because none of them depend on a
        // variable.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingAdaptersKt.setGradientBackground(this.addButton, ViewDataBinding.getColorFromResource(this.addButton, R.color.color_FFFE026A)
                , ViewDataBinding.getColorFromResource(this.addButton, R.color.color_FE1431)
                , 270, this.addButton.getResources().getDimension(R.dimen.pt_23));
            BindingAdaptersKt.setRoundCorner(this.tipLayout, this.tipLayout.getResources().getDimension(R.dimen.pt_6));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.rootLayout.setVisibility(rootLayoutVisibility);
        }
    }
    // Listener stub that forwards clicks to the bound listener
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returns this only when a listener is set, so no forwarder is ever handed out with a null
         * target.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
