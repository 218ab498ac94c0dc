/*
 * Holds the name text and radio button of one sort_option_row_item row. inflate creates the row
 * and passes its root to bind, which requires both children and throws naming the first one it
 * cannot find.
 */
package sortfilter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.sort_filter.R;

public final class SortOptionRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView sortName;

  @NonNull
  public final RadioButton sortRadio;

  private SortOptionRowItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView sortName,
      @NonNull RadioButton sortRadio) {
    this.root = rootView;
    this.sortName = sortName;
    this.sortRadio = sortRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SortOptionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the row's own ConstraintLayout root rather than parent;
    // attaching, if asked for, happens afterwards.
    View root = inflater.inflate(R.layout.sort_option_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortOptionRowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    missingId: {
      id = R.id.sort_name;
      TextView sortName = ViewBindings.findChildViewById(rootView, id);
      if (sortName == null) {
        break missingId;
      }

      id = R.id.sort_radio;
      // findChildViewById is generic, so a view under sort_radio that is not a RadioButton makes
      // this assignment throw ClassCastException rather than give null.
      RadioButton sortRadio = ViewBindings.findChildViewById(rootView, id);
      if (sortRadio == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException unless the row's root is a ConstraintLayout.
      return new SortOptionRowItemBinding((ConstraintLayout) rootView, sortName, sortRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
