/*
 * Data-access contract for Item rows and the ItemRecord children listed under an owner id, with
 * single and bulk deletes.
 */
package app.db;

import app.db.model.Item;
import app.db.model.ItemRecord;

import java.util.List;

public interface ItemDao {

    List<Item> getAll();

    List<ItemRecord> getChildren(long ownerId);

    void clearAll();

    void deleteById(long id);

    void insert(Item item);

    void deleteByName(String ownerName);

    List<String> getNames();
}
