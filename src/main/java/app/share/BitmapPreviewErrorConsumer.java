package app.share;

import app.logging4.Logger;

import g71.a_2;

class BitmapPreviewErrorConsumer implements a_2 {
    final BitmapPreviewView view;

    BitmapPreviewErrorConsumer(BitmapPreviewPresenter bitmapPreviewPresenter, BitmapPreviewView view) {
        this.view = view;
    }

    public void onBitmapError(Throwable e) {
        // A missing exception message appears as "null" in the log line.
        Logger.logError("IBG-BR", "Error: " + e.getMessage() + ", while previewing bitmap");
        view.showError();
    }

    @Override
    public void accept(Object o) {
        // Any value that is not a Throwable throws ClassCastException.
        onBitmapError((Throwable) o);
    }
}
