/*
 * Binds an already inflated view to its scrollbar, list and label children under a
 * ConstraintLayout root. There are no inflate methods, so callers inflate the layout themselves
 * and pass its root to bind.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.hs_core_ui.views.HorizontalListScrollbar;

public final class HorizontalScrollBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final HorizontalListScrollbar scrollbar;

  /**
   * Arguments follow the order scrollbar, list, label, which is also the lookup order in bind; the
   * order of the assignments below has no effect.
   */
  private HorizontalScrollBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalListScrollbar scrollbar, @NonNull RecyclerView list,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.scrollbar = scrollbar;
    this.list = list;
    this.label = label;
  }

  @NonNull
  public static HorizontalScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first null lookup ends the block with id still holding that view's ID, so a missing
      // scrollbar is reported even if list and label are missing too.
      id = R.id.scrollbar;
      HorizontalListScrollbar scrollbar = ViewBindings.findChildViewById(rootView, id);
      if (scrollbar == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.label_056a;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new HorizontalScrollBinding((ConstraintLayout) rootView, scrollbar, list, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
