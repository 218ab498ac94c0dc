/*
 * Binds the checkout summary block, whose root is a ConstraintLayout, to seventeen typed child
 * references: two groups, the checkout button and its progress bar, price views, texts and custom
 * views. There is no inflate; bind works on a view that already exists, as
 * CartFragmentBinding.bind does with its cartSummaryLayout child. bind resolves the children one
 * by one in a fixed order and either returns a binding whose every field is set or throws for the
 * first id not found.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;


import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.view.DsPriceView;
import com.velrerex.ixsavia.common.view.ExpandableOptionsView;
import com.velrerex.ixsavia.feature.dps.view.DpsProgressView;

public final class CheckoutSummaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final Group addToReachGroup;

  /**
   * Looked up as a ConstraintLayout, so the view with id btnCheckout must be one; the generic
   * result of findChildViewById is cast to the variable's type in bind, and a different class
   * fails there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout btnCheckout;

  @NonNull
  public final ProgressBar checkoutButtonProgressBar;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View checkoutLayoutWrapper;

  @NonNull
  public final View divider;

  @NonNull
  public final DpsProgressView dps;

  /**
   * The three DsPriceView fields are separate children with their own ids; bind checks them in the
   * order total price, total savings, until min order.
   */
  @NonNull
  public final DsPriceView dsTotalPrice;

  @NonNull
  public final DsPriceView dsTotalSavings;

  @NonNull
  public final DsPriceView dsUntilMinOrder;

  @NonNull
  public final View icError;

  @NonNull
  public final View minOrderTextBackground;

  @NonNull
  public final ExpandableOptionsView orderOptionsLayout;

  @NonNull
  public final TextView textAdd;

  @NonNull
  public final TextView textMinimumOrderReached;

  @NonNull
  public final TextView tvCheckout;

  @NonNull
  public final TextView tvTotalLabel;

  @NonNull
  public final Group youSavedGroup;

  /**
   * Private; the only caller is bind, which passes eighteen values in the same order as the
   * parameters here. Adding a view means changing the field, this parameter list, the assignment
   * and the call in bind together.
   */
  private CheckoutSummaryBinding(@NonNull ConstraintLayout root, @NonNull Group addToReachGroup,
      @NonNull ConstraintLayout btnCheckout, @NonNull ProgressBar checkoutButtonProgressBar,
      @NonNull View checkoutLayoutWrapper, @NonNull View divider, @NonNull DpsProgressView dps,
      @NonNull DsPriceView dsTotalPrice, @NonNull DsPriceView dsTotalSavings,
      @NonNull DsPriceView dsUntilMinOrder, @NonNull View icError,
      @NonNull View minOrderTextBackground, @NonNull ExpandableOptionsView orderOptionsLayout,
      @NonNull TextView textAdd, @NonNull TextView textMinimumOrderReached,
      @NonNull TextView tvCheckout, @NonNull TextView tvTotalLabel, @NonNull Group youSavedGroup) {
    this.root = root;
    this.addToReachGroup = addToReachGroup;
    this.btnCheckout = btnCheckout;
    this.checkoutButtonProgressBar = checkoutButtonProgressBar;
    this.checkoutLayoutWrapper = checkoutLayoutWrapper;
    this.divider = divider;
    this.dps = dps;
    this.dsTotalPrice = dsTotalPrice;
    this.dsTotalSavings = dsTotalSavings;
    this.dsUntilMinOrder = dsUntilMinOrder;
    this.icError = icError;
    this.minOrderTextBackground = minOrderTextBackground;
    this.orderOptionsLayout = orderOptionsLayout;
    this.textAdd = textAdd;
    this.textMinimumOrderReached = textMinimumOrderReached;
    this.tvCheckout = tvCheckout;
    this.tvTotalLabel = tvTotalLabel;
    this.youSavedGroup = youSavedGroup;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutSummaryBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // Lookups run in this order, and the order decides which id is reported when several views
      // are absent: with both divider and textAdd missing, the message names divider.
      id = R.id.addToReachGroup;
      // A ConstraintLayout Group is still a View, so it is found by id like any other child.
      Group addToReachGroup = ViewBindings.findChildViewById(rootView, id);
      if (addToReachGroup == null) {
        break missingId;
      }

      id = R.id.btnCheckout;
      ConstraintLayout btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.checkoutButtonProgressBar;
      ProgressBar checkoutButtonProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (checkoutButtonProgressBar == null) {
        break missingId;
      }

      id = R.id.checkoutLayoutWrapper;
      View checkoutLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLayoutWrapper == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dps;
      DpsProgressView dps = ViewBindings.findChildViewById(rootView, id);
      if (dps == null) {
        break missingId;
      }

      id = R.id.dsTotalPrice;
      DsPriceView dsTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (dsTotalPrice == null) {
        break missingId;
      }

      id = R.id.dsTotalSavings;
      DsPriceView dsTotalSavings = ViewBindings.findChildViewById(rootView, id);
      if (dsTotalSavings == null) {
        break missingId;
      }

      id = R.id.dsUntilMinOrder;
      DsPriceView dsUntilMinOrder = ViewBindings.findChildViewById(rootView, id);
      if (dsUntilMinOrder == null) {
        break missingId;
      }

      id = R.id.icError;
      View icError = ViewBindings.findChildViewById(rootView, id);
      if (icError == null) {
        break missingId;
      }

      id = R.id.minOrderTextBackground;
      View minOrderTextBackground = ViewBindings.findChildViewById(rootView, id);
      if (minOrderTextBackground == null) {
        break missingId;
      }

      id = R.id.orderOptionsLayout;
      ExpandableOptionsView orderOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderOptionsLayout == null) {
        break missingId;
      }

      id = R.id.textAdd;
      TextView textAdd = ViewBindings.findChildViewById(rootView, id);
      if (textAdd == null) {
        break missingId;
      }

      id = R.id.textMinimumOrderReached;
      TextView textMinimumOrderReached = ViewBindings.findChildViewById(rootView, id);
      if (textMinimumOrderReached == null) {
        break missingId;
      }

      id = R.id.tvCheckout;
      TextView tvCheckout = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckout == null) {
        break missingId;
      }

      id = R.id.tvTotalLabel;
      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLabel == null) {
        break missingId;
      }

      id = R.id.youSavedGroup;
      Group youSavedGroup = ViewBindings.findChildViewById(rootView, id);
      if (youSavedGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all seventeen lookups; a root of
      // another class throws ClassCastException rather than the missing-view error.
      return new CheckoutSummaryBinding((ConstraintLayout) rootView, addToReachGroup, btnCheckout,
          checkoutButtonProgressBar, checkoutLayoutWrapper, divider, dps, dsTotalPrice,
          dsTotalSavings, dsUntilMinOrder, icError, minOrderTextBackground, orderOptionsLayout,
          textAdd, textMinimumOrderReached, tvCheckout, tvTotalLabel, youSavedGroup);
    }
    // getResourceName turns the failing id into its full resource name, for example one ending in
    // id/youSavedGroup when the last lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
