// Stand-in for the Flutter Android embedding (no Dart VM here): FlutterEngineGroup.
package io.flutter.embedding.engine;

import android.content.Context;

public class FlutterEngineGroup {
    private final Context context;

    public FlutterEngineGroup(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Runs no Dart entrypoint, unlike Flutter, which starts main in the new engine.
     */
    public FlutterEngine createAndRunEngine(Options options) {
        return new FlutterEngine(context, options.initialRoute != null ? options.initialRoute : "/");
    }

    public static class Options {
        String initialRoute;

        public Options(Context context) {
        }

        public Options setInitialRoute(String initialRoute) {
            this.initialRoute = initialRoute;
            return this;
        }
    }
}
