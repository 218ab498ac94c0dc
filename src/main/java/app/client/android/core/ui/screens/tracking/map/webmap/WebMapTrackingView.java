package app.client.android.core.ui.screens.tracking.map.webmap;

import android.webkit.WebView;

import com.velrerex.android.web.v6.io.model.Order;

/**
 * The web-map order tracking screen as its WebMapTrackingPresenter drives it.
 */
public interface WebMapTrackingView {

    void addWebView(WebView webView);

    void trackOrder(Order order);

    void showError(String message);
}
