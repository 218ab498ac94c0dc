/*
 * Binds the toolbar and four text views that every MapTrackingActivity shows, and subclasses
 * extend it with views of their own. unbind nulls those fields and throws if it is called twice.
 * It is marked CallSuper, so an override has to call it.
 */
package com.velrerex.android.web.v6.screens.maptracking.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class MapTrackingActivity_ViewBinding implements Unbinder {
  private MapTrackingActivity target;

  public MapTrackingActivity_ViewBinding(MapTrackingActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has the wrong type, so the layout must
    // contain all five views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txtRestName = Utils.findRequiredViewAsType(source, R.id.web_ord_rest_name, "field 'txtRestName'", TextView.class);
    target.ordMinutesLeft = Utils.findRequiredViewAsType(source, R.id.web_ord_minutes_left, "field 'ordMinutesLeft'", TextView.class);
    target.minUnit = Utils.findRequiredViewAsType(source, R.id.web_ord_minutes, "field 'minUnit'", TextView.class);
    target.ordDeliveredBy = Utils.findRequiredViewAsType(source, R.id.web_ord_delivered_by, "field 'ordDeliveredBy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapTrackingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind fails on the check above.
    this.target = null;

    target.toolbar = null;
    target.txtRestName = null;
    target.ordMinutesLeft = null;
    target.minUnit = null;
    target.ordDeliveredBy = null;
  }
}
