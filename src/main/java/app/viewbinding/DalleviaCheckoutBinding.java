/*
 * Gives typed access to the checkout screen's views. inflate creates the layout and hands its root
 * to bind, which finds each required view by id in a fixed order and binds included layouts
 * through their own bind methods. Only then does bind call the private constructor. A view missing
 * at any depth ends binding with a NullPointerException naming its id, so no partly filled binding
 * is returned.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.coreui.buttons.HsTransactionButton;
import com.velrerex.dallevia.R;
import com.velrerex.dallevia.feature.checkout.view.customview.PaymentOptionView;

/**
 * Holds the views of fragment_dallevia_checkout. Four fields are bindings of included layouts rather
 * than single views, and each is built by that layout's own bind.
 */
public final class DalleviaCheckoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * deliveryFee and estimatedCost are two inclusions bound with the same PriceRowBinding class,
   * told apart only by the id each include carries.
   */
  @NonNull
  public final PriceRowBinding deliveryFee;

  @NonNull
  public final TextView dropOffInfo;

  @NonNull
  public final PriceRowBinding estimatedCost;

  @NonNull
  public final LinearLayout estimatedDeliveryTimePanel;

  /**
   * Built by CartItemsListBinding.bind, so it also requires a RecyclerView with id cartItems under
   * the included root, and that root must be a LinearLayout.
   */
  @NonNull
  public final CartItemsListBinding listOfItems;

  @NonNull
  public final PaymentOptionView paymentOption;

  @NonNull
  public final TextView pickUpInfo;

  @NonNull
  public final HsTransactionButton placeOrder;

  @NonNull
  public final MaterialCardBinding progressBar;

  @NonNull
  public final ItemContentBinding singleItem;

  @NonNull
  public final TextView termsLabel;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument is non-null.
   */
  private DalleviaCheckoutBinding(@NonNull FrameLayout rootView, @NonNull PriceRowBinding deliveryFee,
      @NonNull TextView dropOffInfo, @NonNull PriceRowBinding estimatedCost,
      @NonNull LinearLayout estimatedDeliveryTimePanel, @NonNull CartItemsListBinding listOfItems,
      @NonNull PaymentOptionView paymentOption, @NonNull TextView pickUpInfo,
      @NonNull HsTransactionButton placeOrder, @NonNull MaterialCardBinding progressBar,
      @NonNull ItemContentBinding singleItem, @NonNull TextView termsLabel) {
    this.rootView = rootView;
    this.deliveryFee = deliveryFee;
    this.dropOffInfo = dropOffInfo;
    this.estimatedCost = estimatedCost;
    this.estimatedDeliveryTimePanel = estimatedDeliveryTimePanel;
    this.listOfItems = listOfItems;
    this.paymentOption = paymentOption;
    this.pickUpInfo = pickUpInfo;
    this.placeOrder = placeOrder;
    this.progressBar = progressBar;
    this.singleItem = singleItem;
    this.termsLabel = termsLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DalleviaCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps root as the layout's own FrameLayout; inflating with true would
    // return parent instead. The parent can still supply layout params, and attaching happens
    // separately below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_dallevia_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DalleviaCheckoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.deliveryFee;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // what sends control to the throw below.
      View deliveryFee = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFee == null) {
        break missingId;
      }
      // The included layout is bound right away, so a view missing inside it throws from
      // PriceRowBinding.bind with that inner id, before later ids such as dropOffInfo are checked.
      PriceRowBinding binding_deliveryFee = PriceRowBinding.bind(deliveryFee);

      id = R.id.dropOffInfo;
      TextView dropOffInfo = ViewBindings.findChildViewById(rootView, id);
      if (dropOffInfo == null) {
        break missingId;
      }

      id = R.id.estimatedCost;
      View estimatedCost = ViewBindings.findChildViewById(rootView, id);
      if (estimatedCost == null) {
        break missingId;
      }
      PriceRowBinding binding_estimatedCost = PriceRowBinding.bind(estimatedCost);

      id = R.id.estimatedDeliveryTimePanel;
      LinearLayout estimatedDeliveryTimePanel = ViewBindings.findChildViewById(rootView, id);
      if (estimatedDeliveryTimePanel == null) {
        break missingId;
      }

      id = R.id.listOfItems;
      View listOfItems = ViewBindings.findChildViewById(rootView, id);
      if (listOfItems == null) {
        break missingId;
      }
      CartItemsListBinding binding_listOfItems = CartItemsListBinding.bind(listOfItems);

      id = R.id.paymentOption;
      PaymentOptionView paymentOption = ViewBindings.findChildViewById(rootView, id);
      if (paymentOption == null) {
        break missingId;
      }

      id = R.id.pickUpInfo;
      TextView pickUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickUpInfo == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      HsTransactionButton placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      View progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      MaterialCardBinding binding_progressBar = MaterialCardBinding.bind(progressBar);

      id = R.id.singleItem;
      View singleItem = ViewBindings.findChildViewById(rootView, id);
      if (singleItem == null) {
        break missingId;
      }
      // ItemContentBinding.bind needs a TextView with id itemContent inside this include; if it is
      // absent, the message names itemContent, not singleItem.
      ItemContentBinding binding_singleItem = ItemContentBinding.bind(singleItem);

      id = R.id.termsLabel;
      TextView termsLabel = ViewBindings.findChildViewById(rootView, id);
      if (termsLabel == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all lookups succeed, so a non-FrameLayout root
      // with every child present fails here with ClassCastException.
      return new DalleviaCheckoutBinding((FrameLayout) rootView, binding_deliveryFee, dropOffInfo,
          binding_estimatedCost, estimatedDeliveryTimePanel, binding_listOfItems, paymentOption,
          pickUpInfo, placeOrder, binding_progressBar, binding_singleItem, termsLabel);
    }
    // id still holds the last id assigned before the break, which is the first one not found.
    // getResourceName turns it into its full resource name, for example one ending in
    // id/termsLabel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
