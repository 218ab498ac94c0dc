package com.velrerex.android.web.v6.screens.maptracking.childs.web.view;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Order;

import app.client.android.core.ui.screens.tracking.map.webmap.WebMapTrackingPresenter;
import app.client.android.core.ui.screens.tracking.map.webmap.WebMapTrackingView;
import app.model.Place2;

/**
 * Tracks an order on a web map: startTracking builds a WebView showing the route from the order's
 * branch to its delivery address and hands it to the view. An order without either location is
 * reported to the view as an error.
 */
public class WebMapTrackingPresenterImpl implements WebMapTrackingPresenter {
    private static final String WEB_MAP_DIRECTIONS = "https://www.google.com/maps/dir/";

    private final Context context;
    private final WebMapTrackingView view;

    public WebMapTrackingPresenterImpl(Context context, WebMapTrackingView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void startTracking(Order order) {
        Branch branch = order.getBranch();
        Place2 address = order.getAddress();
        if (branch == null || address == null || address.getLatitude() == null || address.getLongitude() == null) {
            view.showError(context.getString(R.string.try_again_later));
            return;
        }
        WebView webView = new WebView(context);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(Uri.parse(WEB_MAP_DIRECTIONS).buildUpon()
            .appendQueryParameter("api", "1")
            .appendQueryParameter("origin", branch.getLatitude() + "," + branch.getLongitude())
            .appendQueryParameter("destination", address.getLatitude() + "," + address.getLongitude())
            .build().toString());
        view.addWebView(webView);
    }
}
