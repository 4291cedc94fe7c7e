/* Stand-in for androidx.appcompat (not served as a jar): only the members that the app and Glide call. */
package androidx.appcompat.view;

import android.content.Context;
import android.content.res.Resources;

/**
 * A context that wraps another one with its own theme; applyOverrideConfiguration (inherited) gives
 * it its own configuration. The framework's ContextThemeWrapper does the work.
 */
public class ContextThemeWrapper extends android.view.ContextThemeWrapper {

    public ContextThemeWrapper(Context base, Resources.Theme theme) {
        super(base, theme);
    }
}
