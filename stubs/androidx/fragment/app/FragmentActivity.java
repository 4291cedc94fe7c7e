/* Stand-in for androidx.fragment (not served as a jar): only the members that the app calls. */
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

/**
 * An Activity that is a LifecycleOwner (its Lifecycle follows the activity callbacks) and a
 * ViewModelStoreOwner, and that hosts fragments through {@link #getSupportFragmentManager()}:
 * the fragments follow the activity's state, back pops the fragment back stack first, and results
 * of activities started by a fragment go back to that fragment.
 */
public class FragmentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner {
    private final LifecycleRegistry mLifecycleRegistry = LifecycleRegistry.createUnsafe(this);
    private final FragmentManager mFragments = new FragmentManager();
    private ViewModelStore mViewModelStore;
    private boolean mCreated;
    private final SparseArray<Fragment> mPendingFragmentResults = new SparseArray<>();
    private int mNextFragmentRequestIndex;

    public FragmentActivity() {
        mFragments.attach(this, null);
    }

    @NonNull
    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycleRegistry;
    }

    /** The activity's ViewModels; cleared when the activity is destroyed for good. */
    @NonNull
    @Override
    public ViewModelStore getViewModelStore() {
        if (getApplication() == null) {
            throw new IllegalStateException("Your activity is not yet attached to the "
                    + "Application instance. You can't request ViewModel before onCreate call.");
        }
        // The store belongs to this activity instance only, unlike androidx, whose
        // ComponentActivity hands the same store to the new instance after a configuration change;
        // in this stub a re-created activity starts with an empty store.
        if (mViewModelStore == null) {
            mViewModelStore = new ViewModelStore();
        }
        return mViewModelStore;
    }

    @CallSuper
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // The saved Bundle is not used to restore fragments, and onSaveInstanceState writes no
        // fragment state into outState, unlike androidx, which saves the added fragments and
        // re-creates them here.
        mFragments.dispatchCreate();
    }

    @CallSuper
    @Override
    protected void onStart() {
        super.onStart();
        if (!mCreated) {
            mCreated = true;
            mFragments.dispatchActivityCreated();
        }
        mFragments.noteStateNotSaved();
        mFragments.execPendingActions();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        mFragments.dispatchStart();
    }

    @CallSuper
    @Override
    protected void onResume() {
        super.onResume();
        mFragments.noteStateNotSaved();
        mFragments.execPendingActions();
    }

    @CallSuper
    @Override
    protected void onPostResume() {
        super.onPostResume();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        mFragments.dispatchResume();
    }

    @CallSuper
    @Override
    protected void onPause() {
        mFragments.dispatchPause();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @CallSuper
    @Override
    protected void onStop() {
        mFragments.dispatchStop();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @CallSuper
    @Override
    protected void onDestroy() {
        mFragments.dispatchDestroy();
        mLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (mViewModelStore != null && !isChangingConfigurations()) {
            mViewModelStore.clear();
        }
        mPendingFragmentResults.clear();
        super.onDestroy();
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        mFragments.dispatchSaveState();
    }

    /** Pops the fragment back stack if it has entries; otherwise the activity's own back action. */
    @Override
    public void onBackPressed() {
        if (mFragments.getBackStackEntryCount() > 0 && mFragments.popBackStackImmediate()) {
            return;
        }
        super.onBackPressed();
    }

    void startActivityFromFragment(Fragment fragment, Intent intent, int requestCode,
            @Nullable Bundle options) {
        if (requestCode == -1) {
            startActivityForResult(intent, -1, options);
            return;
        }
        if ((requestCode & 0xffff0000) != 0) {
            throw new IllegalArgumentException("Can only use lower 16 bits for requestCode");
        }
        int index = mNextFragmentRequestIndex;
        mNextFragmentRequestIndex = (mNextFragmentRequestIndex + 1) % 0x7ffe;
        mPendingFragmentResults.put(index, fragment);
        startActivityForResult(intent, ((index + 1) << 16) + (requestCode & 0xffff), options);
    }

    /** Results of activities that a fragment started go to that fragment's onActivityResult. */
    @CallSuper
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        int index = requestCode >> 16;
        if (index != 0) {
            index--;
            Fragment fragment = mPendingFragmentResults.get(index);
            mPendingFragmentResults.remove(index);
            if (fragment != null) {
                fragment.onActivityResult(requestCode & 0xffff, resultCode, data);
            }
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }
}
