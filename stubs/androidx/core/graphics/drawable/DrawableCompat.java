/* Stand-in for androidx.core (not served as a jar): only the members that the app calls. */
package androidx.core.graphics.drawable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Tinting helpers for drawables (the framework drawables tint themselves on this API level). */
public final class DrawableCompat {

    private DrawableCompat() {
    }

    /** A drawable that can be tinted: on API 23+ the drawable itself. */
    @NonNull
    public static Drawable wrap(@NonNull Drawable drawable) {
        return drawable;
    }

    public static void setTintList(@NonNull Drawable drawable, @Nullable ColorStateList tint) {
        drawable.setTintList(tint);
    }
}
