package app.view2;

import android.content.Intent;
import android.util.Pair;

import app.checkout.model.MenuEntry;

import java.util.List;

/**
 * the view used for navigation.
 */
public interface NavigationView {

  /**
   * called to close the view.
   */
  void close();

  /**
   * called to show the menu entry result.
   */
  void showResult(Pair<MenuEntry, Integer> result);

  /**
   * called to open an activity for result.
   */
  void openForResult(Intent intent, int requestCode);

  /**
   * called to display a snackbar.
   */
  void showSnackbar(String info);

  /**
   * called to display info.
   */
  void showInfo(String info);

  /**
   * called to display the items.
   */
  void showItems(final List<Object> items);
}
