/*
 * Binds a filter item row, a ConstraintLayout root with an icon inside a frame container and a
 * name text. inflate creates the row and calls bind. bind resolves the three children, exposes the
 * root a second time as the public root field, and throws, naming the first missing id.
 */
package app.nordavo.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.nordavo.R;

public final class FilterBottomSheetItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final FrameLayout filterIconContainer;

  @NonNull
  public final AppCompatTextView filterName;

  /**
   * Same object as rootView, exposed publicly; getRoot returns it as well.
   */
  @NonNull
  public final ConstraintLayout root;

  private FilterBottomSheetItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull FrameLayout filterIconContainer,
      @NonNull AppCompatTextView filterName, @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterIconContainer = filterIconContainer;
    this.filterName = filterName;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterBottomSheetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind receives the row itself; a true attachToParent then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.filter_bottom_sheet_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterBottomSheetItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is not found.
    int id;
    missingId: {
      id = R.id.filter_icon;
      ImageView filterIcon = ViewBindings.findChildViewById(rootView, id);
      if (filterIcon == null) {
        break missingId;
      }

      id = R.id.filter_icon_container;
      FrameLayout filterIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (filterIconContainer == null) {
        break missingId;
      }

      id = R.id.filter_name;
      AppCompatTextView filterName = ViewBindings.findChildViewById(rootView, id);
      if (filterName == null) {
        break missingId;
      }

      // The root is cast, not looked up, and only after the three child checks, so a missing child
      // is reported before any ClassCastException from a wrong root type.
      ConstraintLayout root = (ConstraintLayout) rootView;

      return new FilterBottomSheetItemBinding((ConstraintLayout) rootView, filterIcon,
          filterIconContainer, filterName, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
