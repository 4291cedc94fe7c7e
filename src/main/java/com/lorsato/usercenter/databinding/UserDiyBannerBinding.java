/*
 * Abstract binding base for the Diy banner layout, whose root is a single ImageView. It keeps the
 * model and click listener fields, while the setters are declared in the subclass.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserDiyBannerVhModel;

public abstract class UserDiyBannerBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected UserDiyBannerVhModel mModel;

    protected UserDiyBannerVhModel.OnItemEventListener mListener;

    protected UserDiyBannerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
}
