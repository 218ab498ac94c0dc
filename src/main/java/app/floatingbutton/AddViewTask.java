/*
 * Attaches a view to the current activity's decor view with the given layout parameters, then
 * schedules the animation task to run on that view 100 milliseconds later.
 */
package app.floatingbutton;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class AddViewTask implements Runnable {

    final Activity activity;
    final View view;
    final FrameLayout.LayoutParams layoutParams;
    final AnimationTask delayedTask;

    AddViewTask(FloatingButtonHost host, View view,
            Activity activity,
            FrameLayout.LayoutParams layoutParams,
            AnimationTask delayedTask) {

        this.view = view;
        this.activity = activity;
        this.layoutParams = layoutParams;
        this.delayedTask = delayedTask;
    }

    @Override
    public void run() {
        // A view may have only one parent, and addView throws if it already has one, so it is
        // detached from any current parent first.
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        ((ViewGroup) activity.getWindow().getDecorView()).addView(view, layoutParams);
        view.postDelayed(delayedTask, 100);
    }
}
