/*
 * Binds the pickup vendors map layout to a typed binding: a FrameLayout root that must hold one
 * map view container. Both inflate overloads hand the inflated root to bind. bind throws a
 * NullPointerException carrying the resource name when that container is absent.
 */
package com.velrerex.pickup_vendor_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.pickup_vendor_listing.screens.map.views.PickupVendorsMapViewContainer;

/**
 * View binding for res/layout/fragment_pickup_vendors_map.xml.
 */
public final class FragmentPickupVendorsMapBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PickupVendorsMapViewContainer pickupVendorsMapView;

  private FragmentPickupVendorsMapBinding(@NonNull FrameLayout rootView, @NonNull PickupVendorsMapViewContainer pickupVendorsMapView) {
    this.rootView = rootView;
    this.pickupVendorsMapView = pickupVendorsMapView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupVendorsMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupVendorsMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // R here is com.velrerex.android.web.R, so the layout and id constants come from that class.
    // Inflating with attach false keeps the returned view as the layout root. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_pickup_vendors_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupVendorsMapBinding bind(@NonNull View rootView) {
    int id;
    // With a single required view no labeled block is needed, so the exception is thrown right at
    // the failed lookup.
    id = R.id.pickup_vendors_map_view;
    PickupVendorsMapViewContainer pickupVendorsMapView = ViewBindings.findChildViewById(rootView, id);
    if (pickupVendorsMapView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new FragmentPickupVendorsMapBinding((FrameLayout) rootView, pickupVendorsMapView);
  }
}
