/*
 * Binds an already inflated view tree whose root is a ConstraintLayout to a RecyclerView, a title
 * TextView and a HorizontalListScrollbar. There is no inflate here, so callers must supply the
 * root to bind. Each child is looked up by id, and a missing one ends in a NullPointerException
 * naming its id.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.hs_core_ui.views.HorizontalListScrollbar;


public final class HorizontalListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Filled from the view with id scrollableView.
   */
  @NonNull
  public final HorizontalListScrollbar scrollbar;

  @NonNull
  public final TextView title;

  private HorizontalListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull TextView title,
      @NonNull HorizontalListScrollbar scrollbar) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.title = title;
    this.scrollbar = scrollbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HorizontalListBinding bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      // findChildViewById's return type is inferred from the variable, so a view of another class
      // under this id throws ClassCastException here rather than returning null.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, R.id.recyclerview_0330);
      if (recyclerview == null) {
        id = R.id.recyclerview_0330;
        break missingId;
      }

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title_0331);
      if (title == null) {
        id = R.id.title_0331;
        break missingId;
      }

      HorizontalListScrollbar scrollbar = ViewBindings.findChildViewById(rootView, R.id.scrollableView);
      if (scrollbar == null) {
        id = R.id.scrollableView;
        break missingId;
      }

      // The root is cast only now, after all three lookups have passed.
      return new HorizontalListBinding((ConstraintLayout) rootView, recyclerview, title, scrollbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
