/* Stand-in for androidx.constraintlayout (not served as a jar): only the members that the app calls. */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Places children by their side constraints (left/right/start/end/top/bottom to the parent or to
 * a sibling), margins, biases, 0dp "match constraint" sizes and dimension ratios. Chains are
 * placed one view after the other (no spread); baselines, guidelines, barriers and gone margins
 * are not supported. Views without constraints sit at the top-left padding corner.
 * XML: layout_constraint{Left,Right,Start,End,Top,Bottom}_to{Left,Right,Start,End,Top,Bottom}Of
 * ("parent" or @id/...), layout_constraintHorizontal_bias, layout_constraintVertical_bias,
 * layout_constraintDimensionRatio ("16:9", "H,16:9" or "1.5").
 */
public class ConstraintLayout extends ViewGroup {
    private static final int K = 10000;

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Anchors, margins and bias of every child on one axis, as indexes of siblings. */
    private final class Axis {
        final boolean horizontal;
        final int n;
        final int[] startTarget, endTarget;   // UNSET, PARENT_ID as -2, or child index
        final boolean[] startToEnd, endToEnd; // anchored on the target's end (right/bottom) edge
        final int[] startMargin, endMargin, spec;
        final float[] bias, pos, size;
        final int padStart, padEnd;

        Axis(boolean horizontal) {
            this.horizontal = horizontal;
            n = getChildCount();
            startTarget = new int[n];
            endTarget = new int[n];
            startToEnd = new boolean[n];
            endToEnd = new boolean[n];
            startMargin = new int[n];
            endMargin = new int[n];
            spec = new int[n];
            bias = new float[n];
            pos = new float[n];
            size = new float[n];
            padStart = horizontal ? getPaddingLeft() : getPaddingTop();
            padEnd = horizontal ? getPaddingRight() : getPaddingBottom();
            SparseIntArray ids = new SparseIntArray();
            for (int i = 0; i < n; i++) {
                if (getChildAt(i).getId() != NO_ID) ids.put(getChildAt(i).getId(), i);
            }
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            for (int i = 0; i < n; i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                boolean gone = child.getVisibility() == GONE;
                int sToS, sToE, eToS, eToE;
                if (horizontal) {
                    int startToStart = rtl ? lp.endToEnd : lp.startToStart, startToEndId = rtl ? lp.endToStart : lp.startToEnd;
                    int endToStart = rtl ? lp.startToEnd : lp.endToStart, endToEndId = rtl ? lp.startToStart : lp.endToEnd;
                    // When both are set, left/right constraints win over start/end here; the
                    // library does the opposite and lets start/end override left/right.
                    sToS = pick(lp.leftToLeft, startToStart);
                    sToE = pick(lp.leftToRight, startToEndId);
                    eToS = pick(lp.rightToLeft, endToStart);
                    eToE = pick(lp.rightToRight, endToEndId);
                    bias[i] = lp.horizontalBias;
                } else {
                    sToS = lp.topToTop;
                    sToE = lp.topToBottom;
                    eToS = lp.bottomToTop;
                    eToE = lp.bottomToBottom;
                    bias[i] = lp.verticalBias;
                }
                startToEnd[i] = sToS == LayoutParams.UNSET && sToE != LayoutParams.UNSET;
                endToEnd[i] = eToE != LayoutParams.UNSET || eToS == LayoutParams.UNSET;
                startTarget[i] = target(startToEnd[i] ? sToE : sToS, ids, i);
                endTarget[i] = target(endToEnd[i] ? eToE : eToS, ids, i);
                startMargin[i] = gone ? 0 : horizontal ? lp.leftMargin : lp.topMargin;
                endMargin[i] = gone ? 0 : horizontal ? lp.rightMargin : lp.bottomMargin;
                spec[i] = horizontal ? lp.width : lp.height;
            }
        }

        private int pick(int a, int b) {
            return a != LayoutParams.UNSET ? a : b;
        }

        private int target(int id, SparseIntArray ids, int self) {
            if (id == LayoutParams.UNSET) return LayoutParams.UNSET;
            if (id == LayoutParams.PARENT_ID) return -2;
            int index = ids.get(id, -1);
            return index == self ? LayoutParams.UNSET : index;
        }

        /** Places every child for a parent of the given size; match-constraint sizes if resolve. */
        void solve(float parentSize, boolean resolve) {
            boolean[] done = new boolean[n];
            int left = n;
            while (left > 0) {
                boolean progress = false;
                for (int i = 0; i < n; i++) {
                    if (!done[i] && ready(i, done)) {
                        place(i, parentSize, done, resolve);
                        done[i] = true;
                        left--;
                        progress = true;
                    }
                }
                if (!progress) {
                    for (int i = 0; i < n; i++) {
                        if (!done[i]) {
                            place(i, parentSize, done, resolve);
                            done[i] = true;
                            left--;
                            break;
                        }
                    }
                }
            }
        }

        private boolean ready(int i, boolean[] done) {
            return (startTarget[i] < 0 || done[startTarget[i]]) && (endTarget[i] < 0 || done[endTarget[i]]);
        }

        private float anchor(int target, boolean endEdge, float parentSize) {
            if (target == -2) return endEdge ? parentSize - padEnd : padStart;
            return endEdge ? pos[target] + size[target] : pos[target];
        }

        private void place(int i, float parentSize, boolean[] done, boolean resolve) {
            boolean hasS = startTarget[i] != LayoutParams.UNSET && (startTarget[i] == -2 || done[startTarget[i]]);
            boolean hasE = endTarget[i] != LayoutParams.UNSET && (endTarget[i] == -2 || done[endTarget[i]]);
            float l = hasS ? anchor(startTarget[i], startToEnd[i], parentSize) : 0;
            float r = hasE ? anchor(endTarget[i], endToEnd[i], parentSize) : 0;
            if (resolve && spec[i] == LayoutParams.MATCH_PARENT) {
                size[i] = Math.max(0, parentSize - padStart - padEnd - startMargin[i] - endMargin[i]);
                pos[i] = padStart + startMargin[i];
                return;
            }
            if (resolve && spec[i] == LayoutParams.MATCH_CONSTRAINT && hasS && hasE && !ratioSized(i)) {
                // A 0dp view always fills the space between its anchors. The library can also
                // apply layout_constraintWidth_percent, width_min/max and the wrap/percent
                // defaults, which this stub never reads.
                size[i] = Math.max(0, r - endMargin[i] - l - startMargin[i]);
            }
            if (hasS && hasE) {
                pos[i] = l + startMargin[i] + bias[i] * (r - endMargin[i] - l - startMargin[i] - size[i]);
            } else if (hasS) {
                pos[i] = l + startMargin[i];
            } else if (hasE) {
                pos[i] = r - endMargin[i] - size[i];
            } else {
                pos[i] = padStart + startMargin[i];
            }
        }

        /** True when this axis' size comes from the other axis through the dimension ratio. */
        boolean ratioSized(int i) {
            LayoutParams lp = (LayoutParams) getChildAt(i).getLayoutParams();
            int own = horizontal ? lp.width : lp.height;
            if (lp.ratio <= 0 || own != LayoutParams.MATCH_CONSTRAINT) return false;
            int other = horizontal ? lp.height : lp.width;
            if (other != LayoutParams.MATCH_CONSTRAINT) return true;
            return horizontal ? lp.ratioSide == 'W' : lp.ratioSide != 'W';
        }

        /** Smallest parent size that keeps every child inside the padding, from two placements. */
        int required() {
            solve(0, false);
            float[] p0 = pos.clone();
            solve(K, false);
            float need = padStart + padEnd;
            for (int i = 0; i < n; i++) {
                float b = (pos[i] - p0[i]) / K;
                if (b < 0.999f) need = Math.max(need, (p0[i] + size[i] + endMargin[i] + padEnd) / (1 - b));
                if (b > 0.001f) need = Math.max(need, (padStart + startMargin[i] - p0[i]) / b);
            }
            return (int) Math.ceil(need - 0.01f);
        }
    }

    private int resolveParent(Axis axis, int spec) {
        int mode = MeasureSpec.getMode(spec);
        if (mode == MeasureSpec.EXACTLY) return MeasureSpec.getSize(spec);
        int need = axis.required();
        return mode == MeasureSpec.AT_MOST ? Math.min(need, MeasureSpec.getSize(spec)) : need;
    }

    private static int wrapSpec(int parentSpec, int used, int dimension) {
        return getChildMeasureSpec(parentSpec, used, dimension == LayoutParams.MATCH_CONSTRAINT ? LayoutParams.WRAP_CONTENT : dimension);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int n = getChildCount();
        int padW = getPaddingLeft() + getPaddingRight(), padH = getPaddingTop() + getPaddingBottom();
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.measure(wrapSpec(widthSpec, padW + lp.leftMargin + lp.rightMargin, lp.width),
                    wrapSpec(heightSpec, padH + lp.topMargin + lp.bottomMargin, lp.height));
        }
        Axis h = new Axis(true);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            h.size[i] = child.getVisibility() == GONE ? 0 : child.getMeasuredWidth();
            if (h.ratioSized(i) && lp.height != LayoutParams.MATCH_CONSTRAINT) h.size[i] = child.getMeasuredHeight() * lp.ratio;
        }
        int width = resolveParent(h, widthSpec);
        h.solve(width, true);

        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            int hs;
            if (lp.height == LayoutParams.MATCH_CONSTRAINT && lp.ratio > 0 && (lp.width != LayoutParams.MATCH_CONSTRAINT || lp.ratioSide != 'W')) {
                hs = MeasureSpec.makeMeasureSpec(Math.round(h.size[i] / lp.ratio), MeasureSpec.EXACTLY);
            } else {
                hs = wrapSpec(heightSpec, padH + lp.topMargin + lp.bottomMargin, lp.height);
            }
            child.measure(MeasureSpec.makeMeasureSpec(Math.round(h.size[i]), MeasureSpec.EXACTLY), hs);
        }
        Axis v = new Axis(false);
        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            v.size[i] = child.getVisibility() == GONE ? 0 : child.getMeasuredHeight();
        }
        int height = resolveParent(v, heightSpec);
        v.solve(height, true);

        for (int i = 0; i < n; i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            lp.x = Math.round(h.pos[i]);
            lp.y = Math.round(v.pos[i]);
            if (child.getVisibility() == GONE) continue;
            int w = Math.round(h.size[i]), ht = Math.round(v.size[i]);
            if (w != child.getMeasuredWidth() || ht != child.getMeasuredHeight()) {
                child.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(ht, MeasureSpec.EXACTLY));
            }
        }
        setMeasuredDimension(Math.max(width, getSuggestedMinimumWidth()), Math.max(height, getSuggestedMinimumHeight()));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            child.layout(lp.x, lp.y, lp.x + child.getMeasuredWidth(), lp.y + child.getMeasuredHeight());
        }
    }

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
        public static final int UNSET = -1;
        public static final int PARENT_ID = 0;
        public static final int MATCH_CONSTRAINT = 0;

        public int leftToLeft = UNSET, leftToRight = UNSET, rightToLeft = UNSET, rightToRight = UNSET;
        public int startToStart = UNSET, startToEnd = UNSET, endToStart = UNSET, endToEnd = UNSET;
        public int topToTop = UNSET, topToBottom = UNSET, bottomToTop = UNSET, bottomToBottom = UNSET;
        public float horizontalBias = 0.5f;
        public float verticalBias = 0.5f;
        public String dimensionRatio;
        float ratio;      // width / height, 0 when none
        char ratioSide;   // 'W' or 'H' from "W,16:9", else 0
        int x, y;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
            if (source instanceof LayoutParams) {
                LayoutParams s = (LayoutParams) source;
                leftToLeft = s.leftToLeft;
                leftToRight = s.leftToRight;
                rightToLeft = s.rightToLeft;
                rightToRight = s.rightToRight;
                startToStart = s.startToStart;
                startToEnd = s.startToEnd;
                endToStart = s.endToStart;
                endToEnd = s.endToEnd;
                topToTop = s.topToTop;
                topToBottom = s.topToBottom;
                bottomToTop = s.bottomToTop;
                bottomToBottom = s.bottomToBottom;
                horizontalBias = s.horizontalBias;
                verticalBias = s.verticalBias;
                setDimensionRatio(s.dimensionRatio);
            }
        }

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (!name.startsWith("layout_constraint")) continue;
                switch (name.substring("layout_constraint".length())) {
                    case "Left_toLeftOf": leftToLeft = ref(attrs, i); break;
                    case "Left_toRightOf": leftToRight = ref(attrs, i); break;
                    case "Right_toLeftOf": rightToLeft = ref(attrs, i); break;
                    case "Right_toRightOf": rightToRight = ref(attrs, i); break;
                    case "Start_toStartOf": startToStart = ref(attrs, i); break;
                    case "Start_toEndOf": startToEnd = ref(attrs, i); break;
                    case "End_toStartOf": endToStart = ref(attrs, i); break;
                    case "End_toEndOf": endToEnd = ref(attrs, i); break;
                    case "Top_toTopOf": topToTop = ref(attrs, i); break;
                    case "Top_toBottomOf": topToBottom = ref(attrs, i); break;
                    case "Bottom_toTopOf": bottomToTop = ref(attrs, i); break;
                    case "Bottom_toBottomOf": bottomToBottom = ref(attrs, i); break;
                    case "Horizontal_bias": horizontalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "Vertical_bias": verticalBias = attrs.getAttributeFloatValue(i, 0.5f); break;
                    case "DimensionRatio": setDimensionRatio(attrs.getAttributeValue(i)); break;
                    // Other layout_constraint attributes are ignored here, such as chain styles,
                    // width/height percent, min/max and circle constraints, all of which the
                    // library honours.
                    default: break;
                }
            }
        }

        private static int ref(AttributeSet attrs, int i) {
            int id = attrs.getAttributeResourceValue(i, 0);
            if (id != 0) return id;
            String value = attrs.getAttributeValue(i);
            if ("parent".equals(value)) return PARENT_ID;
            return attrs.getAttributeIntValue(i, UNSET);
        }

        private void setDimensionRatio(String value) {
            dimensionRatio = value;
            ratio = 0;
            ratioSide = 0;
            if (value == null || value.isEmpty()) return;
            String v = value;
            int comma = v.indexOf(',');
            if (comma > 0) {
                ratioSide = Character.toUpperCase(v.charAt(0));
                v = v.substring(comma + 1);
            }
            try {
                int colon = v.indexOf(':');
                ratio = colon < 0 ? Float.parseFloat(v.trim())
                        : Float.parseFloat(v.substring(0, colon).trim()) / Float.parseFloat(v.substring(colon + 1).trim());
            } catch (NumberFormatException e) {
                ratio = 0;
            }
            if (Float.isNaN(ratio) || Float.isInfinite(ratio)) ratio = 0;
        }
    }
}
