package app.floatingbutton;

import android.view.View;

/**
 * A click listener that ignores clicks. The host argument is not kept.
 */
class EmptyClickListener implements View.OnClickListener {

    EmptyClickListener(FloatingButtonHost host){}

    @Override
    public void onClick(View v) {
        // Don't do anything on click
    }
}
