package app.client.android.core.ui.screens.tracking.map.nativemap;

import com.google.android.gms.maps.GoogleMap;
import com.velrerex.android.web.v6.io.model.Order;

/**
 * The native-map order tracking presenter as the native-map tracking screen calls it.
 */
public interface MapTrackingPresenter {

    void onMapReady(GoogleMap googleMap);

    void startTracking(Order order);

    void onDestroy();
}
