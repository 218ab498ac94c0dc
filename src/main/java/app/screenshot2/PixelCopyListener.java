/*
 * Receives the PixelCopy result for one capture. On success it draws dialog windows onto the
 * bitmap, and on failure it logs and recycles the bitmap. In both cases the hidden views are
 * restored and the bitmap is emitted.
 */
package app.screenshot2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.PixelCopy;

import app.logging4.Logger;

import java.util.HashMap;

class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    final Activity activity;
    final Bitmap bitmap;
    final HashMap views;
    final io.reactivex.ObservableEmitter callback;

    PixelCopyListener(Activity activity, Bitmap bitmap, HashMap views, io.reactivex.ObservableEmitter callback) {
        this.activity = activity;
        this.bitmap = bitmap;
        this.views = views;
        this.callback = callback;
    }

    @SuppressLint("STARVATION")
    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            PixelCopyHelper.onPixelCopy(activity, copyResult, bitmap);
        } else {
            Logger.logError("IBG-Core", "Something went wrong while capturing ");
            bitmap.recycle();
        }
        PixelCopyHelper.restoreViews(views);
        // A recycled bitmap is emitted too; the filter in captureScreenshot removes it downstream.
        callback.onNext(bitmap);
    }
}
