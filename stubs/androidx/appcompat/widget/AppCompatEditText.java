/* Stand-in for androidx.appcompat widgets (not served as a jar): only the members that the app calls. */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** The framework EditText with the library's constructors. */
public class AppCompatEditText extends EditText {
    public AppCompatEditText(Context context) {
        this(context, null);
    }

    public AppCompatEditText(Context context, AttributeSet attrs) {
        // Framework attr, where appcompat uses its own editTextStyle.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public AppCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
