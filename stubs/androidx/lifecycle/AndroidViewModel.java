/* Stand-in for androidx.lifecycle lifecycle-viewmodel (Android part, not served as a jar): only the members that the app calls. */
package androidx.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;

/** A ViewModel that holds the Application; created by {@link ViewModelProviders} through its (Application) constructor. */
public class AndroidViewModel extends ViewModel {
    private final Application mApplication;

    public AndroidViewModel(@NonNull Application application) {
        mApplication = application;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public <T extends Application> T getApplication() {
        return (T) mApplication;
    }
}
