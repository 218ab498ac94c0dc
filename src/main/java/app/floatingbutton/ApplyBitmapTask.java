/*
 * Runs on the main thread once an avatar bitmap has loaded: it sets the bitmap on the loading
 * task's image view, then shows the host or makes the placeholder visible.
 */
package app.floatingbutton;

import android.graphics.Bitmap;
import android.view.View;

class ApplyBitmapTask implements Runnable {

    final BitmapLoadCallback callbacks;
    final Bitmap bitmap;

    ApplyBitmapTask(BitmapLoadCallback callbacks, Bitmap bitmap) {
        this.callbacks = callbacks;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        AvatarLoadTask task = callbacks.task;
        task.host.setAvatar(task.imageView, bitmap);
        if (!task.host.isShowing) {
            task.host.show();
        } else {
            // When the host is already showing, only the placeholder still needs revealing.
            if (task.placeholder.getVisibility() != View.VISIBLE) {
                task.placeholder.setVisibility(View.VISIBLE);
            }
        }
    }
}
