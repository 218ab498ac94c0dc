/*
 * Binds one filter row: a RelativeLayout root holding a divider View, an icon, a name and a
 * RadioButton. inflate creates the row from its layout and optionally attaches it before calling
 * bind. bind resolves the four children in order and throws on the first one it cannot find. The
 * result keeps the root private and exposes the children as final public fields.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velrerex.qc_talnebex.R;

public final class FilterBottomSheetItemBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final View divider;

  public final ImageView filterIcon;

  public final TextView filterName;

  public final RadioButton filterRadio;

  private FilterBottomSheetItemBinding(RelativeLayout rootView, View divider,
      ImageView filterIcon, TextView filterName, RadioButton filterRadio) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterIcon = filterIcon;
    this.filterName = filterName;
    this.filterRadio = filterRadio;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the RelativeLayout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_item_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // divider is matched by id only, so a view of any type satisfies it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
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

      id = R.id.filter_radio;
      // This is the last check; reaching the return below means all four children were found.
      RadioButton filterRadio = ViewBindings.findChildViewById(rootView, id);
      if (filterRadio == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast.
      return new FilterBottomSheetItemBinding((RelativeLayout) rootView, divider, filterIcon,
          filterName, filterRadio);
    }
    // id is whichever lookup failed. For example, it is the radio's id when only the radio is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
