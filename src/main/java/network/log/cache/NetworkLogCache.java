/*
 * Interface for cached network logs: lookup by code, clearing, and pausing or resuming both
 * stores.
 */
package network.log.cache;

import java.util.List;

public interface NetworkLogCache {
    List getLogs(String code);
    void clear();
    void clearInBackground();
    void pause();
    void reset();
    void resume();
}
