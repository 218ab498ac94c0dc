/*
 * Loads a bitmap from a file path on an I/O thread and reports to the attached view on the main
 * thread, with a loading state shown in between. Only the latest load is kept: preview disposes
 * any earlier subscription before it starts a new one.
 */
package app.share;

import app.mvp.BasePresenter;

public class BitmapPreviewPresenter extends BasePresenter {
    private io.reactivex.disposables.Disposable disposable;

    public BitmapPreviewPresenter(BitmapPreviewView view) {
        super(view);
    }

    /**
     * Deferred, so the file is not read until the Single is subscribed. In RxJava 2 a null result
     * from the callable reaches the error handler.
     */
    private io.reactivex.Single<android.graphics.Bitmap> loadBitmap(String path) {
        return io.reactivex.Single.fromCallable(new BitmapLoadCallable(this, path));
    }

    public void preview(String path) {
        // With no attached view nothing new is loaded, and any earlier load keeps running.
        BitmapPreviewView bitmapPreviewView = viewRef != null ? (BitmapPreviewView) viewRef.get() : null;
        if (bitmapPreviewView != null) {
            bitmapPreviewView.setLoading(true);
            dispose();
            // load off the main thread, deliver the result on the main thread
            disposable = loadBitmap(path).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new BitmapPreviewSuccessConsumer(this, bitmapPreviewView), new BitmapPreviewErrorConsumer(this, bitmapPreviewView));
        }
    }

    public void dispose() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
