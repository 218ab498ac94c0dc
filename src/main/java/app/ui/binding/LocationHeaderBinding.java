/*
 * Gives typed access to the seven children of the location header layout, which include address
 * texts, back and arrow icons, an icon container, a location icon and a view for changing the
 * location. inflate creates the layout and then calls bind. bind resolves each child by ID in a
 * fixed order and stops at the first one that is missing, throwing an exception that carries its
 * resource name. The root is kept privately and returned by getRoot.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.hs_core_ui.R;

public final class LocationHeaderBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  @androidx.annotation.NonNull
  public final android.widget.TextView addressDescription;

  @androidx.annotation.NonNull
  public final android.widget.TextView addressTitle;

  @androidx.annotation.NonNull
  public final android.widget.ImageView arrowDownIcon;

  @androidx.annotation.NonNull
  public final android.widget.ImageView backIcon;

  /**
   * Typed as plain View, so any view class with this ID is accepted.
   */
  @androidx.annotation.NonNull
  public final android.view.View changeLocationView;

  @androidx.annotation.NonNull
  public final android.widget.FrameLayout iconContainer;

  /**
   * Also a plain View, so the layout can use any widget type here without a ClassCastException in
   * bind.
   */
  @androidx.annotation.NonNull
  public final android.view.View locationIcon;

  private LocationHeaderBinding(
      @androidx.annotation.NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
      @androidx.annotation.NonNull android.widget.TextView addressDescription,
      @androidx.annotation.NonNull android.widget.TextView addressTitle,
      @androidx.annotation.NonNull android.widget.ImageView arrowDownIcon,
      @androidx.annotation.NonNull android.widget.ImageView backIcon,
      @androidx.annotation.NonNull android.view.View changeLocationView,
      @androidx.annotation.NonNull android.widget.FrameLayout iconContainer,
      @androidx.annotation.NonNull android.view.View locationIcon) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.addressTitle = addressTitle;
    this.arrowDownIcon = arrowDownIcon;
    this.backIcon = backIcon;
    this.changeLocationView = changeLocationView;
    this.iconContainer = iconContainer;
    this.locationIcon = locationIcon;
  }

  @Override
  @androidx.annotation.NonNull
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all seven children are present under the root. Otherwise it throws
   * a NullPointerException naming the first missing ID.
   */
  @androidx.annotation.NonNull
  public static LocationHeaderBinding bind(@androidx.annotation.NonNull android.view.View rootView) {
    // Set before each lookup, so when a break happens it holds the ID that failed.
    int id;
    // The lookup order is address_description, address_title, arrow_down_icon, back_icon,
    // change_location_view, icon_container, location_icon. For example, if both back_icon and
    // location_icon are absent, only back_icon is named.
    missingId: {
      id = R.id.address_description;
      android.widget.TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_title;
      android.widget.TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      id = R.id.arrow_down_icon;
      // The result of findChildViewById is generic, so a view with this ID that is not an
      // ImageView fails with ClassCastException at this assignment rather than with the
      // missing-view error.
      android.widget.ImageView arrowDownIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowDownIcon == null) {
        break missingId;
      }

      id = R.id.back_icon;
      android.widget.ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.change_location_view;
      android.view.View changeLocationView = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationView == null) {
        break missingId;
      }

      id = R.id.icon_container;
      android.widget.FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.location_icon;
      android.view.View locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new LocationHeaderBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
          addressDescription, addressTitle, arrowDownIcon, backIcon, changeLocationView, iconContainer,
          locationIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LocationHeaderBinding inflate(
      @androidx.annotation.NonNull android.view.LayoutInflater inflater,
      @androidx.annotation.Nullable android.view.ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so that bind receives the inflated root and not the parent; addView
    // above attaches it only on request.
    android.view.View root = inflater.inflate(R.layout.view_location_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
