/*
 * Declares a bitmap-to-bitmap transform, identified by a string key.
 */
package app.imageloader;

import android.graphics.Bitmap;

public interface BitmapTransformation {
    String key();

    Bitmap transform(Bitmap bitmap);
}
