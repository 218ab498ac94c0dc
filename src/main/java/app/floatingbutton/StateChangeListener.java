/*
 * Reacts to visibility state changes: on DISABLED it hides and detaches the host and notifies any
 * callback through onClose. Other states are ignored.
 */
package app.floatingbutton;

import functional.Consumer2;
import core.VisibilityState;

class StateChangeListener implements Consumer2<VisibilityState> {

    final FloatingButtonHost host;

    StateChangeListener(FloatingButtonHost host) {
        this.host = host;
    }

    @Override
    public void accept(VisibilityState visibilityState) {
        if (visibilityState == VisibilityState.DISABLED) {
            host.hide();

            host.detach();
            if (host.callback != null) {
                host.callback.onClose();
            }
        }
    }
}
