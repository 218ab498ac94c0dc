/*
 * Log handler type that exposes the shared LogAppenderFactory instance as a constant.
 */
package sessionreplay;

import app.logging2.LogHandler;

public interface SessionConstants extends LogHandler {
    LogAppenderFactory logAppenderFactory = LogAppenderFactory.INSTANCE;
}
