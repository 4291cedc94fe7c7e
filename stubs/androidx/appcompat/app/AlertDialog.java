/* Stand-in for androidx.appcompat (not served as a jar): only the members that the app calls. */
package androidx.appcompat.app;

import android.app.Dialog;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

/**
 * The appcompat dialog base that the app subclasses (LoadingDialog sets its own content view); a
 * framework Dialog with the given theme.
 */
public class AlertDialog extends Dialog {

    /**
     * Theme 0 gets the framework dialog theme here, not appcompat's alert dialog theme.
     */
    protected AlertDialog(@NonNull Context context, @StyleRes int themeResId) {
        super(context, themeResId);
    }
}
