/*
 * The order and the map can arrive in either order. startTracking stores the order and asks the
 * view for its map fragment. onMapReady stores the map. Both then try showOrder, which draws only
 * once both are present, so whichever arrives last triggers the drawing. The markers list keeps
 * the drawn pins so a redraw or onDestroy can remove them. Because onDestroy clears both order and
 * map, a map that becomes ready afterwards draws nothing.
 */
package com.velrerex.android.web.v6.screens.maptracking.childs.nativem.view;

import android.content.Context;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Order;

import java.util.ArrayList;
import java.util.List;

import app.client.android.core.ui.screens.tracking.map.nativemap.MapTrackingPresenter;
import app.client.android.core.ui.screens.tracking.map.nativemap.MapTrackingView;
import app.model.Place2;

/**
 * Tracks an order on the native map: startTracking asks the view for its map, and once the map is
 * ready the branch and the delivery address of the order are pinned and the camera fits both.
 * An order without either location is reported to the view as an error.
 */
public class NativeMapTrackingPresenterImpl implements MapTrackingPresenter {
    private final Context context;
    private final MapTrackingView view;
    /**
     * The two pins currently on the map, branch first and delivery second.
     */
    private final List<Marker> markers = new ArrayList<>();
    private GoogleMap map;
    private Order order;

    public NativeMapTrackingPresenterImpl(Context context, MapTrackingView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void startTracking(Order order) {
        this.order = order;
        view.initMapFragment();
        // Draws at once when a map is already held, for example when tracking restarts on the same
        // presenter.
        showOrder();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        map = googleMap;
        showOrder();
    }

    @Override
    public void onDestroy() {
        // Removing the pins and nulling order means a later onMapReady finds no order and draws
        // nothing.
        for (Marker marker : markers) marker.remove();
        markers.clear();
        map = null;
        order = null;
    }

    private void showOrder() {
        // Waits until both the order and the map are set.
        if (map == null || order == null) return;
        LatLng branch = branchLocation(order.getBranch());
        LatLng delivery = deliveryLocation(order.getAddress());
        // Either location missing: an error is reported and the earlier pins stay untouched.
        if (branch == null || delivery == null) {
            view.showError(context.getString(R.string.try_again_later));
            return;
        }
        // Old pins are removed first, so repeated calls do not stack markers.
        for (Marker marker : markers) marker.remove();
        markers.clear();
        markers.add(map.addMarker(new MarkerOptions().position(branch)));
        markers.add(map.addMarker(new MarkerOptions().position(delivery)));
        // The corners come from the min and max of each axis. For example, branch (41.0, 29.1) and
        // delivery (40.9, 29.0) give southwest (40.9, 29.0) and northeast (41.0, 29.1), which
        // keeps southwest below northeast.
        LatLngBounds bounds = new LatLngBounds(
            new LatLng(Math.min(branch.latitude, delivery.latitude), Math.min(branch.longitude, delivery.longitude)),
            new LatLng(Math.max(branch.latitude, delivery.latitude), Math.max(branch.longitude, delivery.longitude)));
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, context.getResources().getDimensionPixelSize(R.dimen.map_padding)));
    }

    private static LatLng branchLocation(Branch branch) {
        return branch == null ? null : new LatLng(branch.getLatitude(), branch.getLongitude());
    }

    private static LatLng deliveryLocation(Place2 address) {
        // Place2 coordinates are checked for null, since a missing one cannot form a LatLng.
        if (address == null || address.getLatitude() == null || address.getLongitude() == null) return null;
        return new LatLng(address.getLatitude(), address.getLongitude());
    }
}
