/*
 * Declares, without any implementation, what a checkout screen offers to the code that drives it:
 * methods that render basket contents, totals, coupons, payment, and delivery or pickup choices;
 * getters that report the screen's current state as booleans and Strings; and methods that hand
 * Android Intents to the screen to start. Everything the four extended interfaces declare belongs
 * to the same contract, so an implementing class answers for all of them together. CheckoutView
 * receives an instance of this type in its initialize method, which is where the two interfaces
 * meet.
 */
package checkout.view;

import android.content.Intent;

import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.applicablecoupon.ApplicableCoupon;
import com.velrerex.hs_core.model.Disclaimer;

import app.checkout2.DeliveryOption;
import app.checkout2.PickupOrDeliveryOption;

import app.checkout.model.BasketSummary;
import app.checkout.model.OrderItem;
import app.checkout.model.PaymentResult;

import app.addmore.AddMoreItemUiModel;

import app.basket.presentation.PaymentDetailsPresenter;
import app.basket.presentation.TimeEstimationListener;
import app.basket.presentation.FenveLixView;

import app.network.api.ApiException2;

import java.time.Duration;
import java.util.List;

import joker.JokerExpiredTracker;

import reorder.ui.model.UnavailableOrderItem;

import subscription.order.OrderWidgetView;

import payment.details.PaymentDetailsUiModel;

/**
 * An implementation must also provide every method of FenveLixView, PaymentDetailsView2,
 * TimeEstimationListener and OrderWidgetView.
 */
public interface CheckoutScreen extends FenveLixView, PaymentDetailsPresenter.PaymentDetailsView2, TimeEstimationListener, OrderWidgetView {

  void showBasketSummary(BasketSummary basketSummary);

  void showEmptyBasket();

  void showDeliveryOptions();

  void setLoggedIn(boolean isLoggedIn);

  boolean isScreenActive();

  void showLoginPrompt();

  void showOrder(Order order);

  void setReferral(boolean referralEnabled, String referralCode);

  void init();

  void setWalletSelected(boolean isSelected);

  void showPaymentDetails(PaymentDetailsUiModel paymentDetailsUiModel);

  void setPlaceOrderEnabled(boolean enable);

  void hideCouponSheet();

  /**
   * data is typed as Object, so an implementation has to check its runtime type before casting it,
   * while paymentId travels alongside as a separate String.
   */
  void handlePaymentData(Object data, String paymentId);

  String formatPhoneNumber(int phoneNumber);

  void setPickupOrDelivery(PickupOrDeliveryOption origin);

  void showPaymentError();

  void updateItem(int paymentPolicy, OrderItem orderItem);

  void trackJokerExpired(JokerExpiredTracker.GtmArgs gtmArgs);

  boolean isGuestUser();

  void onOrderUpdated(Order order);

  void showSavedCards(List<PaymentResult> saveCardsAndAsk);

  /**
   * Three separate methods take an Intent: this one, launchIntent and startIntentForResult. None
   * of them takes a request code, so any code used to match a returned result is picked by the
   * implementation.
   */
  void startIntent(Intent intent);

  void showCategories(List<String> categories);

  void showAddMoreItems(AddMoreItemUiModel config);

  void launchIntent(Intent intent);

  void startIntentForResult(Intent intent);

  void showUnavailableOrderItems(List<UnavailableOrderItem> unavailableOrderItems);

  void setCurrentOrderState(boolean isCurrentOrderStateItem);

  void scrollToTop();

  /**
   * The contract fixes no return value for a coupon the screen does not hold, so callers cannot
   * count on a particular sentinel.
   */
  int getCouponPosition(ApplicableCoupon discount);

  void setTrackerMetadata(String trackerMetadata);

  /**
   * isDeliverySelected and isPickupSelected are two independent booleans, and nothing in this
   * contract forces them to be opposites, so reading one does not tell a caller the other.
   */
  boolean isDeliverySelected();

  void openOrderDetails(String orderObfuscateId);

  void openUrl(String deleteAccountReminderUrl);

  void openOrderTracking(String orderObfuscateId);

  void onOrderPlaced(String orderObfuscateId);

  void dismissDialogs();

  void applyPromoCode(String promoCode);

  void showCampaignName(String adpCampaignName);

  void setPaymentVisible(boolean b);

  void clearErrors();

  void setBrandName(String brandName);

  void showError(ApiException2 e);

  void showFreeItem(int firstFreeItemId);

  void startCountdown(Duration duration);

  void setCouponsVisible(boolean b);

  void onItemLongClicked(int longClick);

  String getDeliveryNote();

  void showChangeOrder(String changeOrderView);

  void showBasketItems(List<OrderItem> basketItem, String adjustedEdit);

  boolean isPickupSelected();

  void setInStore(boolean inStore);

  void setPromoVisible(boolean b);

  void showPaymentOptions();

  void onDeliveryOptionChanged(DeliveryOption newDeliveryOption);

  void showCouponApplied(ApplicableCoupon coupon);

  void onCardSelected(String cardItemId, String orderObfuscateId);

  String getSelectedPaymentId();

  void setStoreAvailable(boolean storeAvailable);

  void onBasketCancelled(String basketCancel);

  void hideKeyboard();

  void setCheckoutButtonEnabled(boolean b);

  void refreshCheckout();

  void hideProgress();

  void showDisclaimers(List<Disclaimer> disclaimers);

  /**
   * totalAmount arrives as a raw double, while the three costs arrive as CharSequence text that
   * the caller has already built, which lets them carry styled spans as well as plain strings.
   */
  void showTotals(double totalAmount, CharSequence totalCost, CharSequence cashCost, CharSequence cardCost);

  void showPickupInfo(boolean b, String storeName, double distancePickup, double progressBar);

  void showAppliedCoupons(List<ApplicableCoupon> appliedCoupons);

  void onOrderResult(boolean success);

  void setPeekHeight(int peekHeight);

  void setFooterHidden(boolean shouldHide);

  void updateBrandName(String newBrandName);

  void close();

  void setReferenceId(String furId);

  void showProgressBar(boolean b);

  boolean isCheckoutEnabled();

  void setLoyaltyVisible(boolean visible);

}
