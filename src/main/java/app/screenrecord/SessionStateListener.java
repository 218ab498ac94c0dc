/*
 * Rx consumer that casts each item to SessionState and sets the monitor's isSessionStarted flag on
 * START. Other states leave the flag untouched, so it is never cleared here.
 */
package app.screenrecord;

import com.instabug.library.model.session.SessionState;

class SessionStateListener implements io.reactivex.functions.Consumer {
    final SessionMonitor sessionMonitor;

    SessionStateListener(SessionMonitor sessionMonitor) {
        this.sessionMonitor = sessionMonitor;
    }

    @Override
    public void accept(Object obj) throws Exception {
        onSessionStateChanged((SessionState) obj);
    }

    public void onSessionStateChanged(SessionState state) {
        if (state.equals(SessionState.START)) {
            this.sessionMonitor.isSessionStarted = true;
        }
    }
}
