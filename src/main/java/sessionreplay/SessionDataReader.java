/*
 * Session handler that also reads a session and may throw interruption or execution errors.
 */
package sessionreplay;

import java.util.concurrent.ExecutionException;
import model.Session;

public interface SessionDataReader extends SessionHandler {
    boolean readSession(Session session) throws InterruptedException, ExecutionException;
}
