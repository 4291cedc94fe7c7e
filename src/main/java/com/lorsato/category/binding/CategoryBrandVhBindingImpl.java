/*
 * Fills a row of three cells (left, middle and right), each a layout with an image and a label,
 * from one CategoryBrandVhModel, and reports a tap on a cell to the listener with that cell's
 * item. setModel and setListener store their value, set dirty bit 1 or 2 and request a rebind, and
 * bit 4 marks a full refresh from invalidateAll. executeBindings consumes the bits under the lock.
 * It rebinds the cells' data on bit 1 or 4, but attaches click listeners and the rounded corner
 * only on bit 4. The listener is never read while binding; onSourceClick reads it when the tap
 * happens.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.category.BR;
import com.lorsato.category.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;

public class CategoryBrandVhBindingImpl extends AbstractBrandBinding implements com.lorsato.category.generated.callback.OnClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds=null;
    }

    /**
     * The ten views come from mapBindings indices 0 to 9. The root layout is first, then the left,
     * mid and right cells, each as layout, image, text.
     */
    private final android.widget.LinearLayout layoutRoot;
            private final android.widget.LinearLayout layoutLeft;
            private final android.widget.ImageView imageLeft;
            private final android.widget.TextView textLeft;
            private final android.widget.LinearLayout layoutMid;
            private final android.widget.ImageView imageMid;
            private final android.widget.TextView textMid;
            private final android.widget.LinearLayout layoutRight;
            private final android.widget.ImageView imageRight;
            private final android.widget.TextView textRight;
    /**
     * Each OnClickListener carries the source id that onSourceClick switches on: 1 for left, 2 for
     * mid, 3 for right.
     */
    private final android.view.View.OnClickListener rightClickListener;
            private final android.view.View.OnClickListener leftClickListener;
            private final android.view.View.OnClickListener midClickListener;

    /**
     * Every bit starts set, and the constructor's invalidateAll narrows them to bit 4.
     */
    private long mDirtyFlags=-1L;

    public CategoryBrandVhBindingImpl(DataBindingComponent bindingComponent,View root){
        this(bindingComponent,root,mapBindings(bindingComponent,root,10,sIncludes,sViewsWithIds));
    }
    private CategoryBrandVhBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        super(bindingComponent,root,0);
        this.layoutRoot=(android.widget.LinearLayout)bindings[0];
	        // Once a view has been picked up by index, the binding tag the layout placed on it is
	        // cleared.
	        this.layoutRoot.setTag(null);
	        this.layoutLeft=(android.widget.LinearLayout)bindings[1];
	        this.layoutLeft.setTag(null);
	        this.imageLeft=(android.widget.ImageView)bindings[2];
	        this.imageLeft.setTag(null);
	        this.textLeft=(android.widget.TextView)bindings[3];
	        this.textLeft.setTag(null);
	        this.layoutMid=(android.widget.LinearLayout)bindings[4];
	        this.layoutMid.setTag(null);
	        this.imageMid=(android.widget.ImageView)bindings[5];
	        this.imageMid.setTag(null);
	        this.textMid=(android.widget.TextView)bindings[6];
	        this.textMid.setTag(null);
	        this.layoutRight=(android.widget.LinearLayout)bindings[7];
	        this.layoutRight.setTag(null);
	        this.imageRight=(android.widget.ImageView)bindings[8];
	        this.imageRight.setTag(null);
	        this.textRight=(android.widget.TextView)bindings[9];
	        this.textRight.setTag(null);
	        setRootTag(root);
	        // These ids must match the cases in onSourceClick, so adding a cell needs both a new
	        // id here and a new case there.
	        this.rightClickListener=new com.lorsato.category.generated.callback.OnClickListener(this,3);
	        this.leftClickListener=new com.lorsato.category.generated.callback.OnClickListener(this,1);
	        this.midClickListener=new com.lorsato.category.generated.callback.OnClickListener(this,2);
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
            // Assigning 4 instead of OR-ing loses nothing. Bit 4 is in both masks executeBindings
            // tests, so a full refresh redoes all model data and all one-time setup.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet = true;
        // Only the model and listener variables belong to this layout. Other ids return false.
        if (BR.model == variableId) {
            setModel(
                    (com.lorsato.category.model.CategoryBrandVhModel) variable);
        }
        else if (BR.listener == variableId) {
            setListener(
                    (com.lorsato.category.model.CategoryBrandVhModel.OnItemEventListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        // Nothing observable is bound, so field changes are ignored.
        return false;
    }

    public void setModel(com.lorsato.category.model.CategoryBrandVhModel model){
        this.model = model;
        synchronized(this){
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setListener(com.lorsato.category.model.CategoryBrandVhModel.OnItemEventListener listener){
        this.listener = listener;
        synchronized (this){
            // No mask in executeBindings tests bit 2. A listener change therefore causes a bind
            // pass that touches no view, and the new listener takes effect on the next tap.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    public final void onSourceClick(int sourceId,View callbackArg_0){
        // The source id picks the cell. For example, a tap on layoutMid arrives with id 2 and
        // passes model.getMid() to onBrandClick.
        switch(sourceId){
            case 1:{
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryBrandVhModel model=this.model;
        // listener
        com.lorsato.category.model.CategoryBrandVhModel.OnItemEventListener listener=this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull=false;
        // listener
        listenerJavaLangObjectNull=(listener) != (null);
        // With no listener the tap is dropped. With a listener but no model it is dropped as well.
        if(listenerJavaLangObjectNull){
            // model != null
            boolean modelJavaLangObjectNull=false;
            modelJavaLangObjectNull=(model) != (null);
            if(modelJavaLangObjectNull){
                    // model.getLeft()
                    com.lorsato.category.model.CategoryBrandItem modelGetLeft=model.getLeft();
                // The item is passed exactly as the model returns it, so if getLeft() returns null
                // the listener is still called, with null.
                listener.onBrandClick(modelGetLeft);
            }
        }
                break;
            }
            case 2:{
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryBrandVhModel model=this.model;
        // listener
        com.lorsato.category.model.CategoryBrandVhModel.OnItemEventListener listener=this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull=false;
        // listener
        listenerJavaLangObjectNull=(listener) != (null);
        if(listenerJavaLangObjectNull){
            // model != null
            boolean modelJavaLangObjectNull=false;
            modelJavaLangObjectNull=(model) != (null);
            if(modelJavaLangObjectNull){
                    // model.getMid()
                    com.lorsato.category.model.CategoryBrandItem modelGetMid=model.getMid();
                listener.onBrandClick(modelGetMid);
            }
        }
                break;
            }
            case 3:{
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryBrandVhModel model=this.model;
        // listener
        com.lorsato.category.model.CategoryBrandVhModel.OnItemEventListener listener=this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull=false;
        // listener
        listenerJavaLangObjectNull=(listener) != (null);
        if(listenerJavaLangObjectNull){
            // model != null
            boolean modelJavaLangObjectNull=false;
            modelJavaLangObjectNull=(model) != (null);
            if(modelJavaLangObjectNull){
                    // model.getRight()
                    com.lorsato.category.model.CategoryBrandItem modelGetRight=model.getRight();
                listener.onBrandClick(modelGetRight);
            }
        }
                break;
            }
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            // Taking and zeroing the flags together under the lock means changes made while this
            // pass runs are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // model
        com.lorsato.category.model.CategoryBrandVhModel model=this.model;
        // model.getLeft()
        com.lorsato.category.model.CategoryBrandItem modelGetLeft=null;
        // model.getRight()
        com.lorsato.category.model.CategoryBrandItem modelGetRight=null;
        // model.getMid()
        com.lorsato.category.model.CategoryBrandItem modelGetMid=null;
        // model.getLeft().getShow()
        boolean modelGetLeftIsShow=false;
        // model.getLeft().getUrl()
        String modelGetLeftUrl=null;
        // model.getLeft().getName()
        String modelGetLeftName=null;
        // model.getRight().getName()
        String modelGetRightName=null;
        // model.getRight().getShow()
        boolean modelGetRightIsShow=false;
        // model.getRight().getUrl()
        String modelGetRightUrl=null;
        // model.getMid().getUrl()
        String modelGetMidUrl=null;
        // model.getMid().getShow()
        boolean modelGetMidIsShow=false;
        // model.getMid().getName()
        String modelGetMidName=null;

        // 0x5 is the model bit or the full-refresh bit. A listener-only change skips every model
        // read.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model all three items stay null. Every cell then gets null tracking
            // data, a false show flag, a null url and null text.
            if(model != null){
                    // read model.getLeft()
                    modelGetLeft=model.getLeft();
                    // read model.getRight()
                    modelGetRight=model.getRight();
                    // read model.getMid()
                    modelGetMid=model.getMid();
            }
            // Each item is checked on its own, so one missing item blanks only its own cell.
            if(modelGetLeft != null){
                // read model.getLeft().getShow()
                modelGetLeftIsShow = modelGetLeft.getShow();
                // read model.getLeft().getUrl()
                modelGetLeftUrl = modelGetLeft.getUrl();
                // read model.getLeft().getName()
                modelGetLeftName = modelGetLeft.getName();
            }
            if(modelGetRight != null){
                // read model.getRight().getName()
                modelGetRightName = modelGetRight.getName();
                // read model.getRight().getShow()
                modelGetRightIsShow = modelGetRight.getShow();
                // read model.getRight().getUrl()
                modelGetRightUrl = modelGetRight.getUrl();
            }
            if(modelGetMid != null){
                // read model.getMid().getUrl()
                modelGetMidUrl = modelGetMid.getUrl();
                // read model.getMid().getShow()
                modelGetMidIsShow = modelGetMid.getShow();
                // read model.getMid().getName()
                modelGetMidName = modelGetMid.getName();
            }
        }
        // Each cell gets the same four steps. Its item becomes the tracking data, its show flag
        // goes to setInvisible, its url goes to loadOssImage, and its name becomes the label text.
        if ((dirtyFlags & 0x5L) != 0) {
            TrackBindingAdapters.setTrackData(this.layoutLeft,modelGetLeft);
                    BindingAdaptersKt.setInvisible(this.layoutLeft, modelGetLeftIsShow);
            BindingAdaptersKt.loadOssImage(this.imageLeft,modelGetLeftUrl);
                TextViewBindingAdapter.setText(this.textLeft,modelGetLeftName);

            TrackBindingAdapters.setTrackData(this.layoutMid,modelGetMid);
                    BindingAdaptersKt.setInvisible(this.layoutMid, modelGetMidIsShow);
            BindingAdaptersKt.loadOssImage(this.imageMid,modelGetMidUrl);
                TextViewBindingAdapter.setText(this.textMid,modelGetMidName);

            TrackBindingAdapters.setTrackData(this.layoutRight,modelGetRight);
                    BindingAdaptersKt.setInvisible(this.layoutRight, modelGetRightIsShow);
            BindingAdaptersKt.loadOssImage(this.imageRight,modelGetRightUrl);
                TextViewBindingAdapter.setText(this.textRight,modelGetRightName);
        }
        // Only invalidateAll sets bit 4. The click listeners and the corner radius are therefore
        // applied once per full refresh, not on every model change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewListenerUtil.setOnClickListener(this.layoutLeft,this.leftClickListener);
            ViewListenerUtil.setOnClickListener(this.layoutMid,this.midClickListener);
            ViewListenerUtil.setOnClickListener(this.layoutRight,this.rightClickListener);
            // The radius is the pt_3 dimension read through the image's own resources, and here it
            // is applied to the right image.
            BindingAdaptersKt.setRoundCorner(this.imageRight,this.imageRight.getResources().getDimension(R.dimen.pt_3));
        }
    }
}
