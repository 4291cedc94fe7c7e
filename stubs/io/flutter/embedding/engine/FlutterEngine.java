/* Stand-in for the Flutter embedding (io.flutter.embedding.engine.FlutterEngine): a plain stand-in; the Flutter engine cannot run here. */
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

/** An engine with no Dart VM: it only carries the messenger its channels use. */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();

    /**
     * The context is ignored here. Flutter's own engine loads its native library in this
     * constructor.
     */
    public FlutterEngine(Context context) {
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }
}
