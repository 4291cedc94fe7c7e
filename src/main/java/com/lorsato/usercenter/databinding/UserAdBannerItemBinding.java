/*
 * Abstract binding base for an ad banner item. It holds the banner ImageView and the model and
 * click listener fields; a subclass stores these, binds the model into the view and hands it to
 * the listener on click.
 */
package com.lorsato.usercenter.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.lorsato.usercenter.user.model.UserAdBannerItemVhModel;

public abstract class UserAdBannerItemBinding extends ViewDataBinding {

    public final ImageView imageView;

    protected UserAdBannerItemVhModel mModel;

    protected UserAdBannerItemVhModel.OnItemEventListener mListener;

    protected UserAdBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setModel(UserAdBannerItemVhModel model);

    public abstract void setListener(UserAdBannerItemVhModel.OnItemEventListener listener);
}
