/*
 * Animator listener that sets a view to INVISIBLE when an animation ends, so the view keeps its
 * layout space.
 */
package app.floatingbutton;

import android.animation.Animator;
import android.view.View;

class HideOnAnimationEnd extends HostAnimatorListener {

    final View view;

    HideOnAnimationEnd(FloatingButtonHost host, View view) {
        super(host);
        this.view = view;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        view.setVisibility(View.INVISIBLE);
    }
}
