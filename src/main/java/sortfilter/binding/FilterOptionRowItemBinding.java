/*
 * Holds the checkbox, icon and name views of one filter_option_row_item row as typed fields.
 * inflate creates the row and passes its root to bind, which must find all three children before
 * it builds an instance and otherwise throws.
 */
package sortfilter.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.velrerex.sort_filter.R;

public final class FilterOptionRowItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialCheckBox filterCheckbox;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final TextView filterName;

  private FilterOptionRowItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox filterCheckbox, @NonNull ImageView filterIcon,
      @NonNull TextView filterName) {
    this.root = rootView;
    this.filterCheckbox = filterCheckbox;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FilterOptionRowItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, not parent, so bind receives the
    // ConstraintLayout it casts; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.filter_option_row_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterOptionRowItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its resource name is reported.
    int id;
    // Lookups run in field order, so when several children are missing only the first, starting
    // with filter_checkbox, is named in the exception.
    missingId: {
      id = R.id.filter_checkbox;
      MaterialCheckBox filterCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (filterCheckbox == null) {
        break missingId;
      }

      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is anything other than a
      // ConstraintLayout.
      return new FilterOptionRowItemBinding((ConstraintLayout) rootView, filterCheckbox, filterIcon,
          filterName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
