/*
 * Receives the outcome of an avatar bitmap load started by an AvatarLoadTask.
 */
package app.floatingbutton;

import android.graphics.Bitmap;
import android.view.View;

import app.executor.ThreadUtils;

import com.instabug.library.util.BitmapUtils;

class BitmapLoadCallback implements BitmapUtils.OnBitmapReady {

    final AvatarLoadTask task;

    BitmapLoadCallback(AvatarLoadTask task) {
        this.task = task;
    }

    @Override
    public void onBitmapFailedToLoad() {
        // A failed load still shows the host, or reveals the placeholder if it is already showing,
        // so the button appears without an avatar.
        if (!task.host.isShowing) {
            task.host.show();
        } else {
            if (task.placeholder.getVisibility() != View.VISIBLE) {
                task.placeholder.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onBitmapReady(Bitmap bitmap) {
        // The bitmap is applied on the main thread, since views may only be changed there.
        ThreadUtils.runOnMainThread(new ApplyBitmapTask(this, bitmap));
    }
}
