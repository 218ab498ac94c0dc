/*
 * Task executor that can also submit a session function and return its future.
 */
package sessionreplay;

import java.util.concurrent.Future;
import tasks.TaskExecutor;

public interface SessionExecutor extends TaskExecutor {
    Future submit(SessionFunction function);
}
