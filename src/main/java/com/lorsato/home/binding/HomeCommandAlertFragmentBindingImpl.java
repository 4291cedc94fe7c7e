/*
 * Concrete binding for the command-alert layout: it maps the layout's views into an array, hands
 * them to the abstract base, and applies fixed styling when bindings first execute. Every styling
 * call here uses only resources, so the one dirty bit in use is 0x2, set by invalidateAll. The
 * listener variable is stored, but no rebind follows from it.
 */
package com.lorsato.home.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorsato.home.BR;
import com.lorsato.home.R;

public class HomeCommandAlertFragmentBindingImpl extends HomeCommandAlertFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps view ids to array slots for views that are found by id rather than by binding tag;
     * slots 0 to 3 come from tags.
     */
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.tv_name, 4);
        VIEWS_WITH_IDS.put(R.id.iv_close, 5);
    }
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with every bit set so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then narrows it to 0x2.
     */
    private long dirtyFlags = -1L;


    public HomeCommandAlertFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root, three tagged views and the two id-only views in slots 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS));
    }
    private HomeCommandAlertFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The views located by binding tag get their tags reset to null; the two id-only views are
        // left untouched.
        this.ivBackground.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rlContainer.setTag(null);
        this.tvBadge.setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which applies the static styling.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by the single bit that
                // drives all the styling below.
                dirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.lorsato.home.ui.HomeCommandAlertFragment.CommandAlertListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(com.lorsato.home.ui.HomeCommandAlertFragment.CommandAlertListener Listener) {
        // Only stores the listener; no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mListener = Listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observables are registered, so there is nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change arriving during execution
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs only after invalidateAll; for example, the badge gets a two-color gradient at angle
        // 270 with a pt_22 dimension.
        if ((dirtyFlags & 0x2L) != 0) {
            com.lorsato.common.binding.BindingAdaptersKt.setRoundCorner(this.ivBackground, this.ivBackground.getResources().getDimension(R.dimen.pt_4));
            com.lorsato.common.binding.BindingAdaptersKt.setBackgroundShape(this.rlContainer, getColorFromResource(this.rlContainer, R.color.white), this.rlContainer.getResources().getDimension(R.dimen.pt_10));
            com.lorsato.common.binding.BindingAdaptersKt.setGradientBackground(this.tvBadge, getColorFromResource(this.tvBadge, R.color.color_FFFE026A), getColorFromResource(this.tvBadge, R.color.color_FE1431), 270, this.tvBadge.getResources().getDimension(R.dimen.pt_22));
        }
    }
}
