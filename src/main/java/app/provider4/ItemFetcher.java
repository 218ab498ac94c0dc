/*
 * Declares a query-string lookup that returns a raw List, with a no-argument reset.
 */
package app.provider4;

import java.util.List;

public interface ItemFetcher {
    List fetchItems(String query);

    void reset();
}
