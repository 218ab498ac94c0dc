/*
 * Accessors that gather the session replay parts in one place: action, controller, location
 * service, config source, executor, function, task runner, directory manager and store.
 */
package sessionreplay;

import app.config4.ConfigSource;
import app.executor.ExecutorDelegate;
import app.repro.LocationService;
import tasks.TaskRunner;

public interface SessionComponents {
    SessionAction getAction();

    SessionController getController();

    LocationService getCompressor();

    ConfigSource getSessionInfo();

    ExecutorDelegate getExecutor();

    SessionFunction getFunction();

    TaskRunner getRunner();

    SessionDirectoryManager getSessionState();

    SessionStore getStore();
}
