/*
 * Binds the views of the location_map layout to typed fields, among them a fragment container,
 * several custom views and Material components. Either inflate overload builds the tree and passes
 * its root to bind. bind resolves each required view in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The resulting immutable instance
 * exposes the views, and getRoot returns the ConstraintLayout at the top of the tree.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.garvatro.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.android.web.v6.ui.views.newAddress.LocationHintView;
import com.velrerex.android.web.v6.ui.views.newAddress.NewMapBottomsheet;
import com.velrerex.hs_core_ui.views.LocationMarkerView;


public final class LocationMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView markerIcon;

  @NonNull
  public final LocationHintView locationHint;

  /**
   * This holds only the container view; a fragment placed inside it is reached through a
   * FragmentManager, not through this binding.
   */
  @NonNull
  public final FragmentContainerView mapContainer;

  @NonNull
  public final NewMapBottomsheet bottomSheet;

  @NonNull
  public final LocationMarkerView locationMarker;

  @NonNull
  public final MaterialCardView searchBar;

  /**
   * Filled from search_bar_content, an id distinct from search_bar, so the binding holds the card
   * and this text view as separate fields.
   */
  @NonNull
  public final TextView addressText;

  @NonNull
  public final Toolbar toolbar;

  private LocationMapBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView markerIcon, @NonNull LocationHintView locationHint,
      @NonNull FragmentContainerView mapContainer, @NonNull NewMapBottomsheet bottomSheet,
      @NonNull LocationMarkerView locationMarker, @NonNull MaterialCardView searchBar,
      @NonNull TextView addressText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.markerIcon = markerIcon;
    this.locationHint = locationHint;
    this.mapContainer = mapContainer;
    this.bottomSheet = bottomSheet;
    this.locationMarker = locationMarker;
    this.searchBar = searchBar;
    this.addressText = addressText;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree. With a null parent, no layout params are generated for the root, so
   * the caller supplies them when adding the view somewhere.
   */
  @NonNull
  public static LocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. Inflation itself never attaches, so bind always receives the layout's
   * own root.
   */
  @NonNull
  public static LocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.location_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationMapBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each break jumps past the return with id still set to the lookup that failed, so the code
    // after the block runs only on a failed lookup.
    missingId: {
      id = R.id.app_bar_00cd;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.marker_icon;
      ImageView markerIcon = ViewBindings.findChildViewById(rootView, id);
      if (markerIcon == null) {
        break missingId;
      }

      id = R.id.location_hint;
      LocationHintView locationHint = ViewBindings.findChildViewById(rootView, id);
      if (locationHint == null) {
        break missingId;
      }

      id = R.id.map;
      // The cast to FragmentContainerView, like every typed local here, happens at the assignment,
      // so a view with this id but another class throws ClassCastException instead of the
      // missing-view error.
      FragmentContainerView mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      NewMapBottomsheet bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.location_marker;
      LocationMarkerView locationMarker = ViewBindings.findChildViewById(rootView, id);
      if (locationMarker == null) {
        break missingId;
      }

      id = R.id.search_bar;
      MaterialCardView searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.search_bar_content;
      TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only once all nine lookups have found their views. The cast of rootView to
      // ConstraintLayout comes last, so a wrong root type is reported only when no view is
      // missing.
      return new LocationMapBinding((ConstraintLayout) rootView, appBar, markerIcon, locationHint,
          mapContainer, bottomSheet, locationMarker, searchBar, addressText, toolbar);
    }
    // For example, if appBar and markerIcon resolve but location_hint does not, id holds
    // R.id.location_hint and the message names it in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
