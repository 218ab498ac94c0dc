// Stand-in for the Flutter Android embedding (no Dart VM here): FlutterEngine, holding its route
// and messenger.
package io.flutter.embedding.engine;

import android.content.Context;

import io.flutter.embedding.engine.dart.DartExecutor;

public class FlutterEngine {
    private final String initialRoute;
    private final DartExecutor dartExecutor = new DartExecutor();
    private final io.flutter.plugin.platform.PlatformViewsController platformViewsController =
            new io.flutter.plugin.platform.PlatformViewsController();

    public FlutterEngine(Context context) {
        this(context, "/");
    }

    FlutterEngine(Context context, String initialRoute) {
        this.initialRoute = initialRoute;
    }

    /** The route the Dart side starts on (its default route name). */
    public String getInitialRoute() {
        return initialRoute;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public io.flutter.plugin.platform.PlatformViewsController getPlatformViewsController() {
        return platformViewsController;
    }

    public void destroy() {
    }
}
