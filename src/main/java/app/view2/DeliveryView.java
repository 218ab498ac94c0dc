package app.view2;

import com.velrerex.android.web.v6.io.model.Delivery;

import quantity.QuantityChangeType;

import java.util.List;

/**
 * the delivery view.
 */
public interface DeliveryView {

  /**
   * called to display the given delivery.
   *
   * @param delivery the delivery you want to display.
   */
  void showDelivery(Delivery delivery);

  /**
   * called to display a message.
   */
  void showMessage(String message, Delivery delivery);

  /**
   * called to display an update of the delivery.
   */
  void showDeliveryUpdate(String update, Delivery delivery);

  /**
   * called to display an item at the given position.
   */
  void showItem(Object item, int position);

  /**
   * called to show the loader.
   *
   * @param show true to show, false to hide.
   */
  void setLoading(boolean show);

  /**
   * called to initialize the UI widgets.
   */
  void init();

  /**
   * called when we want to display a list.
   *
   * @param items             the list items we want to display.
   * @param action            the action to display.
   * @param changingItemGuids the ids of the items that change.
   */
  void showList(List<?> items, int action, String changingItemGuids);

  /**
   * called to show the given list item with a quantity change.
   *
   * @param item           the item you want to display.
   * @param actionOverlays the quantity change.
   */
  void showItemWithAction(Object item, int position, final QuantityChangeType actionOverlays);

  /**
   * called to remove the given item.
   *
   * @param item     the item you want to remove.
   * @param position the position of this item in the adapter list.
   */
  void removeItem(Object item, int position);

  /**
   * called to show an empty state.
   */
  void showEmpty();

  /**
   * called to show an error.
   *
   * @param message the error message.
   */
  void showError(String message);
}
