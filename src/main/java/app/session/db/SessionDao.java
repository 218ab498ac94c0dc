/*
 * Declares lookups, inserts, updates and deletes for session rows, keyed by int id, string id,
 * SessionKey or core session id; list parameters and results use raw List types.
 */
package app.session.db;

import java.util.List;

import app.cache.SessionEntity;
import sessionkey.SessionKey;

public interface SessionDao {
    int countByCode(int code);

    void deleteById(int id);

    int insert(SessionEntity sessionEntity);

    void insertAll(List list);

    List loadAll();

    SessionEntity findByKey(SessionKey sessionKey);

    SessionEntity findById(String id);

    void updateBatch(List ids, int value);

    SessionEntity findByCoreId(String coreSessionId);

    List filterByIds(List ids);

    int updateSession(String coreSessionId, long duration, int terminationCode);
}
