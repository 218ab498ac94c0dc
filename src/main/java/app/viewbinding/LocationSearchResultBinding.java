/*
 * Binds one location search result row, which has a ConstraintLayout root, name, address and
 * distance text views, and an icon. inflate creates the row from row_location_search_result under
 * the given parent and passes it to bind. bind resolves the four children in order and throws
 * naming the first one missing.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.dallevia.R;


public final class LocationSearchResultBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView address;

  public final TextView distance;

  public final ImageView icon;

  public final TextView name;

  private LocationSearchResultBinding(ConstraintLayout rootView,
      TextView address, TextView distance, ImageView icon,
      TextView name) {
    this.rootView = rootView;
    this.address = address;
    this.distance = distance;
    this.icon = icon;
    this.name = name;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run address, distance, icon, name, and the block is left at the first null. For
   * example, with distance and name both absent, only distance is reported and name is never
   * looked up.
   */
  public static LocationSearchResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      // R.id.icon is also looked up by ViewDalleviaPickupBinding. Each lookup searches only under
      // the rootView it is given, so the shared id does not mix the two trees.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new LocationSearchResultBinding((ConstraintLayout) rootView, address, distance, icon,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent false, the row is returned unattached and the caller decides where to add
   * it. With true, it is added to parent at once, and parent must then be non-null.
   */
  public static LocationSearchResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_location_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
