/*
 * Callback that receives a session event through onSessionEvent.
 */
package sessionreplay;

import model.SessionEvent;

public interface SessionListener {
    void onSessionEvent(SessionEvent sessionEvent);
}
