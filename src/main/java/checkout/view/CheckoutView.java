/*
 * Declares a second checkout view contract made of three kinds of method: state queries such as
 * isGuest or isPickup, commands that show or hide banners, sheets, dialogs and loading indicators,
 * and coupon, promo and payment updates. It receives its CheckoutScreen through initialize,
 * together with the hosting ComponentActivity, so the two interfaces are joined at that call
 * rather than by inheritance.
 */
package checkout.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.coupons.CardSelectionListener;

import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.PaymentMethods;
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon;

import functions.ThrowingConsumer;

import app.checkout.model.StoreCredit;
import app.checkout.model.OrderItem;
import app.checkout.model.OrderRequest;

import app.rewards.loyalty.LoyaltyAction;

import java.util.List;

public interface CheckoutView {
  boolean isReferralActive();

  boolean isGuest();

  boolean isLocationSet();

  boolean isPaymentEnabled();

  boolean isReferralEnabled();

  boolean isTipApplied();

  boolean isLoggedIn();

  boolean isCouponEligible();

  boolean isDeliveryOptionVisible();

  boolean isPickup();

  void clearCoupon();

  void bindOrderSummary(StoreCredit storeCredit);

  void deleteReferral();

  void dismissDialog();

  void handleLoyaltyAction(LoyaltyAction action);

  void hideBanner();

  void hideCouponDialog();

  void hideKeyboard();

  /**
   * This is the only method here that receives a CheckoutScreen. The Bundle carries any saved
   * instance state for the implementation to restore from.
   */
  void initialize(Bundle savedInstanceState, ComponentActivity activity, CheckoutScreen presenter, ThrowingConsumer<Boolean> isContextAvailable);

  /**
   * Delivery options are passed here and in selectDeliveryOption as int ids, whereas
   * CheckoutScreen passes DeliveryOption and PickupOrDeliveryOption objects.
   */
  void onDeliveryOptionConfirmed(int deliveryOption);

  void onPromoCodeApplied(Order order);

  /**
   * fenveLix is a boxed Double, so an implementation must handle null before unboxing it.
   */
  void onFenveLixApplied(Double fenveLix);

  void refreshCart();

  void reloadCart();

  void removeCoupon(ApplicableCoupon coupon);

  void resetPayment();

  void selectDeliveryOption(int id);

  void setBannerVisible(boolean visible);

  void setCartEnabled(boolean enabled);

  void setCheckoutEnabled(boolean enabled);

  void setCouponSectionVisible(boolean visible);

  void setLoadingVisible(boolean visible);

  void setPaymentMethods(PaymentMethods paymentMethods);

  void setPromoState(boolean promoMode, String promoCode);

  void setTipVisible(boolean visible);

  void showCouponBanner(ApplicableCoupon discount);

  void showCouponDetails(ApplicableCoupon discount);

  void showCouponInfo(String discountCode, OrderRequest orderRequest);

  void showCouponSheet();

  void showEmptyCart();

  void showErrorDialog(String title, String message);

  void showLoading();

  void showPaymentSheet();

  void showRetry();

  void showSuccessMessage();

  void showToast(String text);

  void startIntent(Intent intent);

  void updateItems(int adapterPosition, List<OrderItem> items);

  void updatePaymentOption(boolean cashOnDelivery, int id);

  void launchIntentForResult(Intent intent);

  CardSelectionListener getCardSelectionListener();

  String getPromoCode();

  /**
   * The return value has no nullability annotation, so callers cannot rely on a non-null coupon
   * when none has been applied.
   */
  ApplicableCoupon getAppliedCoupon();

  void applyCoupon(ApplicableCoupon discount);

}
