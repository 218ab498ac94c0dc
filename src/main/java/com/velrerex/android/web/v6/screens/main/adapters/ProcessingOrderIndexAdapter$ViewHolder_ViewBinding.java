/*
 * Fills the fields of a ProcessingOrderIndexAdapter.ViewHolder with the views of one in-progress
 * order row: logo, title, order id and status text, progress bar, timer, fast-delivery icon and
 * chat badge. It nulls them again on unbind. The constructor must run against the row's root view
 * before the holder touches any of these fields.
 */
package com.velrerex.android.web.v6.screens.main.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class ProcessingOrderIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProcessingOrderIndexAdapter.ViewHolder target;

  /**
   * Each lookup is required and typed, so ButterKnife throws during construction if the row layout
   * lacks an id or holds a different view class there. The field orderStatus is bound to the id
   * order_trackable_status, not order_status.
   */
  public ProcessingOrderIndexAdapter$ViewHolder_ViewBinding(ProcessingOrderIndexAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.restaurantLogo = Utils.findRequiredViewAsType(source, R.id.rest_img_logo, "field 'restaurantLogo'", ImageView.class);
    target.restaurantTitle = Utils.findRequiredViewAsType(source, R.id.rest_title, "field 'restaurantTitle'", TextView.class);
    target.orderIdStatus = Utils.findRequiredViewAsType(source, R.id.order_id_status, "field 'orderIdStatus'", TextView.class);
    target.orderStatus = Utils.findRequiredViewAsType(source, R.id.order_trackable_status, "field 'orderStatus'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.trackable_progress, "field 'progressBar'", ProgressBar.class);
    target.timerText = Utils.findRequiredViewAsType(source, R.id.timer_txt, "field 'timerText'", TextView.class);
    target.restIsFastDelivery = Utils.findRequiredViewAsType(source, R.id.rest_is_fast_delivary, "field 'restIsFastDelivery'", ImageView.class);
    target.chatBadge = Utils.findRequiredViewAsType(source, R.id.chat_badge, "field 'chatBadge'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated unbind call throw rather than succeed silently.
    ProcessingOrderIndexAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.restaurantLogo = null;
    target.restaurantTitle = null;
    target.orderIdStatus = null;
    target.orderStatus = null;
    target.progressBar = null;
    target.timerText = null;
    target.restIsFastDelivery = null;
    target.chatBadge = null;
  }
}
