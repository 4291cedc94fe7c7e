/* Stand-in for androidx.fragment (not served as a jar): only the members that the app calls. */
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps the fragments of one host (an activity, or a parent fragment for its child fragments),
 * runs their transactions and moves each fragment to the state of the host, capped by the
 * fragment's own limits (max lifecycle, detached, removed). Views of fragments added to a container
 * id are put into that ViewGroup of the host's view hierarchy.
 */
public class FragmentManager {
    FragmentActivity mHost;
    Fragment mParent;
    int mCurState = Fragment.INITIALIZING;

    private final ArrayList<Fragment> mAdded = new ArrayList<>();
    private final ArrayList<Fragment> mActive = new ArrayList<>();
    private final ArrayList<Runnable> mPendingActions = new ArrayList<>();
    private final ArrayList<FragmentTransaction> mBackStack = new ArrayList<>();
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mExecuting;
    private boolean mCommitPosted;
    private boolean mStateSaved;
    private boolean mDestroying;
    private boolean mDestroyed;
    private int mNextBackStackIndex;

    private final Runnable mExecCommit = new Runnable() {
        @Override
        public void run() {
            mCommitPosted = false;
            execPendingActions();
        }
    };

    FragmentManager() {
    }

    void attach(FragmentActivity host, @Nullable Fragment parent) {
        mHost = host;
        mParent = parent;
    }

    // ---------------------------------------------------------------- public API

    @NonNull
    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** Runs the transactions committed so far; returns whether there were any. */
    public boolean executePendingTransactions() {
        return execPendingActions();
    }

    /** The added fragment whose id (its container id) is {@code id}, the latest added first. */
    @Nullable
    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (f.mFragmentId == id) {
                return f;
            }
        }
        return null;
    }

    @Nullable
    public Fragment findFragmentByTag(@Nullable String tag) {
        if (tag == null) {
            return null;
        }
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            Fragment f = mAdded.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        for (int i = mActive.size() - 1; i >= 0; i--) {
            Fragment f = mActive.get(i);
            if (tag.equals(f.mTag)) {
                return f;
            }
        }
        return null;
    }

    /** The fragments currently added, in the order they were added. */
    @NonNull
    public List<Fragment> getFragments() {
        if (mAdded.isEmpty()) {
            return Collections.emptyList();
        }
        return Collections.unmodifiableList(new ArrayList<>(mAdded));
    }

    public int getBackStackEntryCount() {
        return mBackStack.size();
    }

    /** Pops the top back stack transaction once the pending transactions have run. */
    public void popBackStack() {
        enqueueAction(new Runnable() {
            @Override
            public void run() {
                popBackStackState();
            }
        }, false);
    }

    /** Pops the top back stack transaction now; false when the back stack is empty. */
    public boolean popBackStackImmediate() {
        execPendingActions();
        if (mBackStack.isEmpty()) {
            return false;
        }
        checkStateLoss();
        final boolean[] popped = new boolean[1];
        runExclusive(new Runnable() {
            @Override
            public void run() {
                popped[0] = popBackStackState();
            }
        });
        execPendingActions();
        return popped[0];
    }

    public boolean isStateSaved() {
        return mStateSaved;
    }

    // ---------------------------------------------------------------- committing

    private void checkStateLoss() {
        if (mStateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
    }

    void enqueueAction(Runnable action, boolean allowStateLoss) {
        if (!allowStateLoss) {
            if (mHost == null || mDestroyed) {
                if (mDestroyed) {
                    throw new IllegalStateException("FragmentManager has been destroyed");
                }
                throw new IllegalStateException("FragmentManager has not been attached to a host.");
            }
            checkStateLoss();
        }
        if (mHost == null || mDestroyed) {
            return;
        }
        mPendingActions.add(action);
        if (!mCommitPosted) {
            mCommitPosted = true;
            mHandler.post(mExecCommit);
        }
    }

    int allocBackStackIndex() {
        return mNextBackStackIndex++;
    }

    /** Runs one transaction now (or, when this manager is busy, right after what it is doing). */
    void execSingleAction(final FragmentTransaction transaction, boolean allowStateLoss) {
        if (mHost == null || mDestroyed) {
            if (allowStateLoss) {
                return;
            }
            throw new IllegalStateException(mDestroyed ? "FragmentManager has been destroyed"
                    : "FragmentManager has not been attached to a host.");
        }
        if (!allowStateLoss) {
            checkStateLoss();
        }
        Runnable action = new Runnable() {
            @Override
            public void run() {
                executeTransaction(transaction);
            }
        };
        // A transaction committed while this manager is executing waits in the queue in this stub,
        // unlike androidx, where commitNow during another transaction throws
        // IllegalStateException.
        if (mExecuting) {
            mPendingActions.add(action);
            return;
        }
        runExclusive(action);
        execPendingActions();
    }

    boolean execPendingActions() {
        // Returns false and does nothing while executing or with no host attached, unlike
        // androidx, which throws IllegalStateException in both cases and also when called off the
        // host's main thread.
        if (mExecuting || mHost == null) {
            return false;
        }
        boolean didSomething = false;
        while (!mPendingActions.isEmpty()) {
            Runnable action = mPendingActions.remove(0);
            runExclusive(action);
            didSomething = true;
        }
        return didSomething;
    }

    private void runExclusive(Runnable action) {
        boolean wasExecuting = mExecuting;
        mExecuting = true;
        try {
            action.run();
        } finally {
            mExecuting = wasExecuting;
        }
    }

    // ---------------------------------------------------------------- transactions

    void executeTransaction(FragmentTransaction t) {
        for (FragmentTransaction.Op op : t.mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    op.replaced = new ArrayList<>();
                    op.alreadyAdded = false;
                    for (int i = mAdded.size() - 1; i >= 0; i--) {
                        Fragment old = mAdded.get(i);
                        if (old.mContainerId == f.mContainerId) {
                            if (old == f) {
                                op.alreadyAdded = true;
                            } else {
                                op.replaced.add(old);
                                removeFragment(old);
                            }
                        }
                    }
                    if (!op.alreadyAdded) {
                        addFragment(f);
                    }
                    break;
                case FragmentTransaction.OP_REMOVE:
                    removeFragment(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    hideFragment(f);
                    break;
                case FragmentTransaction.OP_SHOW:
                    showFragment(f);
                    break;
                case FragmentTransaction.OP_DETACH:
                    detachFragment(f);
                    break;
                case FragmentTransaction.OP_ATTACH:
                    attachFragment(f);
                    break;
                case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                    op.oldMaxState = f.mMaxState;
                    f.mMaxState = op.maxState;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
        if (t.mAddToBackStack) {
            bumpBackStackNesting(t, 1);
            mBackStack.add(t);
        }
        moveAllToExpectedState();
    }

    private void executePopTransaction(FragmentTransaction t) {
        for (int i = t.mOps.size() - 1; i >= 0; i--) {
            FragmentTransaction.Op op = t.mOps.get(i);
            Fragment f = op.fragment;
            switch (op.cmd) {
                case FragmentTransaction.OP_ADD:
                    removeFragment(f);
                    break;
                case FragmentTransaction.OP_REPLACE:
                    if (!op.alreadyAdded) {
                        removeFragment(f);
                    }
                    if (op.replaced != null) {
                        for (int j = op.replaced.size() - 1; j >= 0; j--) {
                            addFragment(op.replaced.get(j));
                        }
                    }
                    break;
                case FragmentTransaction.OP_REMOVE:
                    addFragment(f);
                    break;
                case FragmentTransaction.OP_HIDE:
                    showFragment(f);
                    break;
                case FragmentTransaction.OP_SHOW:
                    hideFragment(f);
                    break;
                case FragmentTransaction.OP_DETACH:
                    attachFragment(f);
                    break;
                case FragmentTransaction.OP_ATTACH:
                    detachFragment(f);
                    break;
                case FragmentTransaction.OP_SET_MAX_LIFECYCLE:
                    f.mMaxState = op.oldMaxState;
                    break;
                default:
                    throw new IllegalArgumentException("Unknown cmd: " + op.cmd);
            }
        }
        bumpBackStackNesting(t, -1);
        mBackStack.remove(t);
        moveAllToExpectedState();
    }

    private boolean popBackStackState() {
        if (mBackStack.isEmpty()) {
            return false;
        }
        executePopTransaction(mBackStack.get(mBackStack.size() - 1));
        return true;
    }

    private static void bumpBackStackNesting(FragmentTransaction t, int amount) {
        for (FragmentTransaction.Op op : t.mOps) {
            op.fragment.mBackStackNesting += amount;
            if (op.replaced != null) {
                for (Fragment old : op.replaced) {
                    old.mBackStackNesting += amount;
                }
            }
        }
    }

    private void addFragment(Fragment f) {
        if (mAdded.contains(f)) {
            throw new IllegalStateException("Fragment already added: " + f);
        }
        f.mFragmentManager = this;
        if (!mActive.contains(f)) {
            mActive.add(f);
        }
        f.mRemoving = false;
        if (!f.mDetached) {
            mAdded.add(f);
            f.mAdded = true;
        }
    }

    private void removeFragment(Fragment f) {
        mAdded.remove(f);
        f.mAdded = false;
        f.mRemoving = true;
    }

    private void hideFragment(Fragment f) {
        if (!f.mHidden) {
            f.mHidden = true;
            if (f.mView != null) {
                f.mView.setVisibility(View.GONE);
            }
            f.onHiddenChanged(true);
        }
    }

    private void showFragment(Fragment f) {
        if (f.mHidden) {
            f.mHidden = false;
            if (f.mView != null) {
                f.mView.setVisibility(View.VISIBLE);
            }
            f.onHiddenChanged(false);
        }
    }

    private void detachFragment(Fragment f) {
        if (!f.mDetached) {
            f.mDetached = true;
            if (f.mAdded) {
                mAdded.remove(f);
                f.mAdded = false;
            }
        }
    }

    private void attachFragment(Fragment f) {
        if (f.mDetached) {
            f.mDetached = false;
            if (!f.mAdded) {
                if (mAdded.contains(f)) {
                    throw new IllegalStateException("Fragment already added: " + f);
                }
                mAdded.add(f);
                f.mAdded = true;
            }
        }
    }

    // ---------------------------------------------------------------- states

    private int computeExpectedState(Fragment f) {
        int state = mCurState;
        Lifecycle.State max = f.mMaxState;
        if (max == Lifecycle.State.STARTED) {
            state = Math.min(state, Fragment.STARTED);
        } else if (max == Lifecycle.State.CREATED) {
            state = Math.min(state, Fragment.CREATED);
        } else if (max == Lifecycle.State.INITIALIZED) {
            state = Math.min(state, Fragment.ATTACHED);
        } else if (max == Lifecycle.State.DESTROYED) {
            state = Fragment.INITIALIZING;
        }
        if (f.mRemoving) {
            state = Math.min(state, f.mBackStackNesting > 0 ? Fragment.CREATED : Fragment.INITIALIZING);
        } else if (f.mDetached) {
            state = Math.min(state, Fragment.CREATED);
        }
        return state;
    }

    private void moveAllToExpectedState() {
        for (Fragment f : new ArrayList<>(mActive)) {
            moveToState(f);
        }
    }

    void moveToState(Fragment f) {
        int target = computeExpectedState(f);
        while (f.mState != target) {
            if (f.mState < target) {
                switch (f.mState) {
                    case Fragment.INITIALIZING:
                        f.performAttach(this);
                        break;
                    case Fragment.ATTACHED:
                        f.performCreate();
                        break;
                    case Fragment.CREATED:
                        createView(f);
                        break;
                    case Fragment.ACTIVITY_CREATED:
                        f.performStart();
                        break;
                    case Fragment.STARTED:
                        f.performResume();
                        break;
                    default:
                        throw new IllegalStateException("Fragment " + f + " in bad state " + f.mState);
                }
            } else {
                switch (f.mState) {
                    case Fragment.RESUMED:
                        f.performPause();
                        break;
                    case Fragment.STARTED:
                        f.performStop();
                        break;
                    case Fragment.ACTIVITY_CREATED:
                        destroyView(f);
                        break;
                    case Fragment.CREATED:
                        f.performDestroy();
                        break;
                    case Fragment.ATTACHED:
                        f.performDetach();
                        break;
                    default:
                        throw new IllegalStateException("Fragment " + f + " in bad state " + f.mState);
                }
            }
        }
        if (f.mState == Fragment.INITIALIZING
                && ((f.mRemoving && f.mBackStackNesting <= 0) || mDestroying)) {
            mActive.remove(f);
            mAdded.remove(f);
            f.initState();
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.mContainerId != 0) {
            View found = findContainerView(f.mContainerId);
            if (!(found instanceof ViewGroup)) {
                String name;
                try {
                    name = f.requireContext().getResources().getResourceName(f.mContainerId);
                } catch (RuntimeException e) {
                    name = "unknown";
                }
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(f.mContainerId) + " (" + name + ") for fragment " + f);
            }
            container = (ViewGroup) found;
        }
        f.performCreateView(container);
        View view = f.mView;
        if (view != null) {
            if (container != null) {
                ViewParent parent = view.getParent();
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(view);
                }
                container.addView(view);
            }
            if (f.mHidden) {
                view.setVisibility(View.GONE);
            }
            f.performViewCreated();
        }
        f.performActivityCreated();
    }

    private void destroyView(Fragment f) {
        f.performDestroyView();
        View view = f.mView;
        if (view != null && f.mContainer != null && view.getParent() == f.mContainer) {
            f.mContainer.removeView(view);
        }
        f.mContainer = null;
        f.mView = null;
        f.mViewLifecycleOwner = null;
    }

    @Nullable
    private View findContainerView(int id) {
        if (mParent != null) {
            return mParent.mView != null ? mParent.mView.findViewById(id) : null;
        }
        return mHost != null ? mHost.findViewById(id) : null;
    }

    private void dispatchStateChange(int state) {
        execPendingActions();
        mCurState = state;
        runExclusive(new Runnable() {
            @Override
            public void run() {
                moveAllToExpectedState();
            }
        });
        execPendingActions();
    }

    void noteStateNotSaved() {
        mStateSaved = false;
        for (Fragment f : new ArrayList<>(mActive)) {
            f.mChildFragmentManager.noteStateNotSaved();
        }
    }

    void dispatchCreate() {
        mStateSaved = false;
        dispatchStateChange(Fragment.CREATED);
    }

    void dispatchActivityCreated() {
        mStateSaved = false;
        dispatchStateChange(Fragment.ACTIVITY_CREATED);
    }

    void dispatchStart() {
        mStateSaved = false;
        dispatchStateChange(Fragment.STARTED);
    }

    void dispatchResume() {
        mStateSaved = false;
        dispatchStateChange(Fragment.RESUMED);
    }

    void dispatchPause() {
        dispatchStateChange(Fragment.STARTED);
    }

    void dispatchStop() {
        // Stopping does not count as saved state in this stub, unlike androidx, where
        // isStateSaved() also turns true after dispatchStop, so a commit that could lose state
        // throws once the host has stopped.
        dispatchStateChange(Fragment.ACTIVITY_CREATED);
    }

    void dispatchDestroyView() {
        dispatchStateChange(Fragment.CREATED);
    }

    void dispatchDestroy() {
        mDestroying = true;
        execPendingActions();
        mPendingActions.clear();
        mCurState = Fragment.INITIALIZING;
        runExclusive(new Runnable() {
            @Override
            public void run() {
                moveAllToExpectedState();
            }
        });
        mDestroyed = true;
        mHandler.removeCallbacks(mExecCommit);
        mCommitPosted = false;
        mHost = null;
        mParent = null;
    }

    /** Lets every active fragment save its state; commits that could lose state throw from now on. */
    void dispatchSaveState() {
        execPendingActions();
        mStateSaved = true;
        for (Fragment f : new ArrayList<>(mActive)) {
            // Each fragment fills a fresh Bundle that is then dropped, unlike androidx, which
            // keeps the fragments' saved state so that re-created fragments receive it in
            // onCreate.
            f.performSaveInstanceState(new Bundle());
        }
    }
}
