/* Stand-in for androidx.fragment (not served as a jar): only the members that the app calls. */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * A piece of UI hosted by a {@link FragmentActivity} (or by a parent fragment) through a
 * {@link FragmentManager}, which moves it through its states with the host: attached, created,
 * view created (its view is put into the container view it was added to), started, resumed, and
 * back down. The fragment's Lifecycle and the view's Lifecycle follow these states.
 */
public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    static final int INITIALIZING = 0;
    static final int ATTACHED = 1;
    static final int CREATED = 2;
    static final int ACTIVITY_CREATED = 3;
    static final int STARTED = 4;
    static final int RESUMED = 5;

    int mState = INITIALIZING;
    Bundle mArguments;

    FragmentActivity mHost;
    FragmentManager mFragmentManager;
    Fragment mParentFragment;
    FragmentManager mChildFragmentManager = new FragmentManager();
    Fragment mTarget;
    int mTargetRequestCode;

    int mFragmentId;
    int mContainerId;
    String mTag;

    boolean mAdded;
    boolean mRemoving;
    boolean mDetached;
    boolean mHidden;
    int mBackStackNesting;
    Lifecycle.State mMaxState = Lifecycle.State.RESUMED;

    boolean mUserVisibleHint = true;
    boolean mCalled;

    ViewGroup mContainer;
    View mView;
    LayoutInflater mLayoutInflater;

    private LifecycleRegistry mLifecycleRegistry;
    ViewLifecycleOwner mViewLifecycleOwner;
    private ViewModelStore mViewModelStore;

    public Fragment() {
        mLifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    }

    /** Back to a fresh fragment after it has been removed and destroyed, so it can be added again. */
    void initState() {
        mLifecycleRegistry = LifecycleRegistry.createUnsafe(this);
        mViewModelStore = null;
        mAdded = false;
        mRemoving = false;
        mDetached = false;
        mHidden = false;
        mBackStackNesting = 0;
        mMaxState = Lifecycle.State.RESUMED;
        mFragmentManager = null;
        mChildFragmentManager = new FragmentManager();
        mHost = null;
        mParentFragment = null;
        mFragmentId = 0;
        mContainerId = 0;
        mTag = null;
    }

    // ---------------------------------------------------------------- identity and arguments

    public final int getId() {
        return mFragmentId;
    }

    @Nullable
    public final String getTag() {
        return mTag;
    }

    public void setArguments(@Nullable Bundle args) {
        if (mFragmentManager != null && mFragmentManager.isStateSaved()) {
            throw new IllegalStateException("Fragment already added and state has been saved");
        }
        mArguments = args;
    }

    @Nullable
    public final Bundle getArguments() {
        return mArguments;
    }

    // ---------------------------------------------------------------- host

    @Nullable
    public Context getContext() {
        return mHost;
    }

    @NonNull
    public final Context requireContext() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    @Nullable
    public final FragmentActivity getActivity() {
        return mHost;
    }

    @NonNull
    public final FragmentActivity requireActivity() {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        }
        return activity;
    }

    @NonNull
    public final Resources getResources() {
        return requireContext().getResources();
    }

    @NonNull
    public final String getString(@StringRes int resId) {
        return getResources().getString(resId);
    }

    @NonNull
    public final String getString(@StringRes int resId, @Nullable Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    @NonNull
    public final FragmentManager getParentFragmentManager() {
        FragmentManager fragmentManager = mFragmentManager;
        if (fragmentManager == null) {
            throw new IllegalStateException(
                    "Fragment " + this + " not associated with a fragment manager.");
        }
        return fragmentManager;
    }

    /** The manager of the fragments placed inside this one; usable once this one is attached. */
    @NonNull
    public final FragmentManager getChildFragmentManager() {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " has not been attached yet.");
        }
        return mChildFragmentManager;
    }

    @Nullable
    public final Fragment getParentFragment() {
        return mParentFragment;
    }

    /** The fragment that this one hands its result to, with the request code it is handed under. */
    public void setTargetFragment(@Nullable Fragment fragment, int requestCode) {
        mTarget = fragment;
        mTargetRequestCode = requestCode;
    }

    @Nullable
    public final Fragment getTargetFragment() {
        return mTarget;
    }

    public final int getTargetRequestCode() {
        return mTargetRequestCode;
    }

    // ---------------------------------------------------------------- state

    public final boolean isAdded() {
        return mHost != null && mAdded;
    }

    /** Added, not hidden, and its view is in a window and visible. */
    public final boolean isVisible() {
        return isAdded() && !mHidden && mView != null && mView.getWindowToken() != null
                && mView.getVisibility() == View.VISIBLE;
    }

    @Deprecated
    public void setUserVisibleHint(boolean isVisibleToUser) {
        mUserVisibleHint = isVisibleToUser;
    }

    @Deprecated
    public boolean getUserVisibleHint() {
        return mUserVisibleHint;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /** The fragment's ViewModels; cleared when the fragment is destroyed. */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (mFragmentManager == null) {
            throw new IllegalStateException("Can't access ViewModels from detached fragment");
        }
        if (mViewModelStore == null) {
            // Unlike the real Fragment, this stub keeps the store on the fragment itself, and
            // performDestroy always clears it. The real Fragment takes its store from the
            // FragmentManager, which keeps it across a configuration change of the activity.
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    /**
     * The Lifecycle of the fragment's current view: from after onViewCreated until onDestroyView.
     */
    @MainThread
    @NonNull
    public LifecycleOwner getViewLifecycleOwner() {
        if (mViewLifecycleOwner == null) {
            throw new IllegalStateException("Can't access the Fragment View's LifecycleOwner when "
                    + "getView() is null i.e., before onCreateView() or after onDestroyView()");
        }
        return mViewLifecycleOwner;
    }

    @Nullable
    public View getView() {
        return mView;
    }

    // ---------------------------------------------------------------- inflater

    /** The inflater that onCreateView gets; a DialogFragment's one inflates in its dialog's context. */
    @NonNull
    public final LayoutInflater getLayoutInflater() {
        if (mLayoutInflater == null) {
            return performGetLayoutInflater(null);
        }
        return mLayoutInflater;
    }

    @NonNull
    LayoutInflater performGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        mLayoutInflater = onGetLayoutInflater(savedInstanceState);
        return mLayoutInflater;
    }

    @NonNull
    public LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        if (mHost == null) {
            throw new IllegalStateException("onGetLayoutInflater() cannot be executed until the "
                    + "Fragment is attached to the FragmentManager.");
        }
        // This stub returns the activity's inflater unchanged. The real Fragment sets the child
        // FragmentManager's factory on the inflater it gets from its host, so that fragment tags
        // in this fragment's layout become child fragments.
        return mHost.getLayoutInflater();
    }

    // ---------------------------------------------------------------- activities

    public void startActivity(@NonNull Intent intent) {
        startActivity(intent, null);
    }

    public void startActivity(@NonNull Intent intent, @Nullable Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivity(intent, options);
    }

    /** The result comes back to this fragment's onActivityResult with the same requestCode. */
    @Deprecated
    public void startActivityForResult(@NonNull Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    @Deprecated
    public void startActivityForResult(@NonNull Intent intent, int requestCode,
            @Nullable Bundle options) {
        if (mHost == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to Activity");
        }
        mHost.startActivityFromFragment(this, intent, requestCode, options);
    }

    @Deprecated
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    }

    // ---------------------------------------------------------------- callbacks

    @CallSuper
    @MainThread
    public void onAttach(@NonNull Context context) {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onCreate(@Nullable Bundle savedInstanceState) {
        mCalled = true;
    }

    @MainThread
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return null;
    }

    @MainThread
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    }

    @CallSuper
    @MainThread
    @Deprecated
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onStart() {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onResume() {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onPause() {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onStop() {
        mCalled = true;
    }

    @MainThread
    public void onSaveInstanceState(@NonNull Bundle outState) {
    }

    @CallSuper
    @MainThread
    public void onDestroyView() {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onDestroy() {
        mCalled = true;
    }

    @CallSuper
    @MainThread
    public void onDetach() {
        mCalled = true;
    }

    /** Called when a transaction hides or shows this fragment. */
    @MainThread
    public void onHiddenChanged(boolean hidden) {
    }

    // ---------------------------------------------------------------- moved by the FragmentManager

    private void checkCalled(String method) {
        if (!mCalled) {
            // The real Fragment throws SuperNotCalledException, an AndroidRuntimeException, when a
            // callback skips super. This stub throws IllegalStateException instead, so code that
            // catches one of these types behaves differently here.
            throw new IllegalStateException("Fragment " + this + " did not call through to super."
                    + method + "()");
        }
    }

    void performAttach(FragmentManager manager) {
        mFragmentManager = manager;
        mHost = manager.mHost;
        mParentFragment = manager.mParent;
        mChildFragmentManager.attach(mHost, this);
        mState = ATTACHED;
        mCalled = false;
        onAttach(mHost);
        checkCalled("onAttach");
    }

    void performCreate() {
        mChildFragmentManager.noteStateNotSaved();
        mState = CREATED;
        mCalled = false;
        // In this stub, onCreate always gets null, and so do onCreateView, onViewCreated and
        // onActivityCreated below. The real Fragment passes the saved state Bundle when the
        // fragment is restored, so branches that read saved state never run here.
        onCreate(null);
        checkCalled("onCreate");
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        mChildFragmentManager.dispatchCreate();
    }

    /** Makes the view; the caller puts it into the container and then calls performViewCreated. */
    void performCreateView(@Nullable ViewGroup container) {
        mChildFragmentManager.noteStateNotSaved();
        mContainer = container;
        mViewLifecycleOwner = new ViewLifecycleOwner();
        LayoutInflater inflater = performGetLayoutInflater(null);
        mView = onCreateView(inflater, container, null);
        if (mView == null) {
            mViewLifecycleOwner = null;
        }
    }

    void performViewCreated() {
        if (mView != null) {
            onViewCreated(mView, null);
        }
    }

    void performActivityCreated() {
        mChildFragmentManager.noteStateNotSaved();
        mState = ACTIVITY_CREATED;
        mCalled = false;
        onActivityCreated(null);
        checkCalled("onActivityCreated");
        if (mView != null && mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        }
        mChildFragmentManager.dispatchActivityCreated();
    }

    void performStart() {
        mChildFragmentManager.noteStateNotSaved();
        mChildFragmentManager.execPendingActions();
        mState = STARTED;
        mCalled = false;
        onStart();
        checkCalled("onStart");
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        if (mView != null && mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
        mChildFragmentManager.dispatchStart();
    }

    void performResume() {
        mChildFragmentManager.noteStateNotSaved();
        mChildFragmentManager.execPendingActions();
        mState = RESUMED;
        mCalled = false;
        onResume();
        checkCalled("onResume");
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        if (mView != null && mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        }
        mChildFragmentManager.dispatchResume();
    }

    void performPause() {
        mChildFragmentManager.dispatchPause();
        if (mView != null && mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        mState = STARTED;
        mCalled = false;
        onPause();
        checkCalled("onPause");
    }

    void performStop() {
        mChildFragmentManager.dispatchStop();
        if (mView != null && mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        mState = ACTIVITY_CREATED;
        mCalled = false;
        onStop();
        checkCalled("onStop");
    }

    void performSaveInstanceState(Bundle outState) {
        onSaveInstanceState(outState);
        mChildFragmentManager.dispatchSaveState();
    }

    /** Runs onDestroyView; the caller then takes the view out of its container. */
    void performDestroyView() {
        mChildFragmentManager.dispatchDestroyView();
        if (mView != null && mViewLifecycleOwner != null) {
            mViewLifecycleOwner.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        }
        mState = CREATED;
        mCalled = false;
        onDestroyView();
        checkCalled("onDestroyView");
    }

    void performDestroy() {
        mChildFragmentManager.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        mState = ATTACHED;
        mCalled = false;
        onDestroy();
        checkCalled("onDestroy");
        if (mViewModelStore != null) {
            mViewModelStore.clear();
            mViewModelStore = null;
        }
    }

    void performDetach() {
        mState = INITIALIZING;
        mCalled = false;
        onDetach();
        checkCalled("onDetach");
        mLayoutInflater = null;
        mHost = null;
        mParentFragment = null;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(128);
        sb.append(getClass().getSimpleName()).append('{')
                .append(Integer.toHexString(System.identityHashCode(this))).append('}');
        if (mFragmentId != 0) {
            sb.append(" id=0x").append(Integer.toHexString(mFragmentId));
        }
        if (mTag != null) {
            sb.append(" tag=").append(mTag);
        }
        return sb.toString();
    }

    /** The owner of the view's Lifecycle, made anew for each view. */
    static final class ViewLifecycleOwner implements LifecycleOwner {
        private final LifecycleRegistry mRegistry = LifecycleRegistry.createUnsafe(this);

        @NonNull
        @Override
        public Lifecycle getLifecycle() {
            return mRegistry;
        }

        void handleLifecycleEvent(Lifecycle.Event event) {
            mRegistry.handleLifecycleEvent(event);
        }
    }
}
