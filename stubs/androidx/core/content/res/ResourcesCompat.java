/* Stand-in for androidx.core (not served as a jar): only the members that the app and Glide call. */
package androidx.core.content.res;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Resource helpers. */
public final class ResourcesCompat {

    private ResourcesCompat() {
    }

    /** The drawable {@code id} styled for {@code theme} (null for no theme); throws NotFoundException. */
    @Nullable
    public static Drawable getDrawable(@NonNull Resources res, @DrawableRes int id,
            @Nullable Resources.Theme theme) throws Resources.NotFoundException {
        return res.getDrawable(id, theme);
    }
}
