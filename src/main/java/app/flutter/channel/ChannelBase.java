package app.flutter.channel;

import android.content.Context;

import com.velrerex.flutter.channels.FlutterChannelException;

import errors.ErrorReporter;

/**
 * One native end of a Flutter method channel. FlutterFacade registers it under getChannelName():
 * calls from Dart arrive through onMethodCall and are answered through the ChannelCallback, and
 * the channel calls Dart through the MethodCallback it is given.
 */
public abstract class ChannelBase {

    /** Sends a call from native code to Dart. */
    public interface MethodCallback {
        void onCall(String methodName, Object param);
    }

    /** Answers one call from Dart. */
    public abstract static class ChannelCallback {

        public abstract void onSuccess(Object value);

        public void success(Object value) {
            onSuccess(value);
        }

        /**
         * Reports a failed call. The registering side answers Dart only through onSuccess, so by
         * default a failure sends no reply.
         */
        public void error(String errorCode, String errorMessage, Object errorDetails) {
        }
    }

    protected final ErrorReporter errorReporter;
    private MethodCallback methodCallback;

    protected ChannelBase(ErrorReporter errorReporter) {
        this.errorReporter = errorReporter;
    }

    /** The channel name; it must match the name the Dart side uses. */
    public abstract String getChannelName();

    public void setMethodCallback(MethodCallback methodCallback) {
        this.methodCallback = methodCallback;
    }

    /** The way to Dart; null until the channel is registered. */
    public MethodCallback methodCallback() {
        return methodCallback;
    }

    /** Entry point of a call from Dart. */
    public void onMethodCall(String methodName, Object arguments, ChannelCallback callback, Context context) {
        callMethod(methodName, arguments, callback, context);
    }

    /** Handles a call from Dart; methods it doesn't know go to handleMethod. */
    protected abstract void callMethod(String methodName, Object arguments, ChannelCallback callback, Context context);

    /** Reports a call this channel doesn't handle; no reply is sent. */
    protected void handleMethod(String methodName, Object arguments) {
        errorReporter.report(new FlutterChannelException(
                "Channel " + getChannelName() + ", Unknown call: " + methodName + ", Args: " + arguments));
    }

    /** Calls Dart; does nothing before the channel is registered. */
    protected void sendToFlutter(String methodName, Object arguments) {
        if (methodCallback != null) {
            methodCallback.onCall(methodName, arguments);
        }
    }
}
