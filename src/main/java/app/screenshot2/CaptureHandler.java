/*
 * Holds a handler and its handler thread, each created through Kotlin's lazy on first access.
 * PixelCopyHelper passes getHandler to PixelCopy as the callback handler.
 */
package app.screenshot2;

import kotlin.Lazy;
import kotlin.LazyKt;
import android.os.Handler;
import android.os.HandlerThread;


public final class CaptureHandler {
    public static final CaptureHandler INSTANCE = new CaptureHandler();
    private static final Lazy handlerThreadHolder = LazyKt.lazy(PixelCopyThread.INSTANCE);
    private static final Lazy handlerHolder = LazyKt.lazy(PixelCopyHandler.INSTANCE);

    private CaptureHandler() {
    }

    public static final Handler getHandler() {
        return (Handler) handlerHolder.getValue();
    }

    /**
     * Static accessor that reads the lazily created thread through the given instance.
     */
    public static final HandlerThread getHandlerThread(CaptureHandler captureHandler) {
        return captureHandler.getThread();
    }

    private final HandlerThread getThread() {
        return (HandlerThread) handlerThreadHolder.getValue();
    }
}
