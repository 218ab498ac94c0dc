/*
 * Error handler for the bitmap preview subscription: it logs the failure message, clears the
 * loading state and tells the view to show its error.
 */
package app.share;

import app.logging4.Logger;

import io.reactivex.functions.Consumer;

class BitmapPreviewErrorConsumer implements Consumer<Object> {
    final BitmapPreviewView view;

    BitmapPreviewErrorConsumer(BitmapPreviewPresenter bitmapPreviewPresenter, BitmapPreviewView view) {
        this.view = view;
    }

    public void onBitmapError(Throwable e) {
        Logger.logError("IBG-BR", "Error: " + e.getMessage() + ", while previewing bitmap");
        view.setLoading(false);
        view.showError();
    }

    /**
     * Typed as Consumer of Object, so the value is cast to Throwable; any other value would fail
     * the cast.
     */
    @Override
    public void accept(Object error) {
        onBitmapError((Throwable) error);
    }
}
