/*
 * Declares a per-session event recorder. Ten record methods each take a session id and an int
 * value, alongside maintenance calls for clearing, compacting, flushing, pruning, rotating,
 * resetting and closing, plus a getSessionState lookup.
 */
package app.session.db;

import app.cache.SessionRecord;

public interface SessionEventLogger {
    void clearAll();

    void close();

    void compact();

    void flush();

    SessionRecord getSessionState(String sessionId);

    void prune();

    void recordDebug(String sessionId, int value);

    void recordError(String sessionId, int value);

    void recordInfo(String sessionId, int value);

    void recordMetric(String sessionId, int value);

    void recordPause(String sessionId, int value);

    void recordResume(String sessionId, int value);

    void recordStart(String sessionId, int value);

    void recordStop(String sessionId, int value);

    void recordTrace(String sessionId, int value);

    void recordWarning(String sessionId, int value);

    void reset();

    void rotate();
}
