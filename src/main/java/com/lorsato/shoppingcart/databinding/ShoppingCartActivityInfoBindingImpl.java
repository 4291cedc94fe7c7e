/*
 * Binds a ShoppingCartActivityInfoVhModel, whose left and right ActivityGoodsInfoModel entries
 * each fill an image, count, price, description and favorite icon. setModel and setListener set
 * dirty bits and ask for a rebind. executeBindings reads both sides, picks a favorite drawable for
 * each and writes the views; the first pass also rounds both goods layouts and attaches six click
 * listeners. Each listener carries an id that onViewClick dispatches to a handler, which passes
 * the left or right entry to the matching listener method. The dirty bits are read and written
 * under a lock on this object.
 */
package com.lorsato.shoppingcart.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorsato.shoppingcart.BR;
import com.lorsato.shoppingcart.R;

public class ShoppingCartActivityInfoBindingImpl extends ShoppingCartActivityInfoBinding implements com.lorsato.shoppingcart.generated.callback.OnClickListener.ClickHandler {

    /**
     * Both are null because there are no included layouts and no id-only views, so every view
     * comes from the fifteen bound slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * mboundView1 is slot 1, and its click reports the left entry through onGoodsClick;
     * rightGoodsLayout in slot 8 does the same for the right entry.
     */
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.ImageView rightFavoriteIcon;
    private final android.widget.ImageView rightAddCartIcon;
    private final android.widget.ImageView leftFavoriteIcon;
    private final android.widget.ImageView leftAddCartIcon;
    private final android.widget.RelativeLayout rightGoodsLayout;
    // listeners
    private final android.view.View.OnClickListener mCallback20;
    /**
     * Each callback field wraps a fixed id: mCallback18 is 1, mCallback20 is 2, mCallback21 is 3,
     * mCallback22 is 4, mCallback19 is 5 and mCallback24 is 6; the ids, not the field names,
     * choose the case in onViewClick.
     */
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;
    private final android.view.View.OnClickListener mCallback19;

    public ShoppingCartActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 is the outer layout; 1 to 7 are the left goods layout, image, favorite
        // icon, description, price, count and add-cart icon; 8 to 14 are the same seven views for
        // the right side.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ShoppingCartActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The eight public views go to the superclass in pairs: images from slots 2 and 9, counts
        // from 6 and 13, prices from 5 and 12, descriptions from 4 and 11.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Tags are cleared on all fifteen views, whether the superclass or this class holds them.
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.leftNum.setTag(null);
        this.rightNum.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rightFavoriteIcon = (android.widget.ImageView) bindings[10];
        this.rightFavoriteIcon.setTag(null);
        this.rightAddCartIcon = (android.widget.ImageView) bindings[14];
        this.rightAddCartIcon.setTag(null);
        this.leftFavoriteIcon = (android.widget.ImageView) bindings[3];
        this.leftFavoriteIcon.setTag(null);
        this.leftAddCartIcon = (android.widget.ImageView) bindings[7];
        this.leftAddCartIcon.setTag(null);
        this.rightGoodsLayout = (android.widget.RelativeLayout) bindings[8];
        this.rightGoodsLayout.setTag(null);
        this.leftPrice.setTag(null);
        this.rightPrice.setTag(null);
        this.leftDesc.setTag(null);
        this.rightDesc.setTag(null);
        setRootTag(root);
        // listeners
        mCallback20 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 6);
        mCallback21 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 3);
        mCallback22 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 4);
        mCallback18 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.lorsato.shoppingcart.generated.callback.OnClickListener(this, 5);
        // Leaves only the initial bit set, which executeBindings treats as a full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is inside both masks tested (0x5 and 0x4), so this bit alone rebinds every view
            // and attaches the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Sets the binding variable value.
     * @param variableId the variable id.
     * @param variable the variable.
     * @return whether the variable is on this binding.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // A value of the wrong type for a matching id throws ClassCastException; other ids return
        // false with no change.
        if (BR.model == variableId) {
            setModel((com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel) variable);
            variableSet = true;
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener) variable);
            variableSet = true;
        }
        return variableSet;
    }

    public void setModel(com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bits are ORed in, so repeated setter calls before the next pass lead to one rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    public void setListener(com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 lies outside both masks executeBindings tests, so a listener change redraws
            // nothing; the click handlers read the new listener when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes inside the model or its entries appear only after
        // setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps any bit a setter sets during this pass for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelRightImageUrl = null;
        java.lang.String leftModelNum = null;
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelLeft = null;
        java.lang.String modelLeftPrice = null;
        boolean modelLeftFavorite = false;
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelRight = null;
        boolean modelRightFavorite = false;
        java.lang.String modelRightNum = null;
        java.lang.String modelRightPrice = null;
        java.lang.String modelLeftDesc = null;
        java.lang.String modelLeftImageUrl = null;
        Drawable modelLeftModelLeftFavoriteJavaLangObjectNullLeftFavoriteIconAndroidDrawableShoppingCartFavoriteSelectLeftFavoriteIconAndroidDrawableShoppingCartFavoriteUnselect = null;
        // The model field is read once, so the whole pass uses one model even if setModel runs at
        // the same time.
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        Drawable modelRightModelRightFavoriteJavaLangObjectNullRightFavoriteIconAndroidDrawableShoppingCartFavoriteSelectRightFavoriteIconAndroidDrawableShoppingCartFavoriteUnselect = null;
        java.lang.String rightModelDesc = null;

        // Mask 0x5 means the model changed or this is the initial pass; a change to the listener
        // alone skips it.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null model leaves both entries null, so every text below is set to null, both
                // image loads get a null URL and both favorite icons show the unselected drawable.
                if (model != null) {
                    // read model.left
                    modelLeft = model.getLeft();
                    // read model.right
                    modelRight = model.getRight();
                }
                // Each side is null-checked on its own: a model with only a right entry still
                // fills the right views and blanks the left ones, and modelLeftFavorite stays
                // false, which gives shopping_cart_favorite_unselect for the left icon.
                if (modelLeft != null) {
                    // read model.left.num
                    leftModelNum = modelLeft.getNum();
                    // read model.left.url
                    modelLeftImageUrl = modelLeft.getUrl();
                    // read model.left.price
                    modelLeftPrice = modelLeft.getPrice();
                    // read model.left.desc
                    modelLeftDesc = modelLeft.getDesc();
                    // read model.left.favorite
                    modelLeftFavorite = modelLeft.getFavorite();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelLeftFavorite) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read model.left.favorite ? @drawable/shopping_cart_favorite_select : @drawable/shopping_cart_favorite_unselect
                modelLeftModelLeftFavoriteJavaLangObjectNullLeftFavoriteIconAndroidDrawableShoppingCartFavoriteSelectLeftFavoriteIconAndroidDrawableShoppingCartFavoriteUnselect = ((modelLeftFavorite) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftFavoriteIcon.getContext(), R.drawable.shopping_cart_favorite_select)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(leftFavoriteIcon.getContext(), R.drawable.shopping_cart_favorite_unselect)));

                // Same handling for the right entry; a null right side leaves modelRightFavorite
                // false, so the right icon gets the unselected drawable.
                if (modelRight != null) {
                    // read model.right.favorite
                    modelRightFavorite = modelRight.getFavorite();
                    // read model.right.url
                    modelRightImageUrl = modelRight.getUrl();
                    // read model.right.desc
                    rightModelDesc = modelRight.getDesc();
                    // read model.right.price
                    modelRightPrice = modelRight.getPrice();
                    // read model.right.num
                    modelRightNum = modelRight.getNum();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (modelRightFavorite) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read model.right.favorite ? @drawable/shopping_cart_favorite_select : @drawable/shopping_cart_favorite_unselect
                modelRightModelRightFavoriteJavaLangObjectNullRightFavoriteIconAndroidDrawableShoppingCartFavoriteSelectRightFavoriteIconAndroidDrawableShoppingCartFavoriteUnselect = androidx.appcompat.content.res.AppCompatResources.getDrawable(rightFavoriteIcon.getContext(), (modelRightFavorite) ? R.drawable.shopping_cart_favorite_select : R.drawable.shopping_cart_favorite_unselect);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // loadOssImage runs on every model pass, including with a null URL when a side is
            // missing.
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.leftImage, modelLeftImageUrl);
            com.lorsato.common.binding.BindingAdaptersKt.loadOssImage(this.rightImage, modelRightImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftNum, leftModelNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightNum, modelRightNum);
            // The favorite drawables come from each side's favorite flag: true gives
            // shopping_cart_favorite_select, while false or a missing side gives
            // shopping_cart_favorite_unselect, both loaded through AppCompatResources with the
            // icon's own context.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightFavoriteIcon, modelRightModelRightFavoriteJavaLangObjectNullRightFavoriteIconAndroidDrawableShoppingCartFavoriteSelectRightFavoriteIconAndroidDrawableShoppingCartFavoriteUnselect);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.leftFavoriteIcon, modelLeftModelLeftFavoriteJavaLangObjectNullLeftFavoriteIconAndroidDrawableShoppingCartFavoriteSelectLeftFavoriteIconAndroidDrawableShoppingCartFavoriteUnselect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftPrice, modelLeftPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightPrice, modelRightPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftDesc, modelLeftDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightDesc, rightModelDesc);
        }
        // Runs on the initial pass only; the corner radius and the click listeners depend on
        // neither model nor listener, because each callback reads the current fields at click
        // time, so later setters never redo this.
        if ((dirtyFlags & 0x4L) != 0) {

            // Both goods layouts get the same corner size from R.dimen.pt_6, which getDimension
            // returns in pixels.
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.mboundView1, this.mboundView1.getResources().getDimension(R.dimen.pt_6));
            // Listener mapping: left layout 1 and right layout 4 report goods clicks, left
            // favorite 2 and right favorite 5 report favorite clicks, and left add-cart 3 and
            // right add-cart 6 report add-cart clicks.
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.mboundView1, mCallback18);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.rightFavoriteIcon, mCallback19);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.rightAddCartIcon, mCallback24);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.leftFavoriteIcon, mCallback20);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.leftAddCartIcon, mCallback21);
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.rightGoodsLayout, this.rightGoodsLayout.getResources().getDimension(R.dimen.pt_6));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.rightGoodsLayout, mCallback22);
        }
    }
    // callback impls
    @Override
    public final void onViewClick(int sourceId, View callbackArg_0) {
        // sourceId is the id given to the callback in the constructor; an id outside 1 to 6
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                _internalCallbackOnClick1(sourceId , callbackArg_0);
                break;
            }
            case 2: {
                _internalCallbackOnClick2(sourceId , callbackArg_0);
                break;
            }
            case 3: {
                _internalCallbackOnClick3(sourceId , callbackArg_0);
                break;
            }
            case 4: {
                _internalCallbackOnClick4(sourceId , callbackArg_0);
                break;
            }
            case 5: {
                _internalCallbackOnClick5(sourceId , callbackArg_0);
                break;
            }
            case 6: {
                _internalCallbackOnClick6(sourceId , callbackArg_0);
                break;
            }
        }
    }
    /**
     * Click on the left goods layout: the listener and the model must both be non-null, but the
     * left entry is passed to onGoodsClick even if it is null.
     */
    private void _internalCallbackOnClick1(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model.left
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelLeft = null;

        // The checks use the local copies made above, so the test and the call see the same
        // objects.
        modelJavaLangObjectNull = (model) != (null);
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        // If either one is null the click is dropped without any call.
        if (listenerJavaLangObjectNull && modelJavaLangObjectNull) {



            // model.left
            modelLeft = model.getLeft();

            listener.onGoodsClick(modelLeft);
        }
    }
    /**
     * Click on the right goods layout, with the same checks as id 1; model.getRight() goes to
     * onGoodsClick.
     */
    private void _internalCallbackOnClick4(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model.right
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelRight = null;

        modelJavaLangObjectNull = (model) != (null);
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && modelJavaLangObjectNull) {



            // model.right
            modelRight = model.getRight();

            listener.onGoodsClick(modelRight);
        }
    }
    /**
     * Click on the right favorite icon; the right entry, possibly null, goes to onFavoriteClick.
     */
    private void _internalCallbackOnClick5(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model.right
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelRight = null;

        modelJavaLangObjectNull = (model) != (null);
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && modelJavaLangObjectNull) {



            // model.right
            modelRight = model.getRight();

            listener.onFavoriteClick(modelRight);
        }
    }
    /**
     * Click on the left favorite icon; the left entry, possibly null, goes to onFavoriteClick.
     */
    private void _internalCallbackOnClick2(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model.left
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelLeft = null;

        modelJavaLangObjectNull = (model) != (null);
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && modelJavaLangObjectNull) {



            // model.left
            modelLeft = model.getLeft();

            listener.onFavoriteClick(modelLeft);
        }
    }
    /**
     * Click on the right add-cart icon; the right entry goes to onAddCartClick once the listener
     * and model checks pass.
     */
    private void _internalCallbackOnClick6(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model.right
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelRight = null;

        modelJavaLangObjectNull = (model) != (null);
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && modelJavaLangObjectNull) {



            // model.right
            modelRight = model.getRight();

            listener.onAddCartClick(modelRight);
        }
    }
    /**
     * Click on the left add-cart icon; the left entry goes to onAddCartClick once the listener and
     * model checks pass.
     */
    private void _internalCallbackOnClick3(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel model = this.model;
        // listener
        com.lorsato.shoppingcart.model.ShoppingCartActivityInfoVhModel.OnItemEventListener listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // model.left
        com.lorsato.shoppingcart.model.ActivityGoodsInfoModel modelLeft = null;

        modelJavaLangObjectNull = (model) != (null);
        // listener
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull && modelJavaLangObjectNull) {



            // model.left
            modelLeft = model.getLeft();

            listener.onAddCartClick(modelLeft);
        }
    }
    // dirty flags: 0x1 model, 0x2 listener, 0x4 initial bindings,
    // 0x8/0x10 left favorite drawable, 0x20/0x40 right favorite drawable
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
