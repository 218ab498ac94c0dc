/*
 * Success handler for the bitmap preview subscription: it clears the loading state and then hands
 * the decoded bitmap to the view.
 */
package app.share;

import android.graphics.Bitmap;

import io.reactivex.functions.Consumer;

class BitmapPreviewSuccessConsumer implements Consumer<Object> {
    final BitmapPreviewView view;

    BitmapPreviewSuccessConsumer(BitmapPreviewPresenter bitmapPreviewPresenter, BitmapPreviewView view) {
        this.view = view;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        view.setLoading(false);
        view.showBitmap(bitmap);
    }

    /**
     * The cast is unchecked; the values come from the bitmap Single that BitmapPreviewPresenter
     * subscribes to.
     */
    @Override
    public void accept(Object bitmap) {
        onBitmapLoaded((Bitmap) bitmap);
    }
}
