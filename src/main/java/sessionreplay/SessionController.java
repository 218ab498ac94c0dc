/*
 * Controls a replay session: start or end a given session, set duration and state, stop, and wait
 * on a future.
 */
package sessionreplay;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import model.Session;

public interface SessionController {
    void awaitFuture(Future future) throws InterruptedException, ExecutionException;

    boolean endSession(Session session);

    void setDuration(long duration);

    void setState(int state);

    boolean startSession(Session session);

    void stop();
}
