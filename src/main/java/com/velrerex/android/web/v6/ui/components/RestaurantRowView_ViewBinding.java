package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.b.c_2;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.android.web.v6.ui.views.PriceLabelView;

/**
 * Fills the bound fields of RestaurantRowView from views in source by id. Some ids differ from the
 * field names: distance uses distance_value, estimationTime uses estimation_value, delivFeeValue
 * and delivFeeCurrency use delivery_fee_value and delivery_fee_currency, and constrainParent uses
 * constrain_parent. Renaming a field or an id needs the matching change here.
 */
public class RestaurantRowView_ViewBinding implements Unbinder {
  private RestaurantRowView target;

  public RestaurantRowView_ViewBinding(RestaurantRowView target, View source) {
    this.target = target;

    target.logo = c_2.d(source, R.id.logo, "field 'logo'", ImageView.class);
    target.starImage = c_2.d(source, R.id.star_image, "field 'starImage'", ImageView.class);
    target.title = c_2.d(source, R.id.title, "field 'title'", TextView.class);
    target.label = c_2.d(source, R.id.label, "field 'label'", LabeledTextView.class);
    target.description = c_2.d(source, R.id.description, "field 'description'", TextView.class);
    target.rateValue = c_2.d(source, R.id.rate_value, "field 'rateValue'", TextView.class);
    target.distance = c_2.d(source, R.id.distance_value, "field 'distance'", TextView.class);
    target.estimationTime = c_2.d(source, R.id.estimation_value, "field 'estimationTime'", TextView.class);
    target.estimationUnit = c_2.d(source, R.id.estimation_unit, "field 'estimationUnit'", TextView.class);
    target.delivFeeValue = c_2.d(source, R.id.delivery_fee_value, "field 'delivFeeValue'", TextView.class);
    target.delivFeeCurrency = c_2.d(source, R.id.delivery_fee_currency, "field 'delivFeeCurrency'", TextView.class);
    target.freeDeliveryLabel = c_2.d(source, R.id.free_delivery_label, "field 'freeDeliveryLabel'", PriceLabelView.class);
    target.deliveryTypeLabel = c_2.d(source, R.id.delivery_type_label, "field 'deliveryTypeLabel'", PriceLabelView.class);
    target.constrainParent = c_2.d(source, R.id.constrain_parent, "field 'constrainParent'", ConstraintLayout.class);
    target.restaurantDistanceGroup = c_2.d(source, R.id.restaurant_distance_group, "field 'restaurantDistanceGroup'", Group.class);
    target.timeEstimationGroup = c_2.d(source, R.id.time_estimation_group, "field 'timeEstimationGroup'", Group.class);
  }

  @Override
  public void unbind() {
    RestaurantRowView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
