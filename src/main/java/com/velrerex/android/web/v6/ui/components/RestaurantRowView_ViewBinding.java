/*
 * Binds the sixteen views of RestaurantRowView by id from the inflated source view into the
 * target's fields. Each lookup throws at bind time if its view is absent or of the wrong type. The
 * row's setters depend on every one of these fields being set, so a layout change must keep all
 * these ids. unbind only clears the stored target and throws if it is called twice.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.android.web.v6.ui.views.PriceLabelView;

public class RestaurantRowView_ViewBinding implements Unbinder {
  private RestaurantRowView target;

  public RestaurantRowView_ViewBinding(RestaurantRowView target, View source) {
    this.target = target;

    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.starImage = Utils.findRequiredViewAsType(source, R.id.star_image, "field 'starImage'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.label = Utils.findRequiredViewAsType(source, R.id.label, "field 'label'", LabeledTextView.class);
    target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
    target.rateValue = Utils.findRequiredViewAsType(source, R.id.rate_value, "field 'rateValue'", TextView.class);
    // The distance field holds the distance_value view. The field name and the id differ.
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance_value, "field 'distance'", TextView.class);
    // Likewise, estimationTime holds the estimation_value text view, and estimationUnit holds the
    // unit shown beside it.
    target.estimationTime = Utils.findRequiredViewAsType(source, R.id.estimation_value, "field 'estimationTime'", TextView.class);
    target.estimationUnit = Utils.findRequiredViewAsType(source, R.id.estimation_unit, "field 'estimationUnit'", TextView.class);
    // Amount and currency are separate views, so setDeliveryFee can hide the currency together
    // with an empty amount.
    target.delivFeeValue = Utils.findRequiredViewAsType(source, R.id.delivery_fee_value, "field 'delivFeeValue'", TextView.class);
    target.delivFeeCurrency = Utils.findRequiredViewAsType(source, R.id.delivery_fee_currency, "field 'delivFeeCurrency'", TextView.class);
    target.freeDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.free_delivery_label, "field 'freeDeliveryLabel'", PriceLabelView.class);
    target.deliveryTypeLabel = Utils.findRequiredViewAsType(source, R.id.delivery_type_label, "field 'deliveryTypeLabel'", PriceLabelView.class);
    target.constrainParent = Utils.findRequiredViewAsType(source, R.id.constrain_parent, "field 'constrainParent'", ConstraintLayout.class);
    // These two groups are the ones whose visibility setDistance and setEstimationTime toggle.
    target.restaurantDistanceGroup = Utils.findRequiredViewAsType(source, R.id.restaurant_distance_group, "field 'restaurantDistanceGroup'", Group.class);
    target.timeEstimationGroup = Utils.findRequiredViewAsType(source, R.id.time_estimation_group, "field 'timeEstimationGroup'", Group.class);
  }

  @Override
  public void unbind() {
    RestaurantRowView target = this.target;
    // A null target means unbind has already run, which is reported as an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
