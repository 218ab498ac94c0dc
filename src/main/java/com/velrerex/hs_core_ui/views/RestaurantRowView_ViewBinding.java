/*
 * Resolves all fifteen RestaurantRowView fields from the source view by id when constructed and
 * sets each back to null in unbind, in the same order. Every lookup checks both presence and
 * class, so the layout must hold a view of the declared type for each id. After unbind the binding
 * holds no target and cannot be used again.
 */
package com.velrerex.hs_core_ui.views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import lib.shared.coreui.R;

public class RestaurantRowView_ViewBinding implements Unbinder {
  private RestaurantRowView target;

  public RestaurantRowView_ViewBinding(RestaurantRowView target, View source) {
    this.target = target;

    // Lookups run top to bottom; the first absent or mistyped id throws IllegalStateException
    // naming the quoted field, and fields assigned before it keep their views.
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // promotionLabel and deliveryTypeLabel must both be PriceLabelView instances; a plain TextView
    // under either id fails the type check.
    target.promotionLabel = Utils.findRequiredViewAsType(source, R.id.promotion_label, "field 'promotionLabel'", PriceLabelView.class);
    target.deliveryTypeLabel = Utils.findRequiredViewAsType(source, R.id.delivery_type_label, "field 'deliveryTypeLabel'", PriceLabelView.class);
    // label must be a LabeledTextView, while the other text fields only need to be TextView or a
    // subclass of it.
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabeledTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.rateValue = Utils.findRequiredViewAsType(source, R.id.rate_value, "field 'rateValue'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.estimationTime = Utils.findRequiredViewAsType(source, R.id.estimation_time, "field 'estimationTime'", TextView.class);
    target.estimationUnit = Utils.findRequiredViewAsType(source, R.id.estimation_unit, "field 'estimationUnit'", TextView.class);
    target.delivFeeValue = Utils.findRequiredViewAsType(source, R.id.deliv_fee_value, "field 'delivFeeValue'", TextView.class);
    target.delivFeeCurrency = Utils.findRequiredViewAsType(source, R.id.deliv_fee_currency, "field 'delivFeeCurrency'", TextView.class);
    // constrainParent must be a ConstraintLayout, and the two group ids must resolve to androidx
    // Group views.
    target.constrainParent = Utils.findRequiredViewAsType(source, R.id.constrain_parent, "field 'constrainParent'", ConstraintLayout.class);
    target.restaurantDistanceGroup = Utils.findRequiredViewAsType(source, R.id.restaurant_distance_group, "field 'restaurantDistanceGroup'", Group.class);
    target.timeEstimationGroup = Utils.findRequiredViewAsType(source, R.id.time_estimation_group, "field 'timeEstimationGroup'", Group.class);
  }

  @Override
  public void unbind() {
    RestaurantRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind throws at the check instead of
    // nulling again.
    this.target = null;

    // From here on the row view holds none of its child views; getLogo and any direct field access
    // return null until the fields are bound again.
    target.logo = null;
    target.title = null;
    target.promotionLabel = null;
    target.deliveryTypeLabel = null;
    target.label = null;
    target.description = null;
    target.rateValue = null;
    target.distance = null;
    target.estimationTime = null;
    target.estimationUnit = null;
    target.delivFeeValue = null;
    target.delivFeeCurrency = null;
    target.constrainParent = null;
    target.restaurantDistanceGroup = null;
    target.timeEstimationGroup = null;
  }
}
