/*
 * Takes a screenshot of an activity as an RxJava stream. A blank bitmap is allocated on an io
 * thread, then the views listed in ignoredIds are hidden on the main thread with their earlier
 * visibility recorded. PixelCopy then copies the window into the bitmap and delivers its result on
 * CaptureHandler's handler. PixelCopyListener draws dialog windows over a successful copy,
 * restores the hidden views on the main thread and emits the bitmap. A failed copy recycles the
 * bitmap, and the final filter drops recycled bitmaps.
 */
package app.screenshot2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.util.Pair;
import android.view.PixelCopy;
import android.view.View;

import io.reactivex.ObservableSource;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import app.core2.AppLogger;
import app.executor.ThreadUtils;

@SuppressWarnings({ "ConstantConditions" })
public abstract class PixelCopyHelper {

    private static Pair hideIgnoredViews(Activity activity, int[] ignoredIds, Bitmap bitmap) throws Exception {
        try {
            // If hiding fails, the bitmap still goes on with an empty map, so no views are
            // restored later.
            HashMap viewsAndVisibility = hideViews(activity, ignoredIds);
            return new Pair(bitmap, viewsAndVisibility);
        } catch (OutOfMemoryError | Exception e) {
            String msg = e.getMessage() != null ? "Something went wrong while hide Ignored Views " : "";
            AppLogger.logThrowable(e, msg);
            return new Pair(bitmap, new HashMap());
        }
    }

    private static ObservableSource requestCapture(Activity activity, Pair pair) throws Exception {
        return io.reactivex.Observable.create(callback -> copyPixels(pair, activity, callback));
    }

    private static HashMap hideViews(Activity activity, int[] ignoredIds) {
        HashMap views = new HashMap<View, Integer>();
        // For example, ids {a, b} where only a is found hides a and records its earlier
        // visibility, such as VISIBLE; b is skipped.
        if (activity == null) return views;
        if (ignoredIds != null) {
            for (int viewId : ignoredIds) {
                View view = activity.findViewById(viewId);

                if (view != null) {
                    views.put(view, view.getVisibility());
                    view.setVisibility(View.GONE);
                }
            }
        }
        return views;
    }


    private static void copyPixels(Pair pair, Activity activity, io.reactivex.ObservableEmitter callback) throws Exception {

        Bitmap bitmap = (Bitmap) pair.first;
        HashMap views = (HashMap) pair.second;
        try {
            PixelCopy.request(
                    activity.getWindow(),
                    bitmap,
                    new PixelCopyListener(activity, bitmap, views, callback),
                    CaptureHandler.getHandler());
        } catch (OutOfMemoryError | Exception e) {
            String msg = e.getMessage() != null ? "Something went wrong while capturing " : "";
            AppLogger.logThrowable(e, msg);
            // When the request itself throws, the listener never runs, so the views are restored
            // and the error is emitted here.
            restoreViews(views);
            callback.onError(e);
        }
    }

    public static io.reactivex.Observable captureScreenshot(Activity activity, int[] ignoredIds) {

        // Hiding views must run on the main thread, hence the observeOn before map; the copy
        // request then moves back to io.
        return io.reactivex.Observable
                .create(new ActivityBitmapSource(activity))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .map((bitmap) -> hideIgnoredViews(activity, ignoredIds, (Bitmap) bitmap))
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(toCaptureFunction(activity))
                .filter((bitmap) -> isBitmapAvailable((Bitmap) bitmap));
    }


    static void onPixelCopy(Activity activity, int copyResult, Bitmap bitmap) {
        // Only a successful copy gets dialog windows drawn over it; otherwise the bitmap is
        // recycled.
        if (copyResult == PixelCopy.SUCCESS) {
            RootViewsDrawer.drawRootViews(activity, bitmap);
        } else {
            bitmap.recycle();
        }
    }

    static void restoreViews(HashMap views) {
        // Visibility is set back on the main thread because the copy callback arrives on the
        // capture handler.
        ThreadUtils.runOnMainThread(() -> restoreVisibility(views));
    }

    private static void restoreVisibility(HashMap views) {
        if (views == null || views.size() == 0) return;
        Set entrySet = views.entrySet();
        for (Object entry : entrySet) {
            ((View) ((Map.Entry) entry).getKey()).setVisibility((Integer) ((Map.Entry) entry).getValue());
        }

    }


    private static boolean isBitmapAvailable(Bitmap bitmap) throws Exception {
        return !bitmap.isRecycled();
    }

    private static io.reactivex.functions.Function toCaptureFunction(Activity activity) {
        return (pair) -> requestCapture(activity, (Pair) pair);
    }

}
