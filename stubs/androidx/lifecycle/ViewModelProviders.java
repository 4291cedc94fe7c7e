/* Stand-in for androidx.lifecycle lifecycle-extensions ViewModelProviders (not served as a jar): only the members that the app calls. */
package androidx.lifecycle;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.InvocationTargetException;

/**
 * Gives the ViewModels kept in a fragment's or an activity's ViewModelStore. A model class that
 * extends AndroidViewModel is created through its (Application) constructor, any other through its
 * no-argument constructor; the instance then stays in the store until the owner is destroyed.
 */
public class ViewModelProviders {
    private static final String DEFAULT_KEY = "androidx.lifecycle.ViewModelProvider.DefaultKey";

    private ViewModelProviders() {
    }

    @NonNull
    public static Provider of(@NonNull Fragment fragment) {
        Application application = fragment.requireActivity().getApplication();
        if (application == null) {
            throw new IllegalStateException("Can't create ViewModelProvider for detached fragment");
        }
        return new Provider(fragment.getViewModelStore(), application);
    }

    @NonNull
    public static Provider of(@NonNull FragmentActivity activity) {
        Application application = activity.getApplication();
        if (application == null) {
            throw new IllegalStateException("Your activity is not yet attached to the "
                    + "Application instance. You can't request ViewModel before onCreate call.");
        }
        return new Provider(activity.getViewModelStore(), application);
    }

    /** What {@code of(...)} returns: looks models up by class in one ViewModelStore. */
    public static final class Provider {
        private final ViewModelStore mStore;
        private final Application mApplication;

        Provider(ViewModelStore store, Application application) {
            mStore = store;
            mApplication = application;
        }

        @NonNull
        public <T extends ViewModel> T get(@NonNull Class<T> modelClass) {
            String canonicalName = modelClass.getCanonicalName();
            if (canonicalName == null) {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
            return get(DEFAULT_KEY + ":" + canonicalName, modelClass);
        }

        private <T extends ViewModel> T get(String key, Class<T> modelClass) {
            ViewModel existing = mStore.get(key);
            if (modelClass.isInstance(existing)) {
                return modelClass.cast(existing);
            }
            T created = create(modelClass);
            mStore.put(key, created);
            return created;
        }

        private <T extends ViewModel> T create(Class<T> modelClass) {
            try {
                if (AndroidViewModel.class.isAssignableFrom(modelClass)) {
                    return modelClass.getConstructor(Application.class).newInstance(mApplication);
                }
                return modelClass.getConstructor().newInstance();
            } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Cannot create an instance of " + modelClass, e.getCause());
            }
        }
    }
}
