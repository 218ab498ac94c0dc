/*
 * Lists stored under string keys: load one, remove one, or clear all.
 */
package app.data.repository;

import java.util.List;

public interface ItemRepository {
    List load(String key);
    void remove(String key);
    void clear();
}
