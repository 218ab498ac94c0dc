/*
 * View contract for setting up, clearing and binding a selection with default ids.
 */
package app.profile.view;

import android.view.View;

import java.util.List;

public interface SelectionView {
  void init();
  void clearSelection();

  void bindSelection(View selection, List<Integer> defaultIds);

}
