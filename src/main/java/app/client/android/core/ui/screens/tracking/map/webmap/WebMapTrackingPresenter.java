package app.client.android.core.ui.screens.tracking.map.webmap;

import com.velrerex.android.web.v6.io.model.Order;

/**
 * The web-map order tracking presenter as the web-map tracking screen calls it.
 */
public interface WebMapTrackingPresenter {

    void startTracking(Order order);
}
