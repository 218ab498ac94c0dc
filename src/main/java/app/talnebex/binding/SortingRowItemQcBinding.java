/*
 * Holds the name label and radio button of one sorting_row_item_qc row. bind finds both by id,
 * filter_name and then filter_radio, and requires a ConstraintLayout root. inflate creates a row,
 * optionally adds it to a parent, and binds it.
 */
package app.talnebex.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.qc_talnebex.R;

public final class SortingRowItemQcBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView filterName;

  @NonNull
  public final RadioButton filterRadio;

  private SortingRowItemQcBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filterName, @NonNull RadioButton filterRadio) {
    this.rootView = rootView;
    this.filterName = filterName;
    this.filterRadio = filterRadio;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingRowItemQcBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view breaks out to the error below.
    int id;
    // If both views are missing, the error names filter_name, since it is checked first.
    missingId: {
      id = R.id.filter_name;
      TextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      id = R.id.filter_radio;
      RadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
      if (filterRadio == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both lookups succeed. A root of another
      // type throws ClassCastException here.
      return new SortingRowItemQcBinding((ConstraintLayout) rootView, filterName, filterRadio);
    }
    // id is left at the lookup that failed, and its resource name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SortingRowItemQcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind gets the row root and not the parent. Any
    // parent passed still provides layout params, but it must be non-null if attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sorting_row_item_qc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
