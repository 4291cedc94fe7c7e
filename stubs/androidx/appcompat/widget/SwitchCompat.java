/* Stand-in for androidx.appcompat widgets (not served as a jar): only the members that the app calls. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** The framework Switch (a CompoundButton: checked state, toggling, listener) with the library's constructors. */
public class SwitchCompat extends Switch {
    /**
     * Extends the framework Switch, while the library's SwitchCompat extends CompoundButton.
     */
    public SwitchCompat(Context context) {
        this(context, null);
    }

    public SwitchCompat(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.switchStyle);
    }

    public SwitchCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
