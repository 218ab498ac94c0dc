/*
 * Callback that receives a single session to handle.
 */
package sessionreplay;

import model.Session;

public interface SessionHandler {
    void handle(Session session);
}
