/*
 * Handles a click on the floating button's action view by running the host action, then notifying
 * any registered callback.
 */
package app.floatingbutton;

import android.view.View;

class ActionClickListener implements View.OnClickListener {

    final FloatingButtonHost host;

    ActionClickListener(FloatingButtonHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        host.performAction();
        if (host.callback != null) {
            host.callback.onAction();
        }
    }
}
