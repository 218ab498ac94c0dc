/*
 * Contract for a list view that can refresh, bind an SdkEvent, take items and clear.
 */
package app.items;

import java.util.Collection;
import java.util.List;

import sdk.events.SdkEvent;

public interface ItemsView {

  void refresh();

  void bind(SdkEvent event);

  void setItems(Collection collection);

  void setItemsList(List list);

  void clear();
}
