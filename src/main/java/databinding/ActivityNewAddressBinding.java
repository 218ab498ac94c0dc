/*
 * Holds typed references to the six required child views of the activity_new_address layout, under
 * a CoordinatorLayout root. Both inflate overloads build the view tree and pass its root to bind,
 * which looks up each child by ID in a fixed order and builds the binding only once all are found.
 * The first child that is absent stops the search and becomes a NullPointerException naming that
 * ID, so callers never receive a binding with a null field.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.newAddress.LocationHintView;
import com.velrerex.hs_core_ui.views.LocationMarkerView;
import com.velrerex.android.web.v6.ui.views.newAddress.NewMapBottomsheetView;

/**
 * View binding for res/layout/activity_new_address.xml.
 */
public final class ActivityNewAddressBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LocationMarkerView mapPin;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final LocationHintView locationHint;

  @NonNull
  public final FloatingActionButton currentLocationButton;

  @NonNull
  public final NewMapBottomsheetView bottomSheet;

  private ActivityNewAddressBinding(@NonNull CoordinatorLayout rootView, @NonNull LocationMarkerView mapPin, @NonNull Toolbar toolbar, @NonNull CardView searchBar, @NonNull LocationHintView locationHint, @NonNull FloatingActionButton currentLocationButton, @NonNull NewMapBottomsheetView bottomSheet) {
    this.rootView = rootView;
    this.mapPin = mapPin;
    this.toolbar = toolbar;
    this.searchBar = searchBar;
    this.locationHint = locationHint;
    this.currentLocationButton = currentLocationButton;
    this.bottomSheet = bottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root rather than parent; attaching
    // happens below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_new_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so after a break id holds the first ID not found;
    // e.g. with map_pin present and toolbar absent, the break comes at the toolbar check and the
    // message names R.id.toolbar.
    missingId: {
      id = R.id.map_pin;
      LocationMarkerView mapPin = ViewBindings.findChildViewById(rootView, id);
      if (mapPin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.location_hint;
      LocationHintView locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.current_location_button;
      FloatingActionButton currentLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationButton == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NewMapBottomsheetView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityNewAddressBinding((CoordinatorLayout) rootView, mapPin, toolbar, searchBar, locationHint, currentLocationButton, bottomSheet);
    }
    // getResourceName gives the full package:type/entry name of the missing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
