/*
 * Store of string keys and values that also lists entries, queries by keys and saves session
 * metadata.
 */
package sessionreplay;

import java.util.List;

public interface SessionStore {
    List getAll();

    void put(String key, String value);

    List query(String... keys);

    void remove(String key);

    void save(SessionMetadata sessionMetadata);
}
