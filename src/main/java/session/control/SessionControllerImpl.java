/*
 * Keeps one Session that is advanced by tick. tick passes the time to the session and flushes it
 * when the time exceeds the store's session timeout. start creates the session and starts a
 * LifecycleHelper built with this object as its listener.
 */
package session.control;

import cache.Session;
import app.providers2.LaunchTrackers;
import app.settings.store.SettingsStore;

import lifecycle.LifecycleHelper;

import listeners.LifecycleListener;

public class SessionControllerImpl implements SessionController, LifecycleListener {

    private final SettingsStore clock = LaunchTrackers.settingsStore();
    /**
     * Must stay below clock, because field initializers run in order and this one reads clock's
     * lifecycle config.
     */
    private final LifecycleHelper lifecycleHelper = LaunchTrackers.lifecycleHelper(this, clock.getLifecycleConfig());

    private Session session;
    private boolean started = false;

    /**
     * Start Listening for lifecycle events
     */
    @Override public void start() {
        // Repeated start calls do nothing. A start after stop replaces the old Session with a new
        // one.
        if (!started) {
            started = true;
            session = new Session();
            lifecycleHelper.start();
        }
    }

    /**
     * Listen for lifecycle ticks
     */
    @Override public void tick(long time) {
        // After clearSession, ticks do nothing until stop followed by start creates a new session.
        if (session != null) {
            session.tick(time);
            if (clock != null && time > clock.getSessionTimeout()) {
                session.flush(time);
            }
        }
    }

    /**
     * Stop listening for lifecylce events
     */
    @Override public void stop() {
        if(started){
        started = false;
        lifecycleHelper.stop();
        }
    }

    @Override public Session getSession() {
        return session;
    }

    @Override public void clearSession() {
        session = null;
    }
}
