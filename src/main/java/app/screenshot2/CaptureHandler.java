package app.screenshot2;

import android.os.Handler;
import android.os.HandlerThread;

import z71.k_2;

/**
 * PixelCopyHelper passes getHandler() to PixelCopy.request, so copy results are delivered on this
 * handler.
 */
public final class CaptureHandler {
    public static final CaptureHandler INSTANCE = new CaptureHandler();
    private static final k_2 handlerThreadHolder = z71.l_2.a(PixelCopyThread.INSTANCE);
    private static final k_2 handlerHolder = z71.l_2.a(PixelCopyHandler.INSTANCE);

    private CaptureHandler() {
    }

    public static final Handler getHandler() {
        k_2 holder = handlerHolder;
        return (Handler) holder.getValue();
    }

    /**
     * The argument is used only to reach the private thread getter.
     */
    public static final HandlerThread getHandlerThread(CaptureHandler captureHandler) {
        return captureHandler.getThread();
    }

    private final HandlerThread getThread() {
        k_2 holder = handlerThreadHolder;
        return (HandlerThread) holder.getValue();
    }
}
