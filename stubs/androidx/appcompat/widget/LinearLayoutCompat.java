/* Stand-in for androidx.appcompat widgets (not served as a jar): only the members that the app calls. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The framework LinearLayout with the library's constructors. */
public class LinearLayoutCompat extends LinearLayout {
    /**
     * Extends LinearLayout, while the library's class extends ViewGroup.
     */
    public LinearLayoutCompat(Context context) {
        this(context, null);
    }

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinearLayoutCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
