/* Stand-in for androidx.databinding (runtime not served as a jar): only the members that the app calls. */
package androidx.databinding;

/** Called by a view adapter when the view's value changed, so a two-way binding copies it back. */
public interface InverseBindingListener {
    void onChange();
}
