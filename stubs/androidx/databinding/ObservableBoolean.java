/* Stand-in for androidx.databinding (runtime not served as a jar): only the members that the app calls. */
package androidx.databinding;

/** An observable boolean: set() notifies watchers when the value changes. */
public class ObservableBoolean extends BaseObservable {
    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        if (this.value != value) {
            this.value = value;
            notifyChange();
        }
    }
}
