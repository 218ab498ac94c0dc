// Stand-in for the Flutter Android embedding (no Dart VM here): DartExecutor, the engine's messenger.
// It keeps the method call handler set on each channel name, so a call the Dart side would make can be
// delivered to it (handleDartCall).
package io.flutter.embedding.engine.dart;

import java.util.HashMap;
import java.util.Map;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, MethodChannel.MethodCallHandler> handlers = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** Sets (or with null removes) the handler of calls from Dart on channel [name]. */
    public void setMethodCallHandler(String name, MethodChannel.MethodCallHandler handler) {
        if (handler == null) handlers.remove(name);
        else handlers.put(name, handler);
    }

    /** A call from the Dart side on channel [name]: its handler answers result, notImplemented without one. */
    public void handleDartCall(String name, MethodCall call, MethodChannel.Result result) {
        MethodChannel.MethodCallHandler handler = handlers.get(name);
        if (handler == null) result.notImplemented();
        else handler.onMethodCall(call, result);
    }
}
