/*
 * Shows order tracking inside a web view that a WebMapTrackingPresenter supplies. onCreate sets
 * the web layout, creates the presenter and runs the base class's init(). The presenter hands the
 * WebView to addWebView, and trackOrder passes the order on for tracking.
 */
package com.velrerex.android.web.v6.screens.maptracking.childs.web.view;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity;

import app.client.android.core.ui.screens.tracking.map.webmap.WebMapTrackingPresenter;
import app.client.android.core.ui.screens.tracking.map.webmap.WebMapTrackingView;

public class WebMapTrackingActivity extends MapTrackingActivity
    implements WebMapTrackingView {

    private WebMapTrackingPresenter presenter;

    /**
     * Bound by WebMapTrackingActivity_ViewBinding along with the shared views of the base class.
     */
    @BindView(R.id.web_container)
    RelativeLayout webContainer;

    @Override
    public void addWebView(WebView webView) {
        // The WebView is added to the container as it is given, with no removal of earlier views.
        webContainer.addView(webView);
    }

    @Override
    public void showError(String message) {
        // Shows the generic try-again text instead of the message passed in.
        getMessageDisplay()
            .showMessage(getString(R.string.try_again_later));
        hideLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_map_tracking);
        presenter = new WebMapTrackingPresenterImpl(this, this);
        init();
    }

    @Override
    public void trackOrder(Order order) {
        presenter.startTracking(order);
    }
}
