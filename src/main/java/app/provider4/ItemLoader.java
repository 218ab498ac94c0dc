/*
 * Declares a query-string lookup that returns a raw List, with a no-argument refresh.
 */
package app.provider4;

import java.util.List;

public interface ItemLoader {
    List loadItems(String query);

    void refresh();
}
