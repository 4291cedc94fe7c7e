/* Stand-in for androidx.coordinatorlayout (not served as a jar): only the members that the app calls. */
package androidx.coordinatorlayout.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A frame layout whose children may carry a {@link Behavior} (from {@code app:layout_behavior},
 * a class name or a string resource holding one, or from {@link AttachedBehavior}). Behaviors
 * may measure and lay out their child, follow the views they depend on, take part in nested
 * scrolling started by a descendant, and handle touches. Anchors, insets and keylines are not
 * supported.
 */
public class CoordinatorLayout extends ViewGroup {
    private final List<View> mAccepted = new ArrayList<>();
    private View mTouchingChild;
    private final Rect mRect = new Rect();
    private final Rect mOut = new Rect();

    public CoordinatorLayout(Context context) {
        super(context);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoordinatorLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface AttachedBehavior {
        Behavior getBehavior();
    }

    @SuppressWarnings("unchecked")
    private Behavior behaviorOf(View child) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        if (lp.mBehavior == null && !lp.mBehaviorResolved) {
            lp.mBehaviorResolved = true;
            if (child instanceof AttachedBehavior) lp.mBehavior = ((AttachedBehavior) child).getBehavior();
        }
        return lp.mBehavior;
    }

    /** Children in an order where every child comes after the views that it depends on. */
    @SuppressWarnings("unchecked")
    private List<View> sortedChildren() {
        List<View> rest = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) rest.add(getChildAt(i));
        List<View> sorted = new ArrayList<>();
        // When every remaining child waits on another, as in a dependency cycle, no candidate
        // breaks out of the loop and the first remaining child in child order is taken; the
        // library's CoordinatorLayout throws on cyclic dependencies instead.
        while (!rest.isEmpty()) {
            View next = rest.get(0);
            for (View candidate : rest) {
                Behavior b = behaviorOf(candidate);
                boolean waits = false;
                for (View other : rest) {
                    if (other != candidate && b != null && b.layoutDependsOn(this, candidate, other)) waits = true;
                }
                if (!waits) {
                    next = candidate;
                    break;
                }
            }
            rest.remove(next);
            sorted.add(next);
        }
        return sorted;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onMeasure(int widthSpec, int heightSpec) {
        int w = 0, h = 0;
        for (View child : sortedChildren()) {
            if (child.getVisibility() == GONE) continue;
            Behavior b = behaviorOf(child);
            if (b == null || !b.onMeasureChild(this, child, widthSpec, 0, heightSpec, 0)) {
                onMeasureChild(child, widthSpec, 0, heightSpec, 0);
            }
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            w = Math.max(w, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            h = Math.max(h, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        w = Math.max(w + getPaddingLeft() + getPaddingRight(), getSuggestedMinimumWidth());
        h = Math.max(h + getPaddingTop() + getPaddingBottom(), getSuggestedMinimumHeight());
        setMeasuredDimension(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
    }

    public void onMeasureChild(View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec, int heightUsed) {
        measureChildWithMargins(child, parentWidthMeasureSpec, widthUsed, parentHeightMeasureSpec, heightUsed);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        List<View> children = sortedChildren();
        for (View child : children) {
            if (child.getVisibility() == GONE) continue;
            Behavior behavior = behaviorOf(child);
            if (behavior == null || !behavior.onLayoutChild(this, child, getLayoutDirection())) {
                onLayoutChild(child, getLayoutDirection());
            }
        }
    }

    /** Places the child inside the padding by its layout gravity, like a FrameLayout. */
    public void onLayoutChild(View child, int layoutDirection) {
        LayoutParams lp = (LayoutParams) child.getLayoutParams();
        mRect.set(getPaddingLeft() + lp.leftMargin, getPaddingTop() + lp.topMargin,
                getWidth() - getPaddingRight() - lp.rightMargin, getHeight() - getPaddingBottom() - lp.bottomMargin);
        int gravity = lp.gravity == Gravity.NO_GRAVITY ? Gravity.TOP | Gravity.START : lp.gravity;
        Gravity.apply(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), mRect, mOut, layoutDirection);
        child.layout(mOut.left, mOut.top, mOut.right, mOut.bottom);
    }

    /** Tells the behaviors of the children that depend on view that it has moved or changed. */
    @SuppressWarnings("unchecked")
    public void dispatchDependentViewsChanged(View view) {
        // Behaviors here learn of a dependency change only through explicit calls to this method;
        // the library's CoordinatorLayout also calls onDependentViewChanged by itself before each
        // draw when a dependency's bounds have changed, and after nested scrolls.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            Behavior b = behaviorOf(child);
            if (child != view && b != null && b.layoutDependsOn(this, child, view)) {
                b.onDependentViewChanged(this, child, view);
            }
        }
    }

    public boolean isPointInChildBounds(View child, int x, int y) {
        return x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom();
    }

    // ---- nested scrolling from descendants

    @Override
    @SuppressWarnings("unchecked")
    public boolean onStartNestedScroll(View child, View target, int axes) {
        // Behaviors never get onNestedScrollAccepted or nested fling calls here, because this
        // layout forwards neither; the library's CoordinatorLayout passes both on to the behaviors
        // that accepted the scroll.
        mAccepted.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            Behavior b = behaviorOf(view);
            if (view.getVisibility() != GONE && b != null && b.onStartNestedScroll(this, view, child, target, axes, 0)) {
                mAccepted.add(view);
            }
        }
        return !mAccepted.isEmpty();
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNestedPreScroll(View target, int dx, int dy, int[] consumed) {
        int cx = 0, cy = 0;
        int[] tmp = new int[2];
        for (View view : new ArrayList<>(mAccepted)) {
            tmp[0] = tmp[1] = 0;
            behaviorOf(view).onNestedPreScroll(this, view, target, dx, dy, tmp, 0);
            cx = dx > 0 ? Math.max(cx, tmp[0]) : Math.min(cx, tmp[0]);
            cy = dy > 0 ? Math.max(cy, tmp[1]) : Math.min(cy, tmp[1]);
        }
        consumed[0] = cx;
        consumed[1] = cy;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onNestedScroll(View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed) {
        int[] tmp = new int[2];
        for (View view : new ArrayList<>(mAccepted)) {
            behaviorOf(view).onNestedScroll(this, view, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, 0, tmp);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onStopNestedScroll(View target) {
        for (View view : new ArrayList<>(mAccepted)) behaviorOf(view).onStopNestedScroll(this, view, target, 0);
        mAccepted.clear();
        super.onStopNestedScroll(target);
    }

    /** True when a child (such as a collapsible bar) can still move in that direction. */
    @Override
    public boolean canScrollVertically(int direction) {
        for (int i = 0; i < getChildCount(); i++) {
            if (behaviorOf(getChildAt(i)) != null && getChildAt(i).canScrollVertically(direction)) return true;
        }
        return super.canScrollVertically(direction);
    }

    // ---- touches handled by behaviors

    @Override
    @SuppressWarnings("unchecked")
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) mTouchingChild = null;
        if (mTouchingChild != null) return true;
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            Behavior b = behaviorOf(child);
            if (b != null && b.onInterceptTouchEvent(this, child, ev)) {
                mTouchingChild = child;
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = false;
        if (mTouchingChild != null) {
            handled = behaviorOf(mTouchingChild).onTouchEvent(this, mTouchingChild, ev);
        } else if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            for (int i = getChildCount() - 1; i >= 0 && !handled; i--) {
                View child = getChildAt(i);
                Behavior b = behaviorOf(child);
                if (b != null && b.onTouchEvent(this, child, ev)) {
                    mTouchingChild = child;
                    handled = true;
                }
            }
        }
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) mTouchingChild = null;
        return handled || super.onTouchEvent(ev);
    }

    // ---- layout params

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    public static class LayoutParams extends MarginLayoutParams {
        public int gravity = Gravity.NO_GRAVITY;
        Behavior mBehavior;
        boolean mBehaviorResolved;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                gravity = ((LayoutParams) source).gravity;
                mBehavior = ((LayoutParams) source).mBehavior;
            }
        }

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if ("layout_gravity".equals(name)) {
                    gravity = attrs.getAttributeIntValue(i, Gravity.NO_GRAVITY);
                } else if ("layout_behavior".equals(name)) {
                    int res = attrs.getAttributeResourceValue(i, 0);
                    String value = res != 0 ? context.getString(res) : attrs.getAttributeValue(i);
                    mBehavior = parseBehavior(context, attrs, value);
                }
            }
        }

        public Behavior getBehavior() {
            return mBehavior;
        }

        public void setBehavior(Behavior behavior) {
            // This only replaces the reference: unlike the library's setBehavior, it makes no
            // onDetachedFromLayoutParams call on the old behavior and no onAttachedToLayoutParams
            // call on the new one.
            mBehavior = behavior;
            mBehaviorResolved = true;
        }

        private static Behavior parseBehavior(Context context, AttributeSet attrs, String name) {
            if (name == null || name.trim().isEmpty()) return null;
            name = name.trim();
            if (name.startsWith(".")) {
                name = context.getPackageName() + name;
            } else if (!name.contains(".")) {
                name = CoordinatorLayout.class.getPackage().getName() + "." + name;
            }
            try {
                Class<?> cls = Class.forName(name, false, context.getClassLoader());
                return (Behavior) cls.getConstructor(Context.class, AttributeSet.class).newInstance(context, attrs);
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new RuntimeException("Could not inflate Behavior subclass " + name, e);
            }
        }
    }

    public abstract static class Behavior<V extends View> {
        public Behavior() {
        }

        public Behavior(Context context, AttributeSet attrs) {
        }

        public boolean layoutDependsOn(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onDependentViewChanged(CoordinatorLayout parent, V child, View dependency) {
            return false;
        }

        public boolean onMeasureChild(CoordinatorLayout parent, V child, int parentWidthMeasureSpec, int widthUsed,
                                      int parentHeightMeasureSpec, int heightUsed) {
            return false;
        }

        public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
            return false;
        }

        public boolean onStartNestedScroll(CoordinatorLayout parent, V child, View directTargetChild, View target,
                                           int axes, int type) {
            return false;
        }

        public void onNestedPreScroll(CoordinatorLayout parent, V child, View target, int dx, int dy, int[] consumed, int type) {
        }

        public void onNestedScroll(CoordinatorLayout parent, V child, View target, int dxConsumed, int dyConsumed,
                                   int dxUnconsumed, int dyUnconsumed, int type, int[] consumed) {
        }

        public void onStopNestedScroll(CoordinatorLayout parent, V child, View target, int type) {
        }

        public boolean onInterceptTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }

        public boolean onTouchEvent(CoordinatorLayout parent, V child, MotionEvent ev) {
            return false;
        }
    }
}
