/*
 * Storage contract for Item objects; single inserts return a long, and lookups filter by an int
 * subtype.
 */
package app.db;

import app.db.model.Item;

import java.util.List;

public interface ItemStore {
    long insert(Item item);

    List findByType(int subtype);

    void clear();

    void insertAll(List items);

    List getAll();

    long insertOrReplace(Item item);

    void deleteById(long id);
}
