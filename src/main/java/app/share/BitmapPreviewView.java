/*
 * View methods the bitmap preview presenter calls: loading flag, loaded bitmap and error.
 */
package app.share;

import android.graphics.Bitmap;

import app.mvp.MvpView;

public interface BitmapPreviewView extends MvpView {
    void setLoading(boolean isLoading);
    void showBitmap(Bitmap bitmap);
    void showError();
}
