/*
 * Concrete binding for the user info list item. It fills text views and an avatar from a
 * UserInfoVhModel, puts UserClickModel track data on clickable views, styles a few views from
 * resources and forwards ten clicks to the item listener. mDirtyFlags, guarded by
 * synchronized(this), uses three bits: 0x1 from setModel, 0x2 from setListener and 0x4 from
 * invalidateAll. executeBindings takes and clears them. Either 0x1 or 0x4 rebinds every model
 * value, and 0x4 alone attaches listeners and applies the fixed styling. Nothing is observed, so
 * changes inside the model reach the views only when setModel or invalidateAll runs again.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.BR;
import com.lorsato.usercenter.R;
import com.lorsato.usercenter.generated.callback.OnClickListener;

public class UserInfoItemBindingImpl extends UserInfoItemBinding implements com.lorsato.usercenter.generated.callback.OnClickListener.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ll_nickname is looked up by id and placed in slot 18, the last of the 19 slots, which
        // the private constructor casts to nicknameLayout; the other slots are found through their
        // binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_nickname, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView tvBalanceTitle;
    @NonNull
    private final android.widget.LinearLayout layoutShop;
    @NonNull
    private final android.widget.TextView tvShopNum;
    @NonNull
    private final android.widget.LinearLayout layoutRed;
    @NonNull
    private final android.widget.TextView tvRedNum;
    @NonNull
    private final android.widget.LinearLayout layoutBalance;
    @NonNull
    private final android.widget.TextView tvBalance;
    @NonNull
    private final android.widget.LinearLayout layoutFavorite;
    @NonNull
    private final android.widget.TextView tvFavoriteNum;
    @NonNull
    private final android.widget.ImageView ivUserHead;
    @NonNull
    private final android.widget.TextView tvUserName;
    @NonNull
    private final android.widget.TextView tvUserId;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.LinearLayout layoutBottom;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public UserInfoItemBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 19, indices 0 to 18, unpacked by index in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private UserInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the model's values are read through plain getters and nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[18]
            );
        // Clears the binding tags so these views' tags are free; nicknameLayout, found by id,
        // keeps its tag untouched.
        this.avatar.setTag(null);
        this.messageIcon.setTag(null);
        this.settingIcon.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvBalanceTitle = (android.widget.TextView) bindings[1];
        this.tvBalanceTitle.setTag(null);
        // Slots 10 to 17 alternate a container and its number text for shop, red, balance and
        // favorite.
        this.layoutShop = (android.widget.LinearLayout) bindings[10];
        this.layoutShop.setTag(null);
        this.tvShopNum = (android.widget.TextView) bindings[11];
        this.tvShopNum.setTag(null);
        this.layoutRed = (android.widget.LinearLayout) bindings[12];
        this.layoutRed.setTag(null);
        this.tvRedNum = (android.widget.TextView) bindings[13];
        this.tvRedNum.setTag(null);
        this.layoutBalance = (android.widget.LinearLayout) bindings[14];
        this.layoutBalance.setTag(null);
        this.tvBalance = (android.widget.TextView) bindings[15];
        this.tvBalance.setTag(null);
        this.layoutFavorite = (android.widget.LinearLayout) bindings[16];
        this.layoutFavorite.setTag(null);
        this.tvFavoriteNum = (android.widget.TextView) bindings[17];
        this.tvFavoriteNum.setTag(null);
        this.ivUserHead = (android.widget.ImageView) bindings[2];
        this.ivUserHead.setTag(null);
        this.tvUserName = (android.widget.TextView) bindings[4];
        this.tvUserName.setTag(null);
        this.tvUserId = (android.widget.TextView) bindings[5];
        this.tvUserId.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[8];
        this.tvTitle.setTag(null);
        this.layoutBottom = (android.widget.LinearLayout) bindings[9];
        this.layoutBottom.setTag(null);
        // Stores this binding on the root view so it can be found from that view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 5);
        mCallback2 = new OnClickListener(this, 3);
        mCallback5 = new OnClickListener(this, 6);
        mCallback3 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 9);
        mCallback6 = new OnClickListener(this, 7);
        mCallback7 = new OnClickListener(this, 8);
        mCallback10 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 10);
        // Sets the flags to 0x4, which runs both branches of executeBindings on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: pending 0x1 and 0x2 bits are dropped, and no rebind is lost
                // because 0x4 also satisfies the 0x5 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since there are no included layouts with
            // bindings of their own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The model matches BR.model and the listener matches BR.listener; any other id returns
        // false.
        if (BR.model == variableId) {
            setModel((com.lorsato.usercenter.user.model.UserInfoVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener((com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.lorsato.usercenter.user.model.UserInfoVhModel Model) {
        this.model = Model;
        synchronized(this) {
            // 0x1 hits the 0x5 mask but not 0x4, so a new model rewrites the texts, the avatar and
            // the track data without reattaching listeners or restyling.
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs property-change callbacks on this binding, and
        // requestRebind schedules executeBindings rather than running it immediately.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is never tested in executeBindings. The listener takes effect because
     * _internalCallbackOnClick reads the field at click time, so a new listener needs no rebind to
     * work.
     */
    public void setListener(@Nullable com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change notification ever marks a bit here.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Ids 1 to 4 call onUserInfoClick and come from ivUserHead, avatar, tvUserName and
        // tvUserId in that order. Ids 5 to 10 come from settingIcon, messageIcon, layoutShop,
        // layoutRed, layoutBalance and layoutFavorite and call onSettingClick, onMessageClick,
        // onShopClick, onRedPackageClick, onBalanceClick and onFavoriteClick.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                // A null listener makes the click do nothing; the local copy keeps the null check
                // and the call on the same reference.
                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onUserInfoClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onUserInfoClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onUserInfoClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onUserInfoClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from settingIcon, whose listener mCallback4 was created with id 5.
                    listener.onSettingClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    // Reached from messageIcon through mCallback5, id 6.
                    listener.onMessageClick();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onShopClick();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onRedPackageClick();
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onBalanceClick();
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // listener
                com.lorsato.usercenter.user.model.UserInfoVhModel.OnItemEventListener listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;



                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {




                    listener.onFavoriteClick();
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing in one locked step lets a setter running mid-pass leave its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String modelShopNum = null;
        java.lang.String modelHeadUrl = null;
        java.lang.String modelUserName = null;
        com.lorsato.usercenter.user.model.UserClickModel modelMessageAction = null;
        java.lang.String modelBalance = null;
        com.lorsato.usercenter.user.model.UserClickModel modelNameAction = null;
        com.lorsato.usercenter.user.model.UserClickModel modelBalanceAction = null;
        com.lorsato.usercenter.user.model.UserClickModel modelSettingAction = null;
        java.lang.String modelRedNum = null;
        java.lang.String modelUserId = null;
        java.lang.String modelFavoriteNum = null;
        // The model is read into a local once, so the whole pass uses one instance even if
        // setModel runs meanwhile.
        com.lorsato.usercenter.user.model.UserInfoVhModel model = this.model;
        com.lorsato.usercenter.user.model.UserClickModel modelRedAction = null;
        com.lorsato.usercenter.user.model.UserClickModel modelShopAction = null;
        com.lorsato.usercenter.user.model.UserClickModel modelFavoriteAction = null;

        // 0x5 is model (0x1) plus invalidate (0x4). A pass started only by setListener (0x2) reads
        // nothing, and because 0x2 is in neither mask it updates no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null model all these locals stay null, so the block below empties the
                // texts and hands null to the image and track-data adapters.
                if (model != null) {
                    // read model.shopNum
                    modelShopNum = model.getShopNum();
                    // read model.headUrl
                    modelHeadUrl = model.getHeadUrl();
                    // read model.userName
                    modelUserName = model.getUserName();
                    // read model.messageAction
                    modelMessageAction = model.getMessageAction();
                    // read model.balance
                    modelBalance = model.getBalance();
                    // read model.nameAction
                    modelNameAction = model.getNameAction();
                    // read model.balanceAction
                    modelBalanceAction = model.getBalanceAction();
                    // read model.settingAction
                    modelSettingAction = model.getSettingAction();
                    // read model.redNum
                    modelRedNum = model.getRedNum();
                    // read model.userId
                    modelUserId = model.getUserId();
                    // read model.favoriteNum
                    modelFavoriteNum = model.getFavoriteNum();
                    // read model.redAction
                    modelRedAction = model.getRedAction();
                    // read model.shopAction
                    modelShopAction = model.getShopAction();
                    // read model.favoriteAction
                    modelFavoriteAction = model.getFavoriteAction();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The same nameAction goes on avatar, tvUserName and tvUserId as track data;
            // ivUserHead, which also reports onUserInfoClick, gets none.
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.avatar, modelNameAction);
            // The model's headUrl is loaded into avatar; ivUserHead gets only corner rounding and
            // a click listener in this binding.
            com.lorsato.common.binding.BindingAdaptersKt.loadCircleImage(this.avatar, modelHeadUrl);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.messageIcon, modelMessageAction);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.settingIcon, modelSettingAction);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.layoutShop, modelShopAction);
            // Shop, red, balance and favorite each pair a container that carries track data and a
            // click listener with a text view showing the model's value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopNum, modelShopNum);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.layoutRed, modelRedAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRedNum, modelRedNum);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.layoutBalance, modelBalanceAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBalance, modelBalance);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.layoutFavorite, modelFavoriteAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFavoriteNum, modelFavoriteNum);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.tvUserName, modelNameAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelUserName);
            com.lorsato.common.binding.TrackBindingAdapters.setTrackData(this.tvUserId, modelNameAction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserId, modelUserId);
        }
        // Runs only on invalidate passes. The listener instances are final and read this.listener
        // at click time, so setListener needs no reattach.
        if ((dirtyFlags & 0x4L) != 0) {

            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.avatar, mCallback1);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.messageIcon, mCallback5);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.settingIcon, mCallback4);
            // Colors come from getColorFromResource and the size from the view's resources at bind
            // time. Nothing here depends on the model, which is why it sits under 0x4.
            com.lorsato.common.binding.BindingAdaptersKt.setGradientBackground(this.tvBalanceTitle, getColorFromResource(this.tvBalanceTitle, R.color.color_FFFE026A), getColorFromResource(this.tvBalanceTitle, R.color.color_FE1431), 270, this.tvBalanceTitle.getResources().getDimension(R.dimen.pt_0));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutShop, mCallback6);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutRed, mCallback7);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutBalance, mCallback8);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.layoutFavorite, mCallback9);
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.ivUserHead, this.ivUserHead.getResources().getDimension(R.dimen.pt_23));
            // tvTitle and layoutBottom get shadow and corner styling from fixed color and
            // dimension resources, with no model input.
            com.lorsato.common.binding.BindingAdaptersKt.setShadow(this.tvTitle, this.tvTitle.getResources().getDimension(R.dimen.pt_1), getColorFromResource(this.tvTitle, R.color.white), getColorFromResource(this.tvTitle, R.color.color_FD3D04));
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.layoutBottom, this.layoutBottom.getResources().getDimension(R.dimen.pt_6));
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.ivUserHead, mCallback10);
            // tvUserName and tvUserId share onUserInfoClick with the two head views through ids 3
            // and 4.
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.tvUserName, mCallback2);
            com.lorsato.autotrack.ViewListenerUtil.setOnClickListener(this.tvUserId, mCallback3);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): listener
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
