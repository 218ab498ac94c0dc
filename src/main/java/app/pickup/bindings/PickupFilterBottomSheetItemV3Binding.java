/*
 * Binds a filter row item, whose root is a ConstraintLayout holding an icon, the icon's frame and
 * a name text, to typed fields. inflate builds the tree and calls bind. bind finds the three
 * children by id, reuses the root as container, and throws a NullPointerException naming the first
 * absent id.
 */
package app.pickup.bindings;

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

import com.velrerex.pickup_vendor_listing.R;

public final class PickupFilterBottomSheetItemV3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterIcon;

  @NonNull
  public final FrameLayout filterIconContainer;

  @NonNull
  public final AppCompatTextView filterName;

  /**
   * The same object as rootView, since bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  private PickupFilterBottomSheetItemV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterIcon, @NonNull FrameLayout filterIconContainer,
      @NonNull AppCompatTextView filterName, @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.filterIcon = filterIcon;
    this.filterIconContainer = filterIconContainer;
    this.filterName = filterName;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupFilterBottomSheetItemV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the row root. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.pickup_filter_bottom_sheet_item_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is filter_icon, filter_icon_container, then filter_name. Each stores its id
   * first, so a break names the child that was absent.
   */
  @NonNull
  public static PickupFilterBottomSheetItemV3Binding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id to report it.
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

      // Taken by cast, because the child search never matches the root. It runs after all three
      // lookups, so a missing child is reported before a wrong root type raises
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new PickupFilterBottomSheetItemV3Binding((ConstraintLayout) rootView, filterIcon,
          filterIconContainer, filterName, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
