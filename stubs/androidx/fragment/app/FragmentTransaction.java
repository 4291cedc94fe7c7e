/* Stand-in for androidx.fragment (not served as a jar): only the members that the app calls. */
package androidx.fragment.app;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

/**
 * A list of operations on the fragments of one FragmentManager, run together: by commit() soon on
 * the main thread, by commitNow() at once. With addToBackStack() it can be popped (undone) later.
 */
public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_MAX_LIFECYCLE = 8;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        Lifecycle.State maxState;
        Lifecycle.State oldMaxState;
        ArrayList<Fragment> replaced;
        boolean alreadyAdded;

        Op(int cmd, Fragment fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
        }
    }

    final FragmentManager mManager;
    final ArrayList<Op> mOps = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    private boolean mCommitted;
    private int mIndex = -1;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    @NonNull
    public FragmentTransaction add(@NonNull Fragment fragment, @Nullable String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    @NonNull
    public FragmentTransaction add(@IdRes int containerViewId, @NonNull Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    @NonNull
    public FragmentTransaction add(@IdRes int containerViewId, @NonNull Fragment fragment,
            @Nullable String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    @NonNull
    public FragmentTransaction replace(@IdRes int containerViewId, @NonNull Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    /** Removes the fragments added to {@code containerViewId}, then adds {@code fragment} there. */
    @NonNull
    public FragmentTransaction replace(@IdRes int containerViewId, @NonNull Fragment fragment,
            @Nullable String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    @NonNull
    public FragmentTransaction remove(@NonNull Fragment fragment) {
        addOp(OP_REMOVE, fragment, "remove");
        return this;
    }

    @NonNull
    public FragmentTransaction hide(@NonNull Fragment fragment) {
        addOp(OP_HIDE, fragment, "hide");
        return this;
    }

    @NonNull
    public FragmentTransaction show(@NonNull Fragment fragment) {
        addOp(OP_SHOW, fragment, "show");
        return this;
    }

    /** Destroys the fragment's view but keeps the fragment in its manager; attach() brings it back. */
    @NonNull
    public FragmentTransaction detach(@NonNull Fragment fragment) {
        addOp(OP_DETACH, fragment, "detach");
        return this;
    }

    @NonNull
    public FragmentTransaction attach(@NonNull Fragment fragment) {
        addOp(OP_ATTACH, fragment, "attach");
        return this;
    }

    /** Caps the state the fragment may reach (at least CREATED). */
    @NonNull
    public FragmentTransaction setMaxLifecycle(@NonNull Fragment fragment,
            @NonNull Lifecycle.State state) {
        if (state == Lifecycle.State.INITIALIZED || state == Lifecycle.State.DESTROYED) {
            throw new IllegalArgumentException("Cannot set maximum Lifecycle below CREATED");
        }
        Op op = addOp(OP_SET_MAX_LIFECYCLE, fragment, "setMaxLifecycle");
        op.maxState = state;
        return this;
    }

    @NonNull
    public FragmentTransaction addToBackStack(@Nullable String name) {
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    /** Runs the transaction soon on the main thread; the back stack index, or -1. */
    public int commit() {
        return commitInternal(false);
    }

    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    public void commitNow() {
        disallowBackStack();
        mManager.execSingleAction(this, false);
    }

    public void commitNowAllowingStateLoss() {
        disallowBackStack();
        mManager.execSingleAction(this, true);
    }

    private void disallowBackStack() {
        if (mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back"
                    + " stack");
        }
        markCommitted();
    }

    private void markCommitted() {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
    }

    private int commitInternal(boolean allowStateLoss) {
        markCommitted();
        mIndex = mAddToBackStack ? mManager.allocBackStackIndex() : -1;
        mManager.enqueueAction(new Runnable() {
            @Override
            public void run() {
                mManager.executeTransaction(FragmentTransaction.this);
            }
        }, allowStateLoss);
        return mIndex;
    }

    /**
     * Unlike androidx, this stub does not check the fragment's class; the library throws when the
     * class is anonymous, not public, or a non-static member class, because it could not be
     * recreated from saved state.
     */
    private void doAddOp(int containerViewId, Fragment fragment, @Nullable String tag, int cmd) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Cannot add Fragment " + fragment
                    + " attached to a different FragmentManager.");
        }
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment
                        + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        if (containerViewId != 0) {
            if (containerViewId == View.NO_ID) {
                throw new IllegalArgumentException("Can't add fragment " + fragment
                        + " with tag " + tag + " to container view with no id");
            }
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment
                        + ": was " + fragment.mFragmentId + " now " + containerViewId);
            }
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        fragment.mFragmentManager = mManager;
        mOps.add(new Op(cmd, fragment));
    }

    private Op addOp(int cmd, Fragment fragment, String what) {
        if (fragment.mFragmentManager != null && fragment.mFragmentManager != mManager) {
            throw new IllegalStateException("Cannot " + what + " Fragment attached to a different "
                    + "FragmentManager. Fragment " + fragment + " is already attached to a "
                    + "FragmentManager.");
        }
        Op op = new Op(cmd, fragment);
        mOps.add(op);
        return op;
    }
}
