/*
 * Base for tasks that show or dismiss the floating button; running one as a Runnable calls show.
 */
package app.floatingbutton;

public abstract class AnimationTask implements Runnable {

    public AnimationTask(FloatingButtonHost host) {
    }

    abstract void dismiss();

    abstract void show();

    @Override
    public void run() {
        show();
    }
}
