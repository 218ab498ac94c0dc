/*
 * Click handler for the close control: it hides and detaches the host, then notifies any
 * registered callback through onClose.
 */
package app.floatingbutton;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final FloatingButtonHost host;

    CloseClickListener(FloatingButtonHost host) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        host.hide();
        host.detach();
        if (host.callback != null) {
            host.callback.onClose();
        }
    }
}
