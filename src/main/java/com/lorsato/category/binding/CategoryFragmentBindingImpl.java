/*
 * Binds the category screen's header and refresh layout to a CategoryVm and a HeaderListener. The
 * dirty bits are 1 for the observed loading LiveData, 2 for the view model, 4 for the handler and
 * 8 for a full refresh. Setters, the LiveData callback and invalidateAll set these bits, and
 * executeBindings consumes them under the lock. Each bind re-registers the loading LiveData in
 * slot 0, so later value changes come back through onFieldChange and onLoadingChanged and reach
 * finishRefreshIf. Taps on the back layout and the message image go by source id through
 * onSourceClick to the handler.
 */
package com.lorsato.category.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.lorsato.autotrack.ViewListenerUtil;
import com.lorsato.category.BR;
import com.lorsato.category.R;
import com.lorsato.common.binding.BindingAdaptersKt;
import com.lorsato.common.binding.TrackBindingAdapters;

public class CategoryFragmentBindingImpl extends CategoryFragmentBinding implements com.lorsato.category.generated.callback.OnClickListener.ClickAction {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes=null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The two RecyclerViews are found by view id and stored at indices 5 and 6 of the mapped
        // views.
        sViewsWithIds=new android.util.SparseIntArray();
	        sViewsWithIds.put(R.id.rv_left,5);
	        sViewsWithIds.put(R.id.rv_right,6);
    }

    private final android.widget.TextView textMessage;
    private final android.view.View.OnClickListener messageClickListener;
            private final android.view.View.OnClickListener backClickListener;

    private long mDirtyFlags=-1L;

    public CategoryFragmentBindingImpl(DataBindingComponent bindingComponent,View root){
        // Seven views are mapped: 0 top layout, 1 back layout, 2 message image, 3 message text, 4
        // refresh layout, and 5 and 6 the two lists.
        this(bindingComponent,root,mapBindings(bindingComponent,root,7,sIncludes,sViewsWithIds));
    }
    private CategoryFragmentBindingImpl(DataBindingComponent bindingComponent,View root,Object[] bindings){
        // The 1 is the number of observed fields, matching the single LiveData slot 0 used for the
        // loading state.
        super(bindingComponent,root,1
        ,(android.widget.ImageView)bindings[2]
        ,(android.widget.LinearLayout)bindings[0]
        ,(android.widget.LinearLayout)bindings[1]
        ,(com.scwang.smartrefresh.layout.SmartRefreshLayout)bindings[4]
        ,(androidx.recyclerview.widget.RecyclerView)bindings[5]
        ,(androidx.recyclerview.widget.RecyclerView)bindings[6]
        );
        this.imageMessage.setTag(null);
        this.layoutTop.setTag(null);
        this.layoutBack.setTag(null);
        this.textMessage=(android.widget.TextView)bindings[3];
        this.textMessage.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Id 2 belongs to the message image and id 1 to the back layout. onSourceClick switches on
        // these values.
        this.messageClickListener=new com.lorsato.category.generated.callback.OnClickListener(this,2);
	        this.backClickListener=new com.lorsato.category.generated.callback.OnClickListener(this,1);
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
            // Bit 8 is in every mask executeBindings tests (0xb, 0xa, 0x8, 0xc), so a full refresh
            // rebinds everything.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId,Object variable){
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm(
                    (com.lorsato.category.vm.CategoryVm) variable);
        }
        else if (BR.listener == variableId) {
            setHandler(
                    (com.lorsato.category.ui.CategoryFragment.HeaderListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId,Object object,int fieldId){
        switch(localFieldId){
        case 0 :
                // Slot 0 is the only observed slot. It holds the loading-state LiveData registered
                // in executeBindings.
                return onLoadingChanged((MutableLiveData<Boolean>)object,fieldId);
        }
        return false;
    }

    @Override
    public void setVm(com.lorsato.category.vm.CategoryVm vm){
        this.vm = vm;
        synchronized(this){
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public void setHandler(com.lorsato.category.ui.CategoryFragment.HeaderListener handler){
        this.handler = handler;
        synchronized (this){
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> LiveDataViewModelLoadingState,int fieldId){
        // A LiveData change arrives as BR._all; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 falls only in mask 0xb. A loading change therefore redoes the loading
                    // read and finishRefreshIf, but not the click models, listeners or shadows.
                    mDirtyFlags |= 1L;
                }
            // A true result reports that this change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void onSourceClick(int sourceId,View callbackArg_0){
        // A tap on layoutBack carries id 1 and calls handler.onSearchClick(). A tap on
        // imageMessage carries id 2 and calls handler.onMessageClick(). With no handler the tap
        // does nothing.
        switch(sourceId){
            case 1:{
        // localize variables for thread safety
        // handler
        com.lorsato.category.ui.CategoryFragment.HeaderListener handler=this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull=false;

        handlerJavaLangObjectNull=(handler) != (null);
        if(handlerJavaLangObjectNull){
            handler.onSearchClick();
        }
                break;
            }
            case 2:{
        // localize variables for thread safety
        // handler
        com.lorsato.category.ui.CategoryFragment.HeaderListener handler=this.handler;
        // handler != null
        boolean handlerJavaLangObjectNull=false;

        handlerJavaLangObjectNull=(handler) != (null);
        if(handlerJavaLangObjectNull){
            handler.onMessageClick();
        }
                break;
            }
        }
    }

    @Override
    protected void executeBindings(){
        long dirtyFlags=0;
        synchronized(this){
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm
        com.lorsato.category.vm.CategoryVm vm=this.vm;
        // handler
        com.lorsato.category.ui.CategoryFragment.HeaderListener handler=this.handler;
        // vm.getMessageClickModel()
        com.lorsato.category.model.CategoryClickModel vmMessageClickModel=null;
        // vm.getCategoryClickModel()
        com.lorsato.category.model.CategoryClickModel vmCategoryClickModel=null;
        // androidx.databinding.ViewDataBinding.safeUnbox(loadingState.getValue())
        boolean loadingStateGet=false;
        // loadingState.getValue()
        java.lang.Boolean loadingStateGetJavaLangBooleanNull=null;
        // vm.getLoadingState()
        androidx.lifecycle.LiveData<java.lang.Boolean> loadingState=null;

        if ((dirtyFlags & 0xbL) != 0) {
            // Click models are read only on a view-model change or a full refresh. On a
            // loading-only pass they stay null but are not applied either, because setTrackData
            // sits behind the same 0xa guard.
            if ((dirtyFlags & 0xaL) != 0 && vm != null) {
                    // read vm.getMessageClickModel()
                    vmMessageClickModel = vm.getMessageClickModel();
                    // read vm.getCategoryClickModel()
                    vmCategoryClickModel = vm.getCategoryClickModel();
            }
            if (vm != null) {
                    // read vm.getLoadingState()
                    loadingState=vm.getLoadingState();
            }
            // Registering on every pass moves the observer to the current view model's LiveData. A
            // null vm passes null, which leaves slot 0 observing nothing.
            updateLiveDataRegistration(0,loadingState);

            if(loadingState != null){
                // read loadingState.getValue()
                loadingStateGetJavaLangBooleanNull=loadingState.getValue();
            }
            // read androidx.databinding.ViewDataBinding.safeUnbox(loadingState.getValue())
            loadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(loadingStateGetJavaLangBooleanNull);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TrackBindingAdapters.setTrackData(this.imageMessage,vmMessageClickModel);
            TrackBindingAdapters.setTrackData(this.layoutBack,vmCategoryClickModel);
        }
        // Listeners, the back layout's shadow style and the message text's shadow use only
        // resource values, so they are set once per full refresh.
        if ((dirtyFlags & 0x8L) != 0) {
            ViewListenerUtil.setOnClickListener(this.imageMessage,this.messageClickListener);
            ViewListenerUtil.setOnClickListener(this.layoutBack,this.backClickListener);
            BindingAdaptersKt.setShadowStyle(this.layoutBack,this.layoutBack.getResources().getDimension(R.dimen.pt_1),androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutBack,R.color.color_cccccc),androidx.databinding.ViewDataBinding.getColorFromResource(this.layoutBack,R.color.white),this.layoutBack.getResources().getDimension(R.dimen.pt_17));
            BindingAdaptersKt.setShadow(this.textMessage,this.textMessage.getResources().getDimension(R.dimen.pt_1),androidx.databinding.ViewDataBinding.getColorFromResource(this.textMessage,R.color.white),androidx.databinding.ViewDataBinding.getColorFromResource(this.textMessage,R.color.color_FD3D04));
        }
        if ((dirtyFlags & 0xbL) != 0) {
            BindingAdaptersKt.finishRefreshIf(this.refreshLayout,loadingStateGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The handler is also passed to setOnRefreshLoadMoreListener. This runs when the
            // handler changes or on a full refresh.
            BindingAdaptersKt.setOnRefreshLoadMoreListener(this.refreshLayout,handler);
        }
    }
}
