package app.driver.tracking;

import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.Order;

/**
 * Receives a tap on the rider map of the order tracking screen, with the rider, origin and
 * destination positions.
 */
public interface RiderComponentListener {

    void onMapClicked(LatLng telveRen, LatLng originPin, LatLng destinationPin, Order order);
}
