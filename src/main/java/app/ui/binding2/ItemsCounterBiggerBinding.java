/*
 * Binds the larger counter widget's layout. inflate attaches the layout's views into a required
 * parent and then binds that parent. bind resolves the add and remove buttons, a counter container
 * and two counter labels by resource ID. The parent, not a view from the layout, becomes the
 * binding root, so getRoot returns whatever view the caller inflated into.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrerex.ixsavia.R;

public final class ItemsCounterBiggerBinding implements ViewBinding {
  private final View rootView;

  public final FloatingActionButton btnAdd;

  public final FloatingActionButton btnRemove;

  /**
   * This is bound from counterLinearLayout although the field's type is ConstraintLayout. A
   * different class under that ID throws ClassCastException at lookup rather than the missing-view
   * exception.
   */
  public final ConstraintLayout counterLayout;

  public final TextView tvCounterCollapsed;

  public final TextView tvCounterExpanded;

  private ItemsCounterBiggerBinding(View rootView, FloatingActionButton btnAdd,
      FloatingActionButton btnRemove, ConstraintLayout counterLayout, TextView tvCounterCollapsed,
      TextView tvCounterExpanded) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.counterLayout = counterLayout;
    this.tvCounterCollapsed = tvCounterCollapsed;
    this.tvCounterExpanded = tvCounterExpanded;
  }

  public static ItemsCounterBiggerBinding bind(View rootView) {
    int id;
    // A missing child breaks out with id left at that lookup's ID. If btnAdd and btnRemove resolve
    // but counterLinearLayout does not, the exception names counterLinearLayout and the two label
    // lookups never run.
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      FloatingActionButton btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.counterLinearLayout;
      ConstraintLayout counterLayout = ViewBindings.findChildViewById(rootView, id);
      if (counterLayout == null) {
        break missingId;
      }

      id = R.id.tvCounterCollapsed;
      TextView tvCounterCollapsed = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterCollapsed == null) {
        break missingId;
      }

      id = R.id.tvCounterExpanded;
      TextView tvCounterExpanded = ViewBindings.findChildViewById(rootView, id);
      if (tvCounterExpanded == null) {
        break missingId;
      }

      return new ItemsCounterBiggerBinding(rootView, btnAdd, btnRemove, counterLayout,
          tvCounterCollapsed, tvCounterExpanded);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ItemsCounterBiggerBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // parent is required because the layout is inflated into it, and it is then the view that bind
    // searches and keeps as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into a non-null root attaches the views to it, which is why parent, not the
    // returned view, goes to bind.
    inflater.inflate(R.layout.ixsavia_items_counter_bigger, parent);
    return bind(parent);
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
