/*
 * Draws an activity's dialog-type root views onto a bitmap and dims the area beneath each one
 * first. Any failure is logged, and the bitmap is returned as it stands.
 */
package app.screenshot2;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import app.executor.ThreadUtils;

import app.logging4.Logger;

import java.util.List;
import java.util.concurrent.ExecutionException;

import app.overlay.ViewRootData;
import rootviews.RootViewsFinder;

public abstract class RootViewsDrawer {
    public static Bitmap drawRootViews(Activity activity, Bitmap bitmap) {
        if (activity == null) return bitmap;
        List<ViewRootData> roots = RootViewsFinder.getRootViews(activity, null);
        if (roots == null || roots.isEmpty()) return bitmap;
        try {
            Canvas canvas = new Canvas(bitmap);
            for (ViewRootData root : roots) {
                if (root.isDialogType()) {
                    // Fills the whole canvas with black at alpha 255 times the dialog's dimAmount
                    // before drawing the dialog; for example, 0.6 gives 153.
                    canvas.drawColor(Color.argb((int) (255 * root.getLayoutParams().dimAmount),0,0,0));
                    drawRootView(canvas, root);
                }
            }
            return bitmap;
        } catch (Exception e) {
            Logger.logException("IBG-Core", "Something went wrong while getting root views", e);
            return bitmap;
        }
    }

    @SuppressWarnings({
            "ConstantConditions"
    })
    private static void drawRootView(Canvas canvas, ViewRootData root) throws ExecutionException, InterruptedException {
        if (canvas == null || root == null) return;
        View view = root.getView();
        // Views with zero width or height are skipped without touching the canvas.
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        // save and restore keep each window's translation from carrying over to the next root.
        canvas.save();
        canvas.translate(root.getWinFrame().left, root.getWinFrame().top);
        // drawing has to happen on the main thread, wait for it to finish
        ThreadUtils.submitOnMainThread(() -> drawViewOnCanvas(root, canvas)).get();
        canvas.restore();
    }

    @SuppressWarnings("ConstantConditions")
    private static Object drawViewOnCanvas(ViewRootData root, Canvas canvas) throws Exception {
        // Draws the view at the origin already translated to its window frame. The null result
        // only fills the submitted task's return value.
        root.getView().draw(canvas);
        return null;
    }

}
