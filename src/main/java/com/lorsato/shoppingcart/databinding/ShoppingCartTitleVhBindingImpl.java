/*
 * Binds the cart title row: the title and address texts, plus edit and finish buttons whose
 * visibility follows the model's showEdit and showFinish flags. setModel marks bit 0 and
 * setListener marks bit 1; each notifies observers and requests a rebind. executeBindings loads
 * all four model values under mask 0x5, attaches the three click listeners under the static bit
 * 0x4, and then writes texts and visibility. Clicks come back through onViewClick with ids 1, 2
 * and 3, which route to the address, edit and finish callbacks of the listener bound at click
 * time.
 */
package com.lorsato.shoppingcart.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.generated.callback.OnClickListener;
import com.lorsato.shoppingcart.model.ShoppingCartTitleVhModel;

public class ShoppingCartTitleVhBindingImpl extends AbstractShoppingCartTitleVhBinding implements OnClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final LinearLayout layoutRoot;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView textEdit;
    @NonNull
    private final TextView textFinish;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener finishClickListener;
    @Nullable
    private final android.view.View.OnClickListener addressClickListener;
    @Nullable
    private final android.view.View.OnClickListener editClickListener;
    // bit 0: model, bit 1: listener, bit 2: static bindings
    private long mDirtyFlags = -1L;

    public ShoppingCartTitleVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: 0 is the root layout, 1 is the title text passed to the
        // superclass, and 2 to 4 are the address, edit and finish views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than model or listener returns false.
        if (BR.model == variableId) {
            setModel((ShoppingCartTitleVhModel) variable);
            return true;
        } else if (BR.listener == variableId) {
            setListener((ShoppingCartTitleVhModel.OnItemEventListener) variable);
            return true;
        }
        return false;
    }

    public void setModel(@Nullable ShoppingCartTitleVhModel model) {
        // Written before the dirty bit, so the scheduled pass uses this model. If the static bit
        // is still pending, the flags become 0x5.
        this.model = model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(@Nullable ShoppingCartTitleVhModel.OnItemEventListener listener) {
        // No branch in executeBindings tests bit 1. The new listener is used because each click
        // case reads this.listener when it runs.
        this.listener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onViewClick(int switchId, View view) {
        // The ids match those given to the three OnClickListener instances in the constructor. Any
        // other id falls through the switch and does nothing.
        switch(switchId) {
            case 1: {
                // Each case copies the field into its own local, so a listener cleared between the
                // check and the call cannot cause a null dereference.
                final ShoppingCartTitleVhModel.OnItemEventListener listener = this.listener;
                boolean modelListenerNotNull = listener != null;
                if (modelListenerNotNull) {
                    listener.onAddressClick();
                }
                break;
            }
            case 2: {
                final ShoppingCartTitleVhModel.OnItemEventListener listener1 = this.listener;
                boolean modelListenerNotNull1 = listener1 != null;
                if (modelListenerNotNull1) {
                    listener1.onEditClick();
                }
                break;
            }
            case 3: {
                final ShoppingCartTitleVhModel.OnItemEventListener listener2 = this.listener;
                boolean modelListenerNotNull2 = listener2 != null;
                if (modelListenerNotNull2) {
                    listener2.onFinishClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShoppingCartTitleVhModel model = this.model;
        java.lang.String modelAddress = null;
        java.lang.String modelTitle = null;
        boolean modelShowFinish = false;
        boolean modelShowEdit = false;
        boolean modelShowFinishNot = false;
        boolean modelShowEditNot1 = false;

        // With a null model, both texts become null and both show flags stay false, so the negated
        // values below are true.
        if ((dirtyFlags & 0x5L) != 0) {
            if (model != null) {
                modelAddress = model.getAddress();
            }
            if (model != null) {
                modelTitle = model.getTitle();
            }
            if (model != null) {
                modelShowFinish = model.getShowFinish();
            }
            if (model != null) {
                modelShowEdit = model.getShowEdit();
            }
            // Negated for setGone. For example, showEdit true gives false, and showEdit false
            // gives true.
            modelShowEditNot1 = !modelShowEdit;
            modelShowFinishNot = !modelShowFinish;
        }
        // The click listeners only need to be attached once, so they run on the first pass and
        // after invalidateAll, and not on each model change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewListenerUtil.setOnClickListener(this.addressText, this.addressClickListener);
            ViewListenerUtil.setOnClickListener(this.textEdit, this.editClickListener);
            ViewListenerUtil.setOnClickListener(this.textFinish, this.finishClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Address text goes to addressText and the title text to textTitle; swapping them would
            // show the address as the heading.
            TextViewBindingAdapter.setText(this.addressText, modelAddress);
            // Visibility is written in the same branch as the texts, so one model update refreshes
            // all four views together.
            BindingAdaptersKt.setGone(this.textEdit, modelShowEditNot1);
            BindingAdaptersKt.setGone(this.textFinish, modelShowFinishNot);
            TextViewBindingAdapter.setText(this.textTitle, modelTitle);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x4 replaces pending model or listener bits. This loses nothing, because
            // the 0x5 masks also match bit 2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private ShoppingCartTitleVhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root0, @NonNull Object[] bindings) {
        // The title text at index 1 goes to the superclass field, which is why the constructor
        // clears its tag through this.textTitle below.
        super(bindingComponent, root0, 0
            , (TextView) bindings[1]
        );
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.textEdit = (TextView) bindings[3];
        this.textEdit.setTag(null);
        this.textFinish = (TextView) bindings[4];
        this.textFinish.setTag(null);
        // The tag is cleared here as for the other views, after the superclass has stored the
        // view.
        this.textTitle.setTag(null);
        setRootTag(root0);
        // The ids 3, 1 and 2 must stay paired with the finish, address and edit cases in
        // onViewClick. Swapping one would call the wrong callback.
        finishClickListener = new OnClickListener(this, 3);
        addressClickListener = new OnClickListener(this, 1);
        editClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

}
