/* Stand-in for the support library's Fragment: arouter-compiler looks this type up by name; nothing uses it. */
package android.support.v4.app;

/**
 * Empty, unlike the support library's Fragment.
 */
public class Fragment {
}
