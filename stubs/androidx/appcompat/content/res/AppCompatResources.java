/* Stand-in for androidx.appcompat (not served as a jar): only the members that the app calls. */
package androidx.appcompat.content.res;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Loads resources themed by the given context. */
public final class AppCompatResources {

    private AppCompatResources() {
    }

    /** The drawable {@code resId} (vector, shape or bitmap) in the context's theme. */
    @Nullable
    public static Drawable getDrawable(@NonNull Context context, @DrawableRes int resId) {
        // Framework lookup only, without appcompat's compat vector loading.
        return context.getDrawable(resId);
    }
}
