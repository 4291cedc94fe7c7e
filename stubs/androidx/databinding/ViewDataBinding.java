/* Stand-in for androidx.databinding (runtime not served as a jar): only the members that the app calls. */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;

/**
 * Base of every generated binding. It maps the inflated views into the binding's slots
 * (mapBindings), keeps the observed fields (Observable or LiveData) of the variables, and runs
 * the generated executeBindings() when something is dirty: soon after a change on the main
 * thread (requestRebind), at once (executePendingBindings), when its root gets attached, or when
 * its lifecycle owner starts.
 */
public abstract class ViewDataBinding extends BaseObservable {
    /**
     * Key of the view tag that points from a root view to its binding. The data-binding library
     * uses its own resource id R.id.dataBinding; this app's resources do not have one, so the key
     * is an id in package 0x7e, which no resource of the app (package 0x7f) can take.
     */
    private static final int BINDING_TAG_KEY = 0x7eff0001;

    private static final String BINDING_TAG_PREFIX = "binding_";
    private static final String LAYOUT_TAG_PREFIX = "layout";

    private final View root;
    private final DataBindingComponent bindingComponent;
    private final FieldListener[] localFieldObservers;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Runnable rebindRunnable = this::runScheduledRebind;
    private final View.OnAttachStateChangeListener reattachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View view) {
            view.removeOnAttachStateChangeListener(this);
            runScheduledRebind();
        }

        @Override
        public void onViewDetachedFromWindow(View view) {
        }
    };

    private boolean pendingRebind;
    private boolean executingPendingBindings;
    private boolean inLiveDataRegisterObserver;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private OnStartListener onStartListener;

    /**
     * Unlike the library, this stub does not check that the calling thread has a Looper. The
     * library throws IllegalStateException when it has none.
     */
    protected ViewDataBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        this.bindingComponent = bindingComponent;
        this.root = root;
        this.localFieldObservers = new FieldListener[localFieldCount];
    }

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        this(checkAndCastToBindingComponent(bindingComponent), root, localFieldCount);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an instance of"
                    + " DataBindingComponent.");
        }
        return (DataBindingComponent) bindingComponent;
    }

    // ---------------------------------------------------------------- what generated code implements

    /** Sets the variable with BR id variableId; false if this layout has no such variable. */
    public abstract boolean setVariable(int variableId, Object value);

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** True if some expression (here or in an included binding) still has to be applied. */
    public abstract boolean hasPendingBindings();

    /** Applies the dirty expressions to the views. */
    protected abstract void executeBindings();

    /**
     * An observed field (registered with updateRegistration / updateLiveDataRegistration at slot
     * localFieldId) changed; returns true if that makes the binding dirty.
     */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---------------------------------------------------------------- public API

    /** The outermost view of the layout (the first root of a merge layout). */
    public View getRoot() {
        return root;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /**
     * Observed LiveData follow this owner (they are observed only while one is set), scheduled
     * rebinds wait until it is started, and pending bindings run when it starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (owner == lifecycleOwner) {
            return;
        }
        if (lifecycleOwner != null && onStartListener != null) {
            lifecycleOwner.getLifecycle().removeObserver(onStartListener);
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (onStartListener == null) {
                onStartListener = new OnStartListener(this);
            }
            owner.getLifecycle().addObserver(onStartListener);
        }
        for (FieldListener listener : localFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(owner);
            }
        }
    }

    /** Runs the pending bindings now (on the outermost binding if this one is included). */
    public void executePendingBindings() {
        if (containingBinding == null) {
            executeBindingsInternal();
        } else {
            containingBinding.executePendingBindings();
        }
    }

    // ---------------------------------------------------------------- helpers for generated code

    /** Schedules executeBindings() on the main thread (once, however often it is called). */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = lifecycleOwner;
        if (owner != null && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return; // the owner's ON_START runs the pending bindings
        }
        synchronized (this) {
            if (pendingRebind) {
                return;
            }
            pendingRebind = true;
        }
        // The library posts to a Choreographer frame callback on current API levels. This stub
        // always posts to a main-thread Handler.
        mainHandler.post(rebindRunnable);
    }

    /** Marks the root view(s) as belonging to this binding (see DataBindingUtil.getBinding). */
    protected void setRootTag(View view) {
        view.setTag(BINDING_TAG_KEY, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            view.setTag(BINDING_TAG_KEY, this);
        }
    }

    /** Declares an included layout's binding: its rebinds go through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.containingBinding = this;
        }
    }

    /** Runs an included binding's pending bindings from inside this binding's executeBindings(). */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /**
     * Observes observable at slot localFieldId (null stops observing that slot). Returns true if
     * the slot now observes a different object.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateFieldRegistration(localFieldId, observable, false);
    }

    /** Like updateRegistration, for a LiveData (observed only while a lifecycle owner is set). */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        inLiveDataRegisterObserver = true;
        try {
            return updateFieldRegistration(localFieldId, liveData, true);
        } finally {
            inLiveDataRegisterObserver = false;
        }
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    public static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    public static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor needs API 23. The library falls back to Resources.getColor below that
        // level, and this stub does not.
        return view.getContext().getColor(resourceId);
    }

    // ---------------------------------------------------------------- view mapping

    /**
     * The views of an inflated layout by slot: the root tagged "layout/<name>_<n>" goes to slot n,
     * a view tagged "binding_<n>" to slot n (its tag is then cleared), a view whose id is a key of
     * viewsWithIds to the slot it maps to, and an included layout (listed in includes for the
     * slot of the view that holds it) becomes its own binding at the slot includes gives it.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** The same for a merge layout, whose roots are tagged "layout/<name>_0", "_1", … */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return; // the root of a layout that is bound already
        }
        Object tagObj = view.getTag();
        String tag = tagObj instanceof String ? (String) tagObj : null;
        boolean isBound = false;
        int indexInIncludes = -1;
        if (isRoot && tag != null && tag.startsWith(LAYOUT_TAG_PREFIX)) {
            int index = trailingNumber(tag, tag.lastIndexOf('_') + 1);
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX)) {
            int index = trailingNumber(tag, BINDING_TAG_PREFIX.length());
            if (index >= 0) {
                if (bindings[index] == null) {
                    bindings[index] = view;
                }
                view.setTag(null);
                indexInIncludes = includes == null ? -1 : index;
                isBound = true;
            }
        }
        if (!isBound) {
            int id = view.getId();
            if (id > 0 && viewsWithIds != null) {
                int index = viewsWithIds.get(id, -1);
                if (index >= 0 && bindings[index] == null) {
                    bindings[index] = view;
                }
            }
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        int count = group.getChildCount();
        int minInclude = 0;
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            boolean isInclude = false;
            if (indexInIncludes >= 0 && child.getTag() instanceof String) {
                String childTag = (String) child.getTag();
                if (childTag.endsWith("_0") && childTag.startsWith(LAYOUT_TAG_PREFIX) && childTag.indexOf('/') > 0) {
                    int includeIndex = findIncludeIndex(childTag, minInclude, includes, indexInIncludes);
                    if (includeIndex >= 0) {
                        isInclude = true;
                        minInclude = includeIndex + 1;
                        int index = includes.indexes[indexInIncludes][includeIndex];
                        int layoutId = includes.layoutIds[indexInIncludes][includeIndex];
                        int last = findLastMatching(group, i);
                        if (last == i) {
                            bindings[index] = DataBindingUtil.bind(bindingComponent, child, layoutId);
                        } else {
                            View[] included = new View[last - i + 1];
                            for (int j = 0; j < included.length; j++) {
                                included[j] = group.getChildAt(i + j);
                            }
                            bindings[index] = DataBindingUtil.bind(bindingComponent, included, layoutId);
                            i = last;
                        }
                    }
                }
            }
            if (!isInclude) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Position in includes.layouts[slot] (from minInclude on) of the layout named by "layout/<name>_0". */
    private static int findIncludeIndex(String tag, int minInclude, IncludedLayouts includes, int slot) {
        String layoutName = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
        String[] layouts = includes.layouts[slot];
        if (layouts == null) {
            return -1;
        }
        for (int i = minInclude; i < layouts.length; i++) {
            if (layoutName.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /** The last child of an included merge layout starting at firstIndex ("…_0", "…_1", …). */
    private static int findLastMatching(ViewGroup group, int firstIndex) {
        String firstTag = (String) group.getChildAt(firstIndex).getTag();
        String base = firstTag.substring(0, firstTag.length() - 1); // "layout/<name>_"
        int last = firstIndex;
        int expected = 1;
        for (int i = firstIndex + 1; i < group.getChildCount(); i++) {
            Object tagObj = group.getChildAt(i).getTag();
            if (!(tagObj instanceof String) || !((String) tagObj).startsWith(base)
                    || trailingNumber((String) tagObj, base.length()) != expected) {
                break;
            }
            last = i;
            expected++;
        }
        return last;
    }

    /** The number that tag holds from start to its end, or -1 if it is not all digits. */
    private static int trailingNumber(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        Object binding = view.getTag(BINDING_TAG_KEY);
        return binding instanceof ViewDataBinding ? (ViewDataBinding) binding : null;
    }

    // ---------------------------------------------------------------- internals

    private void runScheduledRebind() {
        synchronized (this) {
            pendingRebind = false;
        }
        if (!root.isAttachedToWindow()) {
            // Runs when the root is attached.
            root.removeOnAttachStateChangeListener(reattachListener);
            root.addOnAttachStateChangeListener(reattachListener);
            return;
        }
        executePendingBindings();
    }

    private void executeBindingsInternal() {
        if (executingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        executingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            executingPendingBindings = false;
        }
    }

    private boolean updateFieldRegistration(int localFieldId, Object target, boolean liveData) {
        if (target == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = localFieldObservers[localFieldId];
        if (listener != null && listener.target == target) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = liveData
                ? new LiveDataListener(this, localFieldId, (LiveData<?>) target)
                : new ObservableListener(this, localFieldId, (Observable) target);
        localFieldObservers[localFieldId] = listener;
        listener.start(lifecycleOwner);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = localFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        localFieldObservers[localFieldId] = null;
        listener.stop();
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (inLiveDataRegisterObserver) {
            return; // the value that a LiveData delivers on registering is read by executeBindings()
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Watches one slot's object; holds the binding weakly so the object does not keep it alive. */
    private abstract static class FieldListener {
        private final WeakReference<ViewDataBinding> binding;
        final int localFieldId;
        final Object target;

        FieldListener(ViewDataBinding binding, int localFieldId, Object target) {
            this.binding = new WeakReference<>(binding);
            this.localFieldId = localFieldId;
            this.target = target;
        }

        abstract void start(LifecycleOwner owner);

        abstract void stop();

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        void changed(int fieldId) {
            ViewDataBinding b = binding.get();
            if (b == null) {
                stop();
                return;
            }
            if (b.localFieldObservers[localFieldId] == this) {
                b.handleFieldChange(localFieldId, target, fieldId);
            }
        }
    }

    private static final class ObservableListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                changed(propertyId);
            }
        };

        ObservableListener(ViewDataBinding binding, int localFieldId, Observable target) {
            super(binding, localFieldId, target);
        }

        @Override
        void start(LifecycleOwner owner) {
            ((Observable) target).addOnPropertyChangedCallback(callback);
        }

        @Override
        void stop() {
            ((Observable) target).removeOnPropertyChangedCallback(callback);
        }
    }

    private static final class LiveDataListener extends FieldListener implements Observer<Object> {
        private LifecycleOwner owner;

        LiveDataListener(ViewDataBinding binding, int localFieldId, LiveData<?> target) {
            super(binding, localFieldId, target);
        }

        @SuppressWarnings("unchecked")
        private LiveData<Object> liveData() {
            return (LiveData<Object>) target;
        }

        @Override
        void start(LifecycleOwner owner) {
            setLifecycleOwner(owner);
        }

        @Override
        void stop() {
            if (owner != null) {
                liveData().removeObserver(this);
                owner = null;
            }
        }

        @Override
        void setLifecycleOwner(LifecycleOwner newOwner) {
            if (newOwner == owner) {
                return;
            }
            stop();
            owner = newOwner;
            if (newOwner != null) {
                liveData().observe(newOwner, this);
            }
        }

        @Override
        public void onChanged(Object value) {
            changed(0);
        }
    }

    /** Runs the pending bindings when the lifecycle owner starts. */
    private static final class OnStartListener implements DefaultLifecycleObserver {
        private final WeakReference<ViewDataBinding> binding;

        OnStartListener(ViewDataBinding binding) {
            this.binding = new WeakReference<>(binding);
        }

        @Override
        public void onStart(LifecycleOwner owner) {
            ViewDataBinding b = binding.get();
            if (b != null) {
                b.executePendingBindings();
            }
        }
    }

    /**
     * The layouts included in a layout: for the slot of each view that holds includes, the included
     * layouts' names, the slots their bindings take and their layout ids.
     */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
