/* Stand-in for androidx.appcompat (not served as a jar): only the members that the app calls. */
package androidx.appcompat.app;

import androidx.fragment.app.FragmentActivity;

/**
 * The app's activity base: a FragmentActivity (lifecycle, ViewModels, support fragments) on top of
 * the framework Activity and the framework theme the manifest gives it.
 */
public class AppCompatActivity extends FragmentActivity {

    public AppCompatActivity() {
        super();
    }

    /** Requests a window feature (e.g. Window.FEATURE_NO_TITLE); call before setContentView. */
    public boolean supportRequestWindowFeature(int featureId) {
        // Goes straight to the framework window, with no appcompat delegate.
        return requestWindowFeature(featureId);
    }
}
