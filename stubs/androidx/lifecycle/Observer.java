/* Stand-in for androidx.lifecycle livedata-core (not served as a jar): only the members that the app calls. */
package androidx.lifecycle;

/** Receives the values of a {@link LiveData}. */
public interface Observer<T> {
    void onChanged(T t);
}
