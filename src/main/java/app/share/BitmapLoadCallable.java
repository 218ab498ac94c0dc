/*
 * Holds one file path and decodes it into a Bitmap only when call runs, on the calling thread.
 */
package app.share;

import android.graphics.Bitmap;

import android.graphics.BitmapFactory;

import java.util.concurrent.Callable;

class BitmapLoadCallable implements Callable<Bitmap> {
    final String path;

    BitmapLoadCallable(BitmapPreviewPresenter bitmapPreviewPresenter, String filePath) {
        path = filePath;
    }

    @Override
    public Bitmap call() {
        return BitmapFactory.decodeFile(path);
    }
}
