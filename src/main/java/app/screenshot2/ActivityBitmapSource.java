/*
 * Emits one blank bitmap, sized to the activity's display, for a screenshot to be copied into, or
 * emits an error when creating the bitmap fails.
 */
package app.screenshot2;

import android.app.Activity;
import android.graphics.Bitmap;

import app.logging4.Logger;

import memory.MemoryUtils;

class ActivityBitmapSource implements io.reactivex.ObservableOnSubscribe {
    final Activity activity;

    ActivityBitmapSource(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void subscribe(io.reactivex.ObservableEmitter callback) {
        DisplaySize displaySize = new DisplaySize(activity);
        // ARGB_8888 takes 4 bytes per pixel, so a 1080 by 2400 area needs 10,368,000 bytes. The
        // long arithmetic keeps that product from overflowing int on large displays.
        try {
            // fall back to a 2-byte pixel format when a full ARGB bitmap would not fit in memory
            Bitmap bitmap = (long) displaySize.width * displaySize.height * 4L < MemoryUtils.getAvailableMemory(activity)
                    ? Bitmap.createBitmap(displaySize.width, displaySize.height, Bitmap.Config.ARGB_8888)
                    : Bitmap.createBitmap(displaySize.width, displaySize.height, Bitmap.Config.RGB_565);
            callback.onNext(bitmap);
        } catch (IllegalArgumentException | OutOfMemoryError t) {
            Logger.logException("IBG-Core", "Something went wrong while capturing "+t.getMessage(), t);
            callback.onError(t);
        }

    }
}
