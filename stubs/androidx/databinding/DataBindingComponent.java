/* Stand-in for androidx.databinding (runtime not served as a jar): only the members that the app calls. */
package androidx.databinding;

/**
 * The per-app component that hands instance binding adapters to bindings. The data-binding compiler
 * generates it from the app's non-static adapters; this app's adapters are all static, so it has
 * no members.
 */
public interface DataBindingComponent {
}
