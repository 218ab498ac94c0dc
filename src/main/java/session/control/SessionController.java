/*
 * Declares starting, stopping, reading and clearing of a tracked Session.
 */
package session.control;

import cache.Session;

public interface SessionController {
    void start();
    void stop();
    Session getSession();
    void clearSession();
}
