/*
 * Connects HeaderOrderDetails to its layout. The constructor assigns every bound view to the
 * target by id and type. It wires the rate, cancel and payment buttons to their click methods
 * through DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears all fields and
 * the three listeners, and a second unbind throws.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.EstimationOrderDetailsView;
import com.velrerex.android.web.v6.ui.views.InfoRoundedView;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class HeaderOrderDetails_ViewBinding implements Unbinder {
  private HeaderOrderDetails target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * target's own fields are nulled.
   */
  private View rateOrderView;

  private View cancelButtonView;

  private View paymentButtonView;

  public HeaderOrderDetails_ViewBinding(HeaderOrderDetails target, View source) {
    this.target = target;

    View view;
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'logo'", ImageView.class);
    target.restName = Utils.findRequiredViewAsType(source, R.id.rest_name, "field 'restName'", TextView.class);
    target.paymentMethod = Utils.findRequiredViewAsType(source, R.id.payment_method, "field 'paymentMethod'", InfoRoundedView.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", InfoRoundedView.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", InfoRoundedView.class);
    target.deliveryProvider = Utils.findRequiredViewAsType(source, R.id.delivery_provider, "field 'deliveryProvider'", InfoRoundedView.class);
    // These buttons are both a field and a click source, so the view is found once and then cast.
    // The description names both the field and the method for the error ButterKnife raises when
    // the view is missing.
    view = Utils.findRequiredView(source, R.id.rate_order_button, "field 'rateOrderButton' and method 'onClickRateOrder'");
    // castView throws if the view found under this id is not a RoundedButton.
    target.rateOrderButton = Utils.castView(view, R.id.rate_order_button, "field 'rateOrderButton'", RoundedButton.class);
    rateOrderView = view;
    // The listener calls through the target captured in the constructor, so it must be removed in
    // unbind to drop that hold.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRateOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onCancelButtonCLicked'");
    // Same pattern as the rate button: one lookup serves both the field and the cancel click
    // handler.
    target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", RoundedButton.class);
    cancelButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelButtonCLicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.payment_button, "field 'paymentButton' and method 'onPaymentButtonCLicked'");
    // The payment button is found once and used for both the field and the onPaymentButtonCLicked
    // handler.
    target.paymentButton = Utils.castView(view, R.id.payment_button, "field 'paymentButton'", RoundedButton.class);
    paymentButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPaymentButtonCLicked();
      }
    });
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.error_message, "field 'errorMessage'", TextView.class);
    target.stateTitle = Utils.findRequiredViewAsType(source, R.id.state_title, "field 'stateTitle'", TextView.class);
    target.timerGroup = Utils.findRequiredViewAsType(source, R.id.timer_group, "field 'timerGroup'", Group.class);
    // labelBackground and separator are plain View fields, so they are found without a type check.
    target.labelBackground = Utils.findRequiredView(source, R.id.state_background, "field 'labelBackground'");
    target.spaceTitle = Utils.findRequiredViewAsType(source, R.id.space_title, "field 'spaceTitle'", Space.class);
    target.estimationView = Utils.findRequiredViewAsType(source, R.id.estimation_view, "field 'estimationView'", EstimationOrderDetailsView.class);
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
    target.buttonSpace = Utils.findRequiredViewAsType(source, R.id.button_space, "field 'buttonSpace'", Space.class);
    target.orderAnything = Utils.findRequiredViewAsType(source, R.id.order_anything, "field 'orderAnything'", InfoRoundedView.class);
    target.etaContainer = Utils.findRequiredViewAsType(source, R.id.etaContainer, "field 'etaContainer'", ViewGroup.class);
    target.estimatedTime = Utils.findRequiredViewAsType(source, R.id.estimatedArrivalValue, "field 'estimatedTime'", DisclaimerView.class);
  }

  @Override
  public void unbind() {
    HeaderOrderDetails target = this.target;
    // The target is read into a local before the field is nulled, so the clearing below still
    // reaches the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logo = null;
    target.restName = null;
    target.paymentMethod = null;
    target.location = null;
    target.timer = null;
    target.deliveryProvider = null;
    target.rateOrderButton = null;
    target.cancelButton = null;
    target.paymentButton = null;
    target.errorMessage = null;
    target.stateTitle = null;
    target.timerGroup = null;
    target.labelBackground = null;
    target.spaceTitle = null;
    target.estimationView = null;
    target.separator = null;
    target.buttonSpace = null;
    target.orderAnything = null;
    target.etaContainer = null;
    target.estimatedTime = null;

    // Listeners are removed only after the target fields are nulled. The kept views are still
    // valid, so this order is harmless.
    rateOrderView.setOnClickListener(null);
    rateOrderView = null;
    cancelButtonView.setOnClickListener(null);
    cancelButtonView = null;
    paymentButtonView.setOnClickListener(null);
    paymentButtonView = null;
  }
}
