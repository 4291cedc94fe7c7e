/* Stand-in for androidx.databinding (runtime not served as a jar): only the members that the app calls. */
package androidx.databinding;

/** An observable reference: set() notifies watchers when the value is not the same object. */
public class ObservableField<T> extends BaseObservable {
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            notifyChange();
        }
    }
}
