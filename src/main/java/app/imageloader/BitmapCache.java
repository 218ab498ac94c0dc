/*
 * Declares a string-keyed bitmap store with put, get and size limits.
 */
package app.imageloader;

import android.graphics.Bitmap;

public interface BitmapCache {
    void put(String key, Bitmap bitmap);

    Bitmap get(String key);

    int maxSize();

    int size();
}
