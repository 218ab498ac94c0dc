package app.share;

import app.mvp.BasePresenter;

public class BitmapPreviewPresenter extends BasePresenter {
    private e71.b_2 disposable;

    public BitmapPreviewPresenter(BitmapPreviewView view) {
        super(view);
    }

    private b71.a_2 loadBitmap(String str) {
        return b71.a_2.t(new BitmapLoadCallable(this, str));
    }

    public void preview(String str) {
        // Does nothing when the view is gone, so no load starts and the disposable stays
        // unchanged.
        BitmapPreviewView bitmapPreviewView = viewRef != null ? (BitmapPreviewView) viewRef.get() : null;
        if (bitmapPreviewView != null) {
            bitmapPreviewView.setLoading(true);
            // load off the main thread, deliver the result on the main thread
            disposable = loadBitmap(str).G(u71.a_2.b()).A(d71.a_2.a()).l(new BitmapPreviewErrorConsumer(this, bitmapPreviewView)).C(new BitmapPreviewSuccessConsumer(this, bitmapPreviewView));
        }
    }

    public void dispose() {
        // Null until a preview has started, so calling this first does nothing.
        if (disposable != null && !disposable.b()) {
            disposable.dispose();
        }
    }
}
