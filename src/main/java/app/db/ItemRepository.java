/*
 * Repository contract for ItemRecord entities grouped by parent or owner id; list results are raw,
 * untyped Lists.
 */
package app.db;

import app.db.model.ItemRecord;

import java.util.List;

public interface ItemRepository {

    boolean exists(ItemRecord entity);

    String[] getTags(long ownerId);

    List getAll();

    int countByParent(long parentId);

    void deleteByName(String label);

    List getChildren(long parentId);

    void clear();
}
