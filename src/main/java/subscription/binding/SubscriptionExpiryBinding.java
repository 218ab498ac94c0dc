/*
 * Binds a subscription details panel: title and value text views for expiry, monthly fee, plan
 * type and status, plus three separator views. Only bind is provided, so the view must be inflated
 * elsewhere. bind resolves eleven children in a fixed order, and a missing one makes it throw with
 * that id's resource name. Otherwise the binding holds final references that never change.
 */
package subscription.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class SubscriptionExpiryBinding implements ViewBinding {
  /**
   * The root view handed to bind; rootLayout below refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView expiresOnTitle;

  @NonNull
  public final TextView expiresOnValue;

  @NonNull
  public final View expiryOnSeparator;

  /**
   * Not a child lookup: bind fills it with the root view cast to ConstraintLayout, so it is the
   * same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View layoutExpirySeparator;

  @NonNull
  public final View layoutStatusSeparator;

  @NonNull
  public final TextView monthlyFeeTitle;

  @NonNull
  public final TextView monthlyFeeValue;

  @NonNull
  public final TextView planTypeTitle;

  @NonNull
  public final TextView planTypeValue;

  /**
   * statusLabel comes from R.id.status_label and subscriptionStatus from R.id.subscription_status.
   */
  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final TextView subscriptionStatus;

  private SubscriptionExpiryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView expiresOnTitle, @NonNull TextView expiresOnValue,
      @NonNull View expiryOnSeparator, @NonNull ConstraintLayout rootLayout,
      @NonNull View layoutExpirySeparator, @NonNull View layoutStatusSeparator,
      @NonNull TextView monthlyFeeTitle, @NonNull TextView monthlyFeeValue,
      @NonNull TextView planTypeTitle, @NonNull TextView planTypeValue,
      @NonNull TextView statusLabel, @NonNull TextView subscriptionStatus) {
    this.rootView = rootView;
    this.expiresOnTitle = expiresOnTitle;
    this.expiresOnValue = expiresOnValue;
    this.expiryOnSeparator = expiryOnSeparator;
    this.rootLayout = rootLayout;
    this.layoutExpirySeparator = layoutExpirySeparator;
    this.layoutStatusSeparator = layoutStatusSeparator;
    this.monthlyFeeTitle = monthlyFeeTitle;
    this.monthlyFeeValue = monthlyFeeValue;
    this.planTypeTitle = planTypeTitle;
    this.planTypeValue = planTypeValue;
    this.statusLabel = statusLabel;
    this.subscriptionStatus = subscriptionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run top to bottom and stop at the first null, so only the earliest missing id in this
   * order is reported. With both monthly_fee_value and status_label absent, the message names
   * monthly_fee_value.
   */
  @NonNull
  public static SubscriptionExpiryBinding bind(@NonNull View rootView) {
    // id holds the last looked-up id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.expires_on_title;
      TextView expiresOnTitle = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnTitle == null) {
        break missingId;
      }

      id = R.id.expires_on_value;
      TextView expiresOnValue = ViewBindings.findChildViewById(rootView, id);
      if (expiresOnValue == null) {
        break missingId;
      }

      id = R.id.expiry_on_separator;
      View expiryOnSeparator = ViewBindings.findChildViewById(rootView, id);
      if (expiryOnSeparator == null) {
        break missingId;
      }

      // The root cast sits between lookups, so a wrong root type is noticed only after the three
      // expiry children were found. A missing one of those three is reported first.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.layout_expiry_separator;
      View layoutExpirySeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpirySeparator == null) {
        break missingId;
      }

      id = R.id.layout_status_separator;
      View layoutStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusSeparator == null) {
        break missingId;
      }

      id = R.id.monthly_fee_title;
      TextView monthlyFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFeeTitle == null) {
        break missingId;
      }

      id = R.id.monthly_fee_value;
      TextView monthlyFeeValue = ViewBindings.findChildViewById(rootView, id);
      if (monthlyFeeValue == null) {
        break missingId;
      }

      id = R.id.plan_type_title;
      TextView planTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTypeTitle == null) {
        break missingId;
      }

      id = R.id.plan_type_value;
      TextView planTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (planTypeValue == null) {
        break missingId;
      }

      id = R.id.status_label;
      TextView statusLabel = ViewBindings.findChildViewById(rootView, id);
      if (statusLabel == null) {
        break missingId;
      }

      id = R.id.subscription_status;
      TextView subscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionStatus == null) {
        break missingId;
      }

      // rootView is cast again here for the rootView field, giving the same object as rootLayout.
      return new SubscriptionExpiryBinding((ConstraintLayout) rootView, expiresOnTitle,
          expiresOnValue, expiryOnSeparator, rootLayout, layoutExpirySeparator,
          layoutStatusSeparator, monthlyFeeTitle, monthlyFeeValue, planTypeTitle, planTypeValue,
          statusLabel, subscriptionStatus);
    }
    // Reached only through a break, with id holding the last value assigned before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
