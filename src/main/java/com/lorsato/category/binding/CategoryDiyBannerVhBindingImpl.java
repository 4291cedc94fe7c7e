/*
 * Shows one banner image from a CategoryDiyBannerVhModel and reports taps to a listener. setModel
 * and setListener store their value, set dirty bit 1 or 2 and request a rebind, and bit 4 marks a
 * full refresh. On bit 1 or 4, executeBindings loads the image from the model's url and fixed
 * size. It attaches the click listener and rounded corners only on bit 4. onSourceClick reads the
 * listener and model at the moment of the tap.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.category.BR;
import com.lorsato.category.R;
import com.lorsato.common.binding.BindingAdaptersKt;

public class CategoryDiyBannerVhBindingImpl extends CategoryDiyBannerVhBinding implements com.lorsato.category.generated.callback.OnClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=null;
    }

    /**
     * layoutBanner is index 0 of the two mapped views and receives no binding of its own. The
     * image is index 1.
     */
    private final android.widget.LinearLayout layoutBanner;
    /**
     * There is only one click source, id 1, so onSourceClick never looks at the id.
     */
    private final android.view.View.OnClickListener clickListener;

    private long mDirtyFlags=-1L;

    public CategoryDiyBannerVhBindingImpl(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,mapBindings(bindingComponent,root,2,sIncludes,sViewsWithIds));
    }
    private CategoryDiyBannerVhBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0
        ,(android.widget.ImageView)bindings[1]
        );
        this.imageBanner.setTag(null);
        this.layoutBanner=(android.widget.LinearLayout)bindings[0];
	        this.layoutBanner.setTag(null);
	        setRootTag(root);
	        this.clickListener=new com.lorsato.category.generated.callback.OnClickListener(this,1);
	        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings(){
        synchronized(this){
            if (mDirtyFlags != 0){
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll(){
        synchronized(this){
            // Bit 4 is the full-refresh bit, and both masks used in executeBindings (0x5 and 0x4)
            // include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel(
                    (com.lorsato.category.model.CategoryDiyBannerVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener(
                    (com.lorsato.category.model.CategoryDiyBannerVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        return false;
    }

    public void setModel(com.lorsato.category.model.CategoryDiyBannerVhModel model){
        this.model = model;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(com.lorsato.category.model.CategoryDiyBannerVhModel.OnItemEventListener listener){
        this.listener = listener;
        synchronized (this){
            // Bit 2 is in no mask in executeBindings, so a new listener changes no view. It is
            // simply used on the next tap.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId,View callbackArg_0){
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryDiyBannerVhModel model=this.model;
        // listener
        com.lorsato.category.model.CategoryDiyBannerVhModel.OnItemEventListener listener=this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull=false;

        listenerJavaLangObjectNull=(listener) != (null);
        // Only the listener is checked. A tap with no model still calls onDiyBannerClick, with
        // null.
        if(listenerJavaLangObjectNull){
            listener.onDiyBannerClick(model);
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            // Zeroing under the same lock keeps a setter that races with this pass dirty for the
            // next one.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryDiyBannerVhModel model=this.model;
        // model != null
        boolean modelJavaLangObjectNull=false;
        // model.getFixHeight()
        int modelGetFixHeight=0;
        // model.getFixWidth()
        int modelGetFixWidth=0;
        // model.getUrl()
        String modelGetUrl=null;

        modelJavaLangObjectNull=(model) != (null);
        // With a null model the url stays null and both fixed sizes stay 0. Those values are still
        // passed to loadOssImageWithRatio.
        if((dirtyFlags & 0x5L) != 0 && modelJavaLangObjectNull){
                    // read model.getFixHeight()
                    modelGetFixHeight=model.getFixHeight();
                    // read model.getFixWidth()
                    modelGetFixWidth=model.getFixWidth();
                // read model.getUrl()
                modelGetUrl = model.getUrl();
        }
        // The corner radius (pt_6) and the click listener go on imageBanner only during a full
        // refresh, because model changes do not alter them.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdaptersKt.setRoundCorner(this.imageBanner,this.imageBanner.getResources().getDimension(R.dimen.pt_6));
            ViewListenerUtil.setOnClickListener(this.imageBanner,this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The last two arguments are the pt_246 and pt_375 dimensions, returned in pixels by
            // getDimension. They are the same on every pass; only the url and the two fixed sizes
            // follow the model.
            BindingAdaptersKt.loadOssImageWithRatio(this.imageBanner,modelGetUrl,modelGetFixWidth,modelGetFixHeight,this.imageBanner.getResources().getDimension(R.dimen.pt_246),this.imageBanner.getResources().getDimension(R.dimen.pt_375));
        }
    }
}
