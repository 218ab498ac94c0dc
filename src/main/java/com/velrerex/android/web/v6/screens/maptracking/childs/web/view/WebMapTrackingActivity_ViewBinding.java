/*
 * Extends the base tracking binding with the web container. The constructor binds the shared views
 * first and then its own, and unbind clears its own field before the base one.
 */
package com.velrerex.android.web.v6.screens.maptracking.childs.web.view;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity_ViewBinding;

public class WebMapTrackingActivity_ViewBinding extends MapTrackingActivity_ViewBinding {
  private WebMapTrackingActivity target;

  public WebMapTrackingActivity_ViewBinding(WebMapTrackingActivity target, View source) {
    super(target, source);
    this.target = target;

    // Throws if the layout has no web_container of type RelativeLayout.
    target.webContainer = Utils.findRequiredViewAsType(source, R.id.web_container, "field 'webContainer'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WebMapTrackingActivity target = this.target;
    // A second unbind throws here, before the base unbind runs.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webContainer = null;

    // Must be called, because the base unbind is marked CallSuper.
    super.unbind();
  }
}
