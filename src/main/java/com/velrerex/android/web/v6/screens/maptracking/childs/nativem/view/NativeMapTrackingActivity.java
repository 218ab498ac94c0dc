/*
 * Shows order tracking on a native Google Map and forwards its events to a MapTrackingPresenter.
 * onCreate sets the layout, creates the presenter and then runs the base class's init().
 * initMapFragment asks the map fragment for its map, and the map comes back through onMapReady to
 * the presenter. trackOrder and onDestroy are passed straight to the presenter.
 */
package com.velrerex.android.web.v6.screens.maptracking.childs.nativem.view;

import android.os.Bundle;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity;

import app.client.android.core.ui.screens.tracking.map.nativemap.MapTrackingPresenter;
import app.client.android.core.ui.screens.tracking.map.nativemap.MapTrackingView;

public class NativeMapTrackingActivity extends MapTrackingActivity
    implements MapTrackingView, OnMapReadyCallback {

    private MapTrackingPresenter presenter;


    @Override
    public void showError(String message) {
        // The message argument is not shown; the user always sees the generic try-again text.
        getMessageDisplay()
            .showMessage(getString(R.string.try_again_later));
        hideLoading();
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        presenter.onMapReady(googleMap);
    }

    @Override
    public void initMapFragment() {
        SupportMapFragment fragment =
            (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // The screen is tracked even when the map fragment is not found.
        trackScreen("order_tracking_map", "order_details");

        if (fragment != null) {
            // The map arrives later, through onMapReady on the main thread.
            fragment.getMapAsync(this);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_native_map_tracking);
        // Created before init() so anything init() sets off already has a presenter.
        presenter = new NativeMapTrackingPresenterImpl(this, this);
        init();
    }

    @Override
    protected void onDestroy() {
        // The presenter is told first, while the activity has not yet been torn down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void trackOrder(Order order) {
        presenter.startTracking(order);
    }

}
