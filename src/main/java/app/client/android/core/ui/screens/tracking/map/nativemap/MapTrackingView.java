package app.client.android.core.ui.screens.tracking.map.nativemap;

import com.velrerex.android.web.v6.io.model.Order;

/**
 * The native-map order tracking screen as its MapTrackingPresenter drives it.
 */
public interface MapTrackingView {

    void initMapFragment();

    void trackOrder(Order order);

    void showError(String message);
}
