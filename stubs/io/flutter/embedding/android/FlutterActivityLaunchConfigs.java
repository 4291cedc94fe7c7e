/* Stand-in for the Flutter embedding (io.flutter.embedding.android.FlutterActivityLaunchConfigs): a plain stand-in of the launch settings. */
package io.flutter.embedding.android;

public class FlutterActivityLaunchConfigs {
    /** Whether a Flutter page's window is opaque or see-through. */
    public enum BackgroundMode {
        opaque,
        transparent
    }
}
