/*
 * Shows one order's tracking screen and keeps it current. OrderController is attached to the
 * activity and its view model in setupViews. Every emission of the view model's tracking state
 * then flows through renderState. renderState hands each slice of the model to one update method,
 * which shows, hides, creates or refreshes a view or a fragment found by tag. User actions from
 * the many callback interfaces go back to the controller, to analytics trackers, or to other
 * screens. A bottom sheet with a scrim, the status bar style and the window insets are screen-wide
 * state that these methods share.
 */
package com.velrerex.android.web.v6.screens.orderdetails.view;

import com.velrerex.android.web.R;
import kotlin.Pair;
import kotlin.Unit;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.core.content.ContextCompat;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.databinding.OrderDetailsBinding;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.velrerex.android.rewards.otp.PotentialRewardsOtpFragment;
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackBottomSheetFragment;
import com.velrerex.android.web.v6.flutter.HsFlutterActivity;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.screens.content_cards.ClassicContentCardFragment;
import com.velrerex.android.web.v6.screens.legacypaymentstatus.view.LegacyPaymentStatusFragment;
import com.velrerex.android.web.v6.screens.maptracking.view.MapTrackingActivity;
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.DeliveryStatusUiModel;
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.OrderDeliveryStatusView;
import com.velrerex.android.web.v6.ui.components.newotp.map.MapConfig;
import com.velrerex.android.web.v6.ui.components.newotp.map.MapView;
import com.velrerex.android.web.v6.ui.components.newotp.map.routes.MapRouteAnimator;
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteUiModel;
import com.velrerex.android.web.v6.ui.components.newotp.summary.collapsed.SummaryCellView;
import com.velrerex.android.web.v6.ui.components.newotp.summary.expanded.SummaryExpandedView;
import com.velrerex.display_ads.presentation.DisplayAdsFragment;
import com.velrerex.helpcenter.entrypoint.HelpCenterEntryPointFragment;
import com.velrerex.hs_core.extensions.FragmentExtensionsKt;
import com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentCardFragment;
import com.velrerex.payment.screens.paylater.banner.PayLaterBannerFragment;
import com.velrerex.payment.screens.paylater.bottomsheet.view.PayLaterFragment;
import com.velrerex.postorder.components.ordertracking.ontime.ZalroZaFragment;
import com.velrerex.postorder.components.ordertracking.lanravel.v2.LanraVelStatusesFragment;
import com.velrerex.postorder.components.ordertracking.orderstatus.OrderStatus;
import com.velrerex.postorder.components.ordertracking.otpautocompinfo.OtpAutoCompInfoFragment;
import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerUiModel;
import com.velrerex.postorder.components.ordertracking.pickup.OtpPickupInstructionsFragment;
import com.velrerex.postorder.components.ordertracking.pickup.OtpPickupInstructionsFragmentV2;
import com.velrerex.postorder.components.ordertracking.reactivecomp.ReactiveCompFragment;
import com.velrerex.qc_cross_sell.ui.QcCrossSellFragment;
import com.velrerex.qc_item_replacement.ui.JalveRaOTPFragment;
import com.velrerex.referral.screens.otp.OtpReferralFragment;
import com.velrerex.rider.RiderComponentFragment;
import com.velrerex.rider.RiderComponentParams;
import com.velrerex.rider.riderNewMessageBottomSheet.RiderNewMessageDialog;
import com.velrerex.rider.v2.RiderComponentFragmentV2;
import com.velrerex.telveren.TelveRenWidgetFragment;
import com.velrerex.zendatec.postorder.view.PostOrderZendaTecFragment;
import com.velrerex.zendatec.v2.PostOrderZendaTecFragmentV2;
import com.velrerex.zendatec.v2.thanksbanner.ZendaTecThanksBannerViewV2;
import com.velrerex.zendatec.view.OrderScreen;
import com.velrerex.subscription.benefits.SubscriptionBenefitFragment;
import com.velrerex.subscription.newusers.HsNewUsersDialogFragment;

import gt.OrderController;
import gt.OrderView;

import app.pickup.instructions.PickupInstructionsUiModel;

import contact.options.ContactOption;

import java.io.UnsupportedEncodingException;

import kotlin.jvm.functions.Function1;

import app.factory4.ViewModelFactory;

import app.order.details.OrderTrackingViewModel;
import app.order.details.OtpUiModel;

import app.factory5.OrderTrackingAnalytics;

import webviewer.WebViewerIntents;

import app.analytics8.WcGameEventTracker;

import app.logging4.Logger;

import app.di11.MarkerViewFactory;

import app.tracing.ScreenTrace;

import app.config5.AppUtils;
import app.config5.LocaleManager;
import app.config5.ActivityDialogs;


/**
 * The activity is the view side of order tracking. Screen content arrives only through
 * renderState. The callback interfaces it implements are answered by forwarding to the controller,
 * to analytics, or to navigation.
 */
@ScreenTrace(screenType = "tracking", screenName = "OrderDetailsActivity", trace = "screen")
public class OrderDetailsActivity extends app.ui.base.BaseActivity implements OrderView, SwipeRefreshLayout.OnRefreshListener,
        SummaryCellView.Callbacks, OrderDeliveryStatusView.Callbacks, SummaryExpandedView.SummaryExpandedCallbacks,
        MapView.Callbacks, app.driver.tracking.RiderComponentListener, PostOrderZendaTecFragment.FenveLixListener,
        app.refresh.OtpWidgetCallbacks, app.injection.rider.RiderContactListener, app.driver.tracking.DriverCallTracker {

    /**
     * Created in setupBottomSheet, so it is null until setupViews has run, which is why
     * onBackPressed checks it before use.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Like the other package-private fields below, this is filled by the payment component's
     * inject call at the top of onCreate. None of them is assigned elsewhere in this class except
     * viewModel.
     */
    torlavio.TorlaVioTracker torlaVioTracker;

    app.performance.PerformanceTracker performanceTracker;

    /**
     * Built in onCreate from viewModelFactory. Its tracking LiveData drives renderState and its
     * rider message LiveData drives handleRiderMessage.
     */
    OrderTrackingViewModel viewModel;

    MarkerViewFactory.Factory markerViewFactory;

    MapRouteAnimator.Factory routeAnimator;

    private OrderDetailsBinding binding;

    OrderController orderController;

    OrderTrackingAnalytics orderTrackingAnalytics;

    WcGameEventTracker wcGameEventTracker;

    ViewModelFactory viewModelFactory;

    /**
     * Swing animation of the promo icon. It is created by the first non-null promo banner and then
     * kept for the life of the activity.
     */
    ObjectAnimator translationAnimator;

    /**
     * Its new-users callback is registered in observeNewUsers and disposed in onDestroy.
     */
    subscription.ui2.NewUsersDialogController newUsersManager;

    private void renderTopDisplayAds(app.displayads2.DisplayAdsUiModel ads) {
        // The fragment is taken from its container and used without a null check, so the container
        // must already hold a DisplayAdsFragment when the first state renders.
        DisplayAdsFragment fragment = (DisplayAdsFragment) binding.content.displayAdsBelowRiderContainer.getFragment();
        fragment.render(ads);
    }

    private void updateHelpCenter(OtpUiModel uiModel) {
        // The same help center model feeds two entry points, one inside the OTP toolbar and one in
        // the main layout. Both are updated on every render, so they agree whichever toolbar is
        // showing.
        HelpCenterEntryPointFragment fragment =
                (HelpCenterEntryPointFragment) binding.otpToolbar.getHelpCenterContainer().getFragment();
        fragment.update(uiModel.getHelpCenterOtpUiModel());

        fragment = (HelpCenterEntryPointFragment) binding.helpCenterContainer.getFragment();
        fragment.update(uiModel.getHelpCenterOtpUiModel());
    }

    private void renderJalveRaOtp(replacement.OtpVerificationResult jalveRa) {
        JalveRaOTPFragment fragment =
                (JalveRaOTPFragment) binding.content.jalveRaContainer.getFragment();
        fragment.render(jalveRa);
    }

    private void applyColoredStatusBar(app.toolbar.ToolbarStyle.Legacy style) {
        // getToolbarColor is a color resource id resolved to an ARGB int. The one value colors
        // both the status bar and the legacy toolbar, so they match.
        int color = ContextCompat.getColor(this, style.getToolbarColor());
        this.getWindow().setStatusBarColor(color);
        binding.otpToolbar.setVisibility(View.GONE);
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.toolbar.setBackgroundColor(color);
        // The title is a nullable Integer string resource id, passed to setTitle(int). When it is
        // null the toolbar keeps whatever title it already had.
        if (style.getTitle() != null)
            binding.toolbar.setTitle(style.getTitle().intValue());
    }

    private void updateMapView(MapConfig config) {
        // Attaching the map and setting its callbacks happens once, gated by needsSetup. Later
        // renders only pass the new config.
        if (binding.mapView.needsSetup()) {
            binding.mapView.attach(this.getSupportFragmentManager(), routeAnimator, markerViewFactory);
            binding.mapView.setCallbacks(this);
        }
        binding.mapView.render(config);
    }

    @Override
    public boolean activityAlive() {
        return !AppUtils.getInstance().isActivityDestroyed(this);
    }

    @Override
    public void callDriver(String phoneNumber, Pair<String, Object>[] params) {
        // The call is tracked with the caller's params first; only then is the number formatted
        // and dialed.
        orderController.trackContact(ContactOption.CALL, params);
        String formattedNumber = AppUtils.getInstance().formatPhoneNumber(phoneNumber);
        AppUtils.getInstance().dialPhone(this, formattedNumber);
    }

    @Override
    public void close() {
        this.finish();
    }

    private void updateMissedPayment(missedpayment.MissedPaymentCardUiModel missedPayment) {
        // A null model only hides the container; the fragment stays in the manager. A later
        // non-null model then finds it by tag and updates it instead of adding a second card.
        if (missedPayment == null) {
            binding.content.missedPaymentContainer.setVisibility(View.GONE);
        } else {
            String tag = this.getString(R.string.missed_payment_card_fragment_tag);
            // The tag lookup keeps repeated renders and activity recreation from stacking cards.
            // With no fragment a new one goes into container_five under the tag; with one present
            // it is updated in place.
            Fragment fragment = this.getSupportFragmentManager().findFragmentByTag(tag);
            binding.content.missedPaymentContainer.setVisibility(View.VISIBLE);
            if (fragment == null) {
                MissedPaymentCardFragment cardFragment = MissedPaymentCardFragment.createFragment(toMissedPaymentInfo(missedPayment));
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container_five, cardFragment, tag);
                // The transaction is not committed here. It is handed to runOnStartOnce with the
                // activity lifecycle, as in the other update methods that add fragments this way.
                FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
            } else {
                ((MissedPaymentCardFragment) fragment).update(toMissedPaymentInfo(missedPayment));
            }
        }
    }

    /** The card's model as the missed payment fragment takes it: the order is the payment's reference. */
    private static com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentInfo toMissedPaymentInfo(
            missedpayment.MissedPaymentCardUiModel missedPayment) {
        return new com.velrerex.payment.screens.outstandingpayment.view.MissedPaymentInfo(
                missedPayment.getOrderId(), missedPayment.getSource(), missedPayment.getPaymentStatus());
    }

    private void renderZalroZa(app.zalroza.ZalroZaUiModel zalroZa) {
        ZalroZaFragment zalroZaFragment =
                (ZalroZaFragment) binding.content.zalroZaContainer.getFragment();
        // Render is skipped when the container holds no fragment.
        if (zalroZaFragment != null) {
            zalroZaFragment.render(zalroZa);
        }
    }

    private void updateLanraVel(lanravel.LanraVelInfoBannerUiModel banner) {
        // The statuses fragment needs rider progress. With both a banner and its progress, the
        // simple banner is hidden and the statuses container shown. Otherwise the statuses are
        // hidden and the banner view is bound, also when the banner itself is null.
        if (banner != null && banner.getRiderProgress() != null) {
            binding.lanraVelBanner.setVisibility(View.GONE);
            binding.lanraVelStatusesContainer.setVisibility(View.VISIBLE);
            Fragment fragment = binding.lanraVelStatusesContainer.getFragment();
            // instanceof also guards an empty or differently typed container; in that case only
            // the visibilities change.
            if (fragment instanceof LanraVelStatusesFragment) {
                ((LanraVelStatusesFragment) fragment).update(banner);
            }
        } else {
            binding.lanraVelStatusesContainer.setVisibility(View.GONE);
            // The lambda adapts showTrackingMessage, which returns Unit, to the banner's
            // two-argument callback, so banner message events reach analytics.
            binding.lanraVelBanner.bind(banner, (integer, s) -> this.showTrackingMessage(integer, s));
        }
    }

    private void updatePromoBanner(otpgame.OtpGameUiModel promoBanner) {
        if (promoBanner != null) {
            // The game image is a drawable resource set as the icon's background.
            binding.promoIcon.setBackgroundResource(promoBanner.getImageRes());
            binding.promoContainer.setVisibility(View.VISIBLE);
            binding.promoIcon.setVisibility(View.VISIBLE);
            binding.promoContainer.setOnClickListener((view) -> this.onPromoClick(promoBanner, view));
            // The animator is created on the first non-null banner only. As a result,
            // trackGameShown fires once per activity instance, and later renders just resume the
            // animation.
            if (this.translationAnimator == null) {
                this.wcGameEventTracker.trackGameShown(promoBanner.getTransactionId());
                float offset;
                // In a right-to-left layout the icon swings left, and right otherwise. The offset
                // is in pixels.
                if (this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                    offset = -80.0F;
                } else {
                    offset = 80.0F;
                }
                // The animator runs translationX from its current value to the offset. With repeat
                // count -1 (infinite) and mode 2 (reverse) it swings back and forth, 500 ms each
                // way, for example 0 to 80 px and back in a left-to-right layout.
                this.translationAnimator = ObjectAnimator.ofFloat(binding.promoIcon, "translationX", new float[]{offset});
                this.translationAnimator.setDuration(500L);
                this.translationAnimator.setRepeatCount(-1);
                this.translationAnimator.setRepeatMode(2);
                this.translationAnimator.start();
            } else {
                // resume only acts on a paused animator; a running one simply keeps going.
                this.translationAnimator.resume();
            }
        } else {
            // Hiding leaves the animator as it is, so a later banner reuses it through resume.
            binding.promoContainer.setVisibility(View.GONE);
            binding.promoIcon.setVisibility(View.GONE);
        }

    }

    private void updateOrderStatus(OrderStatus orderStatus) {

        // The callbacks are set before every render, so message clicks in the header always reach
        // the controller.
        binding.orderStatusHeader.setCallbacks((message) -> this.onMessageClick(message));
        binding.orderStatusHeader.render(orderStatus);

    }

    private void updateOtpNotification(otp.notification.OtpNotificationUiModel notification) {
        // One notification is shown in two places, the header and the content's status view. For
        // each copy the primary action is tracked as loaded and the secondary as closed.
        binding.orderStatusHeader.getOtpNotification().showNotification(notification,
                () -> this.onOtpPrimaryClick(notification),
                () -> this.onOtpSecondaryClick(notification));

        binding.content.orderStatusView.getOtpNotification().showNotification(notification,
                () -> this.onOtpPrimaryClickAlt(notification),
                () -> this.onOtpSecondaryClickAlt(notification));
    }

    private void updatePayLaterBanner(paylaterbanner.PayLaterBannerUiModel payLaterBanner) {
        // Null hides the banner container. Otherwise the fragment is created once under its tag in
        // container_ten, and later models update it.
        if (payLaterBanner == null) {
            binding.content.payLaterBannerContainer.setVisibility(View.GONE);
        } else {
            String tag = this.getString(R.string.pay_later_banner_fragment_tag);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            binding.content.payLaterBannerContainer.setVisibility(View.VISIBLE);
            if (fragment == null) {
                PayLaterBannerFragment bannerFragment = PayLaterBannerFragment.createFragment(payLaterBanner);

                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.container_ten, bannerFragment, tag);

                FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());

            } else {
                ((PayLaterBannerFragment) fragment).update(payLaterBanner);
            }
        }
    }

    private void updatePayLater(paylatersheet.PayLaterSheetUiModel payLaterSheet) {
        // With no sheet, the content's bottom padding returns to 16. setPadding takes pixels, so
        // this is 16 px, not 16 dp.
        if (payLaterSheet == null) {
            binding.payLaterContainer.setVisibility(View.GONE);
            applyContentPadding(16);
        } else {
            String tag = this.getString(R.string.pay_later_sheet_fragment_tag);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            binding.payLaterContainer.setVisibility(View.VISIBLE);
            // The content is padded by the sheet container's current height so the sheet does not
            // cover its last rows. getHeight is the size from the last layout pass and is 0 if the
            // container has not been laid out yet.
            int height = binding.payLaterContainer.getHeight();
            applyContentPadding(height);
            if (fragment == null) {
                PayLaterFragment payLaterFragment = PayLaterFragment.createFragment(payLaterSheet);
                // The pay-later sheet fragment lives in tracking_fragment under its tag; a present
                // fragment is updated instead.
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.tracking_fragment, payLaterFragment, tag);
                FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
            } else {
                ((PayLaterFragment) fragment).update(payLaterSheet);
            }
        }
    }

    private void updateSummaryBanner(paymentinfo.PaymentInfo paymentInfo) {
        if (paymentInfo == null) {
            binding.content.paymentInfoView.setVisibility(View.GONE);
        } else {
            binding.content.paymentInfoView.render(paymentInfo, this.getSupportFragmentManager(), this.getLifecycle());
        }
    }

    private void applyWindowInsets(boolean applyColoredStatusBar) {
        // True means the Legacy style: content fits inside the system bars and the inset-derived
        // spacing is dropped. False means the Transparent style: content is drawn behind the bars
        // and a one-shot listener spaces the views.
        Window window = this.getWindow();
        View decorView = window.getDecorView();
        new WindowInsetsControllerCompat(window, decorView);
        View root = binding.mainLayout;
        View toolbarView = binding.otpToolbar;
        View otpNotSummaryContainer = binding.lanraVelBanner;
        View lanraVelContainer = binding.lanraVelStatusesContainer;
        View summaryBottomSheet = binding.summaryExpandedView;
        // The root view and the decor flag follow the same boolean, so the two fitting modes are
        // never mixed.
        root.setFitsSystemWindows(applyColoredStatusBar);
        WindowCompat.setDecorFitsSystemWindows(window, applyColoredStatusBar);

        if (applyColoredStatusBar) {
            // In fitting mode the bars are already outside the content, so the bottom paddings are
            // cleared to 0.
            setBottomPadding(root, 0);
            setBottomPadding(summaryBottomSheet, 0);

            // applyTopMargin adds to the current margin, so passing 0 leaves these margins as they
            // are, and the map gets no top inset.
            applyTopMargin(otpNotSummaryContainer, 0);
            applyTopMargin(lanraVelContainer, 0);
            this.binding.mapView.setTopInset(0);
        } else {
            // Insets are applied once, after which the listener removes itself.
            ViewCompat.setOnApplyWindowInsetsListener(root, new OnApplyWindowInsetsListener() {
                @Override
                public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
                    // bottom is the navigation bar height and top the status bar height, both in
                    // pixels.
                    int bottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                    int top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                    setBottomPadding(root, bottom);
                    setBottomPadding(summaryBottomSheet, bottom);

                    // The banners are pushed below the status bar plus the OTP toolbar. For
                    // example, top 63 and a measured toolbar height of 147 add 210 px to each
                    // one's current top margin.
                    applyTopMargin(otpNotSummaryContainer, toolbarView.getMeasuredHeight() + top);
                    applyTopMargin(lanraVelContainer, toolbarView.getMeasuredHeight() + top);
                    binding.mapView.setTopInset(top + toolbarView.getMeasuredHeight());
                    // applyTopMargin adds rather than sets, so the listener removes itself after
                    // the first dispatch to keep later inset passes from stacking margins.
                    // Returning CONSUMED stops the same insets from reaching the children.
                    ViewCompat.setOnApplyWindowInsetsListener(view, null);
                    return WindowInsetsCompat.CONSUMED;
                }
            });
        }
    }

    private void updatePaymentStatus(app.payment.legacy.LegacyPaymentStatusUIModel paymentStatus) {
        // This container's visibility also drives isPaymentStatusVisible, which blocks the back
        // button while it shows.
        if (paymentStatus == null) {
            binding.legacyPaymentStatusContainer.setVisibility(View.GONE);
        } else {
            String tag = this.getString(R.string.legacy_payment_status_fragment_tag);
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(tag);
            binding.legacyPaymentStatusContainer.setVisibility(View.VISIBLE);
            // The fragment goes into bottom_fragment only when none is found by tag; a fragment
            // already present is left as it is.
            if (fragment == null) {
                LegacyPaymentStatusFragment statusFragment = LegacyPaymentStatusFragment.createFragment(paymentStatus);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction().replace(R.id.bottom_fragment, statusFragment, tag);
                FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
            }
        }
    }

    private void updatePotentialRewards(subscription.order.OrderWidgetState state) {
        // The tag is a literal, not a string resource, and the transaction is committed at once
        // instead of through runOnStartOnce. There is no null branch, so the state goes to
        // createFragment or update as it comes.
        Fragment fragment = this.getSupportFragmentManager().findFragmentByTag("PotentialRewardsOtpFragment");

        if (fragment == null) {
            this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.potentialRewardsContainer, PotentialRewardsOtpFragment.createFragment(state), "PotentialRewardsOtpFragment").commit();
        } else {
            ((PotentialRewardsOtpFragment) fragment).update(state);
        }
    }

    private void updatePickupInstructions(PickupInstructionsUiModel pickupInstructions) {
        if (pickupInstructions == null) {
            binding.content.pickupInstructionsContainer.setVisibility(View.GONE);
        } else {
            // 0 is View.VISIBLE and 8 is View.GONE. The fragment is rendered even when getShow
            // hides its container.
            binding.content.pickupInstructionsContainer.setVisibility(pickupInstructions.getShow() ? 0 : 8);
            ((OtpPickupInstructionsFragment) binding.content.pickupInstructionsContainer.getFragment())
                    .render(pickupInstructions);
            // pickupLocationView is shared with updatePickupInstructionsV2. renderState calls V2
            // after V1, so when both models are non-null the V2 model decides the location view.
            if (pickupInstructions.getShowLocationView()) {
                binding.content.pickupLocationView.setVisibility(View.VISIBLE);
                binding.content.pickupLocationView.setLocationName(pickupInstructions.getBranchName());
            } else {
                binding.content.pickupLocationView.setVisibility(View.GONE);
            }
        }
    }

    private void updatePickupInstructionsV2(PickupInstructionsUiModel pickupInstructions) {
        if (pickupInstructions == null) {
            binding.content.pickupInstructionsV2Container.setVisibility(View.GONE);
        } else {

            // Same mapping as in V1: getShow true gives 0 (VISIBLE), false gives 8 (GONE).
            binding.content.pickupInstructionsV2Container.setVisibility(pickupInstructions.getShow() ? 0 : 8);

            Fragment fragment = binding.content.pickupInstructionsV2Container.getFragment();
            ((OtpPickupInstructionsFragmentV2) fragment).render(pickupInstructions);
            if (pickupInstructions.getShowLocationView()) {
                binding.content.pickupLocationView.setVisibility(View.VISIBLE);
                binding.content.pickupLocationView.setLocationName(pickupInstructions.getBranchName());
            } else {
                binding.content.pickupLocationView.setVisibility(View.GONE);
            }
        }
    }

    private void updateQcCrossSell(app.crosssell2.CrossSellSwimlaneUiModel swimlane) {
        if (swimlane != null) {
            // The fragment comes from the container and is cast without a null check before
            // rendering.
            binding.content.qcCrossSellContainer.setVisibility(View.VISIBLE);
            QcCrossSellFragment fragment = (QcCrossSellFragment) binding.content.qcCrossSellContainer.getFragment();
            fragment.render(swimlane);
        } else {
            binding.content.qcCrossSellContainer.setVisibility(View.GONE);
        }
    }

    private void updateZendaTecThanks(ZendaTecThanksBannerViewV2.ThanksBannerUiModel thanksBanner,
            OtpBannerUiModel tipBanner) {
        // Both banners are rendered on every call, with their models passed straight through,
        // nulls included.
        binding.content.zendaTecThanksBanner.render(thanksBanner);
        binding.content.fenveLixBanner.setUiModel(tipBanner);
    }

    /**
     * The fragment type is fixed when it is created, from isV2Enabled. Later updates are
     * dispatched on the existing instance's type, so a flag change after creation keeps the first
     * type. On creation only the entry point config is passed; the model's data reaches the
     * fragment only on later renders.
     */
    private void updateZendaTec(zendatec.postorder.PostOrderFenveLixUiModel fenveLixUiModel,
            app.rider.TopPerformingRiderFragmentParams topRiderParams) {
        // Null hides the container and skips the lookup, so an existing fragment stays in the
        // manager for a later model.
        if (fenveLixUiModel == null) {
            binding.content.zendaTecContainer.setVisibility(View.GONE);
            return;
        }

        Fragment existing = this.findZendaTecFragment();
        if (existing == null) {
            OrderScreen orderScreen = fenveLixUiModel.getEntryPointConfig();
            Fragment fragment;

            if (fenveLixUiModel.isV2Enabled()) {
                fragment = PostOrderZendaTecFragmentV2.newInstance(orderScreen);
            } else {
                fragment = PostOrderZendaTecFragment.newInstance(orderScreen);
            }
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction().replace(R.id.zendaTecWidget, fragment, this.getZendaTecTag());

            FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
        } else {
            if (existing instanceof PostOrderZendaTecFragmentV2) {
                ((PostOrderZendaTecFragmentV2) existing).update(fenveLixUiModel);
            } else {
                // A fragment of neither type under the tag is left untouched.
                if (existing instanceof PostOrderZendaTecFragment) {
                    ((PostOrderZendaTecFragment) existing).update(fenveLixUiModel);
                }
            }
        }
    }

    /**
     * The sheet starts hidden and moves between hidden and expanded. The scrim's
     * alpha follows the slide offset, and it becomes clickable only at exactly 1.0, i.e. fully
     * expanded.
     */
    private void setupBottomSheet(final SummaryExpandedView summaryView) {
        // Tapping the scrim hides the sheet; updateSheetAlpha keeps the scrim unclickable until
        // the sheet is fully expanded.
        binding.sheetScrim.setOnClickListener((view) -> this.onSheetExpandClick(view));

        // BottomSheetBehavior.from throws IllegalArgumentException unless the view is a
        // CoordinatorLayout child with a BottomSheetBehavior in its layout params.
        this.bottomSheetBehavior = BottomSheetBehavior.from(summaryView);

        this.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);

        this.bottomSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onSlide(View sheet, float slide) {
                // Every slide step updates the scrim, so it fades along with the sheet's movement.
                updateSheetAlpha(slide);
            }

            @Override
            public void onStateChanged(View sheet, int state) {
            }
        });

        // The scrim starts fully transparent and unclickable to match the hidden sheet.
        this.updateSheetAlpha(0.0f);
    }

    private void updateRiderComponent(RiderComponentParams riderParams, app.telveren.TelveRenWidgetParams pinParams) {
        if (riderParams == null) {
            binding.content.riderComponentContainer.setVisibility(View.GONE);
        } else {
            binding.content.riderComponentContainer.setVisibility(View.VISIBLE);
            RiderComponentFragment fragment =
                    (RiderComponentFragment) binding.content.riderComponentContainer.getFragment();
            if (fragment != null) {
                // The activity is passed as the rider component's listener, which routes its
                // events to the RiderComponentListener methods here.
                fragment.render(riderParams, this);
                TelveRenWidgetFragment pinWidgetFragment =
                        (TelveRenWidgetFragment) fragment.getTelveRenContainer().getFragment();

                if (pinWidgetFragment != null) {
                    pinWidgetFragment.render(pinParams);
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        // Order matters here. The sheet is set up before the LiveData is observed, so
        // bottomSheetBehavior exists when the first state reaches updateOrderTracking.
        binding.summaryExpandedView.setCallbacks(this);

        setupBottomSheet(binding.summaryExpandedView);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        binding.content.contactButton.setOnClickListener((view) -> this.onCallClick(view));

        binding.toolbar.setNavigationOnClickListener((view) -> this.onNavigateUp(view));
        binding.otpToolbar.setBackClickListener((view) -> this.onBackButtonClick(view));
        this.orderController.attach(this.viewModel, this, this);

        // LiveData delivers only while this activity is at least started, and it redelivers the
        // latest state after recreation, which rebuilds the whole screen through renderState.
        this.viewModel.getTrackingStateLive().observe(this, (uiModel) -> this.renderState(uiModel));
        this.viewModel.getRiderMessageStateLive().observe(this, (message) -> this.handleRiderMessage(message));
        // A new-message sheet restored after the activity was recreated has lost its listener, so
        // it gets it again.
        Fragment riderMessageDialog = this.getSupportFragmentManager().findFragmentByTag(RiderNewMessageDialog.TAG);
        if (riderMessageDialog instanceof RiderNewMessageDialog) {
            ((RiderNewMessageDialog) riderMessageDialog).setListener(() -> this.openChat());
        }
        // Registers the new-users dialog callback; onDestroy disposes it.
        this.observeNewUsers();

        // The pay-later popup and the referral fragment are set up once per onCreate, outside
        // renderState.
        this.showPayLaterNote();
        this.showReferral();
    }

    /**
     * The V2 counterpart of updateRiderComponent. Both run on every render with their own params,
     * so either, both or neither rider container may show; V2 render is also given true.
     */
    private void updateRiderComponentV2(RiderComponentParams riderParams, app.telveren.TelveRenWidgetParams pinParams) {
        if (riderParams == null) {
            binding.content.riderComponentV2Container.setVisibility(View.GONE);
            return;
        }

        binding.content.riderComponentV2Container.setVisibility(View.VISIBLE);
        RiderComponentFragmentV2 fragment =
                (RiderComponentFragmentV2) binding.content.riderComponentV2Container.getFragment();
        if (fragment != null) {
            fragment.render(riderParams, this, true);

            TelveRenWidgetFragment pinWidgetFragment =
                    (TelveRenWidgetFragment) fragment.getTelveRenContainer().getFragment();
            if (pinWidgetFragment != null) {
                pinWidgetFragment.render(pinParams);
            }
        }
    }

    private void updateOtpAutoCompInfo(app.order.otp.OtpAutoCompParams autoCompInfo) {
        if (autoCompInfo == null) {
            binding.content.otpAutoCompContainer.setVisibility(View.GONE);
            return;
        }
        // Literal tag. Once the fragment exists, later non-null params leave it unchanged; only
        // null acts, by hiding the container.
        Fragment existing = this.getSupportFragmentManager().findFragmentByTag("OtpAutoCompInfoFragment__TAG");

        if (existing == null) {
            OtpAutoCompInfoFragment fragment = OtpAutoCompInfoFragment.createFragment(autoCompInfo);
            FragmentTransaction transaction =
                    getSupportFragmentManager().beginTransaction().replace(R.id.container_two, fragment, "OtpAutoCompInfoFragment__TAG");
            FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
        }

    }

    private void updateOtpInfoBanner(app.di7.TorlaVioInfo modificationInfo) {
        // The model is used below without a null check, so this method needs a non-null model. The
        // callbacks are set to this activity as SummaryCellView.Callbacks on every render.
        binding.content.torlaVioBanner.render(modificationInfo, this.getSupportFragmentManager(),
                this.getLifecycle());
        binding.content.torlaVioBanner.setCallbacks(this);

        // The banner-loaded event fires on every render whose model carries the modified-info
        // text, not just the first one.
        if (modificationInfo.getShowOrderModifiedInfoText() != null) {
            this.torlaVioTracker.trackOtpBannerLoaded(modificationInfo.getOrderId());
        }
    }

    @Override
    public void setExtraInfoVisible(boolean visible) {
        // 0 is View.VISIBLE and 8 is View.GONE.
        binding.content.extraInfoContainer.setVisibility(visible ? 0 : 8);
    }

    private void showReactiveComp(ReactiveCompFragment.Params params) {
        ReactiveCompFragment fragment =
                (ReactiveCompFragment) this.getSupportFragmentManager().findFragmentByTag("ReactiveCompFragment__TAG");

        // Created once in reactiveCompContainer under the literal tag; later params go to refresh
        // on the existing instance.
        if (fragment == null) {
            ReactiveCompFragment reactiveCompFragment = ReactiveCompFragment.newInstance(params);
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction()
                    .replace(R.id.reactiveCompContainer, reactiveCompFragment, "ReactiveCompFragment__TAG");
            FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
        } else {
            fragment.refresh(params);
        }

    }

    private void updateOrderTracking(order.summary2.OrderViewState orderViewState) {
        binding.summaryExpandedView.render(orderViewState, this.getSupportFragmentManager(), this.getLifecycle(),
                () -> this.onOrderTrackingAction(orderViewState));

        // Each render with a pending modification expands the sheet again, even after the user has
        // hidden it.
        if (orderViewState.getModificationPending()) {
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * The inset is added to the existing top margin rather than replacing it. Views whose layout
     * params are not MarginLayoutParams are left untouched.
     */
    private void applyTopMargin(View view, int topInset) {

        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            params.setMargins(params.leftMargin, params.topMargin + topInset, params.rightMargin, params.bottomMargin);
            view.setLayoutParams(params);
        }

    }

    private void updateStatusBarState(app.toolbar.ToolbarStyle toolbarStyle) {
        // Any other ToolbarStyle subtype changes neither toolbar nor status bar color.
        if (toolbarStyle instanceof app.toolbar.ToolbarStyle.Legacy) {
            this.applyColoredStatusBar((app.toolbar.ToolbarStyle.Legacy) toolbarStyle);
        } else if (toolbarStyle instanceof app.toolbar.ToolbarStyle.Transparent) {
            this.resetStatusBar();
        }

        View mainLayout = binding.mainLayout;
        // The tags are compared by reference with !=. Insets are reapplied only when the style's
        // tag object differs from the one stored at the last application. On the first render the
        // stored tag is null, so insets are applied unless the style's tag is null too.
        if (mainLayout.getTag(R.id.otp_toolbar_style_tag) != toolbarStyle.getTag()) {
            this.applyWindowInsets(toolbarStyle instanceof app.toolbar.ToolbarStyle.Legacy);
            mainLayout.setTag(R.id.otp_toolbar_style_tag, toolbarStyle.getTag());
        }
    }

    private void setBottomPadding(View view, int bottomInset) {
        // Only the bottom padding changes; the other three sides keep their current values.
        view.setPadding(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                view.getPaddingRight(), bottomInset);
    }

    @Override
    public void hideContactButton() {
        binding.content.contactButton.setVisibility(View.GONE);
    }

    /**
     * Transparent style: the status bar is fully transparent, the OTP toolbar is shown, and
     * the legacy toolbar and its divider are hidden.
     */
    private void resetStatusBar() {
        Window window = this.getWindow();
        // Color.TRANSPARENT lets the content drawn behind the status bar show through.
        window.setStatusBarColor(Color.TRANSPARENT);
        binding.otpToolbar.setVisibility(View.VISIBLE);
        binding.toolbar.setVisibility(View.GONE);
        binding.toolbarDivider.setVisibility(View.GONE);
    }

    private void applyContentPadding(int bottomPadding) {
        // The padding goes on the root of the content binding, the scrolling body above any sheet.
        View view = binding.content.getRoot();
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), bottomPadding);
    }

    private void showPayLaterNote() {

        // Shown on every onCreate whose intent carries the title extra, including recreations,
        // since the extra stays on the intent.
        if (this.getIntent().hasExtra("PAY_LATER_NOTE_TITLE")) {
            app.payment.popup.PopupExtensionsKt.showPayLaterPopup(this, this.getIntent().getStringExtra("PAY_LATER_NOTE_TITLE"));
        }

    }

    private void showReferral() {
        String tag = this.getString(R.string.otp_referral_fragment_tag);

        // Added once under its tag in referralFragment. The display model comes from a new mapper,
        // not from the rendered state.
        if (getSupportFragmentManager().findFragmentByTag(tag) == null) {
            OtpReferralFragment fragment =
                    OtpReferralFragment.createFragment(new app.referral4.ReferralDisplayMapper().createDisplayModel());
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction().replace(R.id.referralFragment, fragment, tag);
            FragmentExtensionsKt.runOnStartOnce(transaction, getLifecycle());
        }

    }

    @Override
    public void onLinkClicked(String url) {
        openWebLink(url);
    }

    @Override
    public void onBackPressed() {
        // While the legacy payment status shows, back presses are swallowed.
        if (this.isPaymentStatusVisible()) {
            return;
        }
        BottomSheetBehavior bottomSheetBehavior = this.bottomSheetBehavior;

        if (bottomSheetBehavior != null && bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            // Back hides the expanded sheet instead of leaving the screen; setSheetExpanded(false)
            // sets STATE_HIDDEN, not collapsed.
            this.setSheetExpanded(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void refresh() {
        orderController.reload();
    }

    @Override
    public void hideLoading() {
        // Ends both loading indicators and reveals the content container, which showLoading does
        // not hide.
        getRouter().hideProgress();
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.contentContainer.setVisibility(View.VISIBLE);
    }

    private void openChat() {
        orderController.trackContact(ContactOption.CHAT);
        orderController.openChat();
    }

    @Override
    public void onMarkerTapped(LatLng vendorLatLng, LatLng deliveryLocation, LatLng riderLatLng, Order order) {
        // Marker taps take the same path as map clicks, with the three positions passed on in
        // order.
        onMapClicked(vendorLatLng, deliveryLocation, riderLatLng, order);
    }

    @Override
    public void onMapClicked(LatLng telveRen, LatLng originPin, LatLng destinationPin, Order order) {
        // The controller is told the map was opened before the status check, so it is notified
        // even when no screen opens.
        orderController.onMapOpened();

        OtpUiModel otpUiModel = viewModel.getTrackingStateLive().getValue();
        OrderStatus orderStatus = otpUiModel != null ? otpUiModel.getOtpOrderStatusUiModel() : null;

        // Without a current tracking model or order status, the map screen is not opened.
        if (orderStatus == null) return;

        // Request code 0; the result comes back through onActivityResult.
        startActivityForResult(MapTrackingActivity.newIntent(this, order, telveRen, originPin, destinationPin,
                orderStatus, otpUiModel.getLegacyDriverInfoUiModel(), otpUiModel.getRiderComponent()), 0);
    }

    private Unit showTrackingMessage(Integer messageType, String s) {
        // No third value is tracked with the message, so null is passed.
        orderTrackingAnalytics.trackLanraVel(messageType, s, null);
        return Unit.INSTANCE;
    }

    /**
     * The locale is reapplied on every returning result before anything else. The order is
     * reloaded only for the NOTIFY result code (the map tracking screen's result), whatever the
     * request code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LocaleManager.getInstance().applyLocale(this);
        if (resultCode == app.constants.ErrorCodes.NOTIFY.intValue())
            orderController.reload();
    }

    private void updateSheetAlpha(float progress) {
        // The slide offset is the alpha as it is, so halfway open gives 0.5. Clickability needs
        // exactly 1.0.
        binding.sheetScrim.setAlpha(progress);
        binding.sheetScrim.setClickable(progress == 1.0f);
    }

    private void openWebLink(String url) {
        // If building the viewer intent throws UnsupportedEncodingException, the error is logged
        // and nothing opens.
        try {
            WebViewerIntents viewerIntents = new WebViewerIntents(this);
            Intent intent = viewerIntents.buildViewerIntent(url);
            startActivity(intent);
        } catch (UnsupportedEncodingException e) {
            Logger.logError(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so injected fields are set before anything
        // restored by the super call reaches the activity. viewModelFactory,
        // orderTrackingAnalytics and the other injected fields are used later in this method.
        app.payment3.PaymentComponentLookup.getPaymentComponent(this).inject(this);

        super.onCreate(savedInstanceState);

        // The view model must exist before setupViews, which attaches the controller to it and
        // observes its LiveData.
        this.viewModel = this.viewModelFactory.create(OrderTrackingViewModel.class);

        // Maps are initialized before the layout holding the map view is inflated.
        app.map.MapExtensionsKt.initMaps(this);
        binding = OrderDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Runs after setContentView because setupViews reads the binding.
        this.setupViews();

        // getOrder goes through the controller attached in setupViews.
        this.orderTrackingAnalytics.trackOrderTrackingLoaded(this.getOrder());

    }

    @Override
    public void onDestroy() {
        // The controller's onDestroy runs before super.onDestroy and release runs after it;
        // newUsersManager is disposed last.
        orderController.onDestroy();
        super.onDestroy();
        orderController.release();
        newUsersManager.dispose();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The controller is paused after super.onPause and resumed after super.onResume.
        orderController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        orderController.onResume();
        // A screen trace starts on every resume; renderState stops it after the last component
        // renders.
        performanceTracker.startScreenTrace(this);
    }

    @Override
    public void onFenveLixSubmitted() {
        binding.content.zendaTecContainer.setVisibility(View.GONE);
        // After a submit the widget is hidden, and the order refreshes with true, the same call a
        // swipe refresh makes.
        orderController.refresh(true);
    }

    @Override
    public void showContactButton(String imageUrl) {
        binding.content.contactButton.setVisibility(View.VISIBLE);
        // The contact button is shown with the image from the given URL.
        binding.content.contactButton.setImage(new app.image.ImageUrl(imageUrl));
    }

    private void handleRiderMessage(evmetra.RiderAlert alert) {
        // Only new-message alerts open the sheet; other RiderAlert types are ignored. Its listener
        // opens chat through openChat, which tracks the contact first.
        if (alert instanceof evmetra.RiderAlert.NewRiderMessageAlert) {
            RiderNewMessageDialog.newInstance(alert.getOrderId())
                    .setListener(() -> this.openChat())
                    .show(this.getSupportFragmentManager(),
                            RiderNewMessageDialog.TAG);
        }

    }

    @Override
    public void onRefresh() {
        // Swipe refresh asks the controller for a refresh with true; hideLoading later stops the
        // spinner.
        this.orderController.refresh(true);
    }

    @Override
    public void onRateOrder(int orderId) {
        // The tag check stops repeated rate taps from adding a second feedback sheet.
        if (this.getSupportFragmentManager().findFragmentByTag("service_feedback_tag") == null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();

            transaction.add(this.createFeedbackFragment(orderId), "service_feedback_tag");

            transaction.commit();
        }

        // The result is set to RESULT_OK and the rate-order prompt is hidden even when a feedback
        // sheet was already present.
        this.setResult(RESULT_OK);
        this.clearDeliveryStatus();
    }

    private void renderState(OtpUiModel uiModel) {
        // The status bar style and insets go first, so the later components render into the final
        // layout. Each update method handles its own null slice.
        updateStatusBarState(uiModel.getOtpToolbarUiModel());
        updateOtpNotification(uiModel.getOtpNotification());
        updateOrderStatus(uiModel.getOtpHeaderUiModel());
        updateOrderStatusOtp(uiModel.getOtpOrderStatusUiModel());
        updateMapView(uiModel.getMapUiModel());
        updateRiderComponent(uiModel.getRiderComponentV1Params(), uiModel.getTelveRenFragmentParams());
        updateRiderComponentV2(uiModel.getRiderComponentV2Params(), uiModel.getTelveRenFragmentParams());
        updateLanraVel(uiModel.getLanraVelMapInfoBanner());
        updateZendaTecThanks(uiModel.getZendaTecThanksBannerV2(), uiModel.getFenveLixBannerUiModel());
        updateHelpCenter(uiModel);
        updateZendaTec(uiModel.getFenveLixWidget(), uiModel.getTopPerformingRiderFragmentParams());
        updateSubscriptionBenefit(uiModel.getAppleTvPlusBanner());
        updateOrderTracking(uiModel.getSummaryExpandedUiModel());
        updateOtpInfoBanner(uiModel.getSummaryCellUiModel());
        updateMissedPayment(uiModel.getMissedPaymentCardUiModel());
        updateSummaryBanner(uiModel.getPaymentInfoUiModel());
        updatePotentialRewards(uiModel.getLoyaltyDiscountsParams());
        updateOtpAutoCompInfo(uiModel.getOtpAutoCompInfoFragmentParams());
        showReactiveComp(uiModel.getReactiveCompInfoFragmentParams());
        updatePayLaterBanner(uiModel.getPayLaterBannerUiModel());
        updatePayLater(uiModel.getPayLaterSheetUiModel());
        updateDeliveryStatus(uiModel.getDeliveryStatusUiModel());
        updateRatingBanner(uiModel.getDeliveryInfoUiModel());
        updateContentCardNote(uiModel.getNoteUiModel());
        updatePromoBanner(uiModel.getOtpGameUiModel());
        updatePickupInstructions(uiModel.getPickupInstructionsUiModelV1());
        updatePickupInstructionsV2(uiModel.getPickupInstructionsUiModelV2());
        updateContentCard(uiModel.getContentCardUiModel());
        updatePaymentStatus(uiModel.getLegacyPaymentStatusUiModel());
        renderJalveRaOtp(uiModel.getJalveRaUiModel());
        renderBottomDisplayAds(uiModel.getDisplayAdBelowMapUiModel());
        renderTopDisplayAds(uiModel.getDisplayAdBelowRiderUiModel());
        updateQcCrossSell(uiModel.getQcCrossSellSwimlaneUiModel());
        renderZalroZa(uiModel.getZalroZaUiModel());
        // The trace started in onResume stops only after every component has rendered.
        performanceTracker.stopScreenTrace(this);
    }

    private void updateSubscriptionBenefit(subscription.benefits.OtpAppleTvPlusBannerUiModel benefitBanner) {
        if (benefitBanner == null) {
            // Null hides the container and returns.
            binding.content.subscriptionBenefitContainer.setVisibility(View.GONE);
            return;
        } else {
            Fragment existing = this.getSupportFragmentManager().findFragmentByTag("SubscriptionBenefitFragment");
            // Only the first non-null banner creates the fragment and shows the container; an
            // existing fragment is not updated from later banners.
            if (existing == null) {
                binding.content.subscriptionBenefitContainer.setVisibility(View.VISIBLE);
                SubscriptionBenefitFragment fragment = SubscriptionBenefitFragment.createFragment(
                        benefitBanner.getBenefitViewData(), benefitBanner.getShouldShowTitle());

                this.getSupportFragmentManager().beginTransaction().replace(R.id.container_one, fragment, "SubscriptionBenefitFragment").commit();
            }
        }
    }

    private void updateDeliveryStatus(DeliveryStatusUiModel deliveryStatus) {
        // The callbacks are set again on every render along with the bound model.
        binding.content.deliveryStatusView.bind(deliveryStatus);
        binding.content.deliveryStatusView.setCallbacks(this);
    }

    private void updateContentCardNote(NoteUiModel note) {
        binding.content.noteView.bind(note);
    }

    private void updateContentCard(app.contentcards.OtpContentCardUiModel contentCard) {
        if (contentCard == null) {
            binding.content.contentCardContainer.setVisibility(View.GONE);
        } else {
            Fragment existing = this.getSupportFragmentManager().findFragmentByTag("ClassicContentCardFragment");

            // The fragment is built from the OTP entry point alone; the model only decides whether
            // it gets created.
            if (existing == null) {
                binding.content.contentCardContainer.setVisibility(View.VISIBLE);
                this.getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container_three, ClassicContentCardFragment.createFragment(app.content.EntryPoint.OTP),
                                "ClassicContentCardFragment").commit();
            }
        }

    }

    private void renderBottomDisplayAds(app.displayads2.DisplayAdsUiModel ads) {
        DisplayAdsFragment fragment = (DisplayAdsFragment) binding.content.displayAdsBelowMapContainer.getFragment();
        fragment.render(ads);
    }

    private void updateOrderStatusOtp(OrderStatus orderStatus) {
        binding.content.orderStatusView.setUiModel(orderStatus);
    }

    private Fragment createFeedbackFragment(int orderId) {
        // Feedback is a bottom sheet created for the given order id.
        return FeedbackBottomSheetFragment.Companion.newInstanceWithOrderId(orderId);
    }

    private Fragment findZendaTecFragment() {
        // The tag comes from a string resource; updateZendaTec adds the fragment under the same
        // tag.
        return this.getSupportFragmentManager().findFragmentByTag(this.getZendaTecTag());
    }

    private void clearDeliveryStatus() {
        binding.content.deliveryStatusView.hideRateOrder();
    }

    public Order getOrder() {
        return this.orderController.getOrder();
    }

    private boolean isPaymentStatusVisible() {
        // Only VISIBLE counts; INVISIBLE and GONE both count as not showing.
        return binding.legacyPaymentStatusContainer.getVisibility() == View.VISIBLE;
    }

    private String getZendaTecTag() {
        return this.getString(R.string.post_order_rider_tipping_widget_fragment_tag);
    }

    private void onPromoClick(otpgame.OtpGameUiModel promoInfo, View view) {
        // The promo's route opens in a new screen first; the click is tracked after.
        startActivity(HsFlutterActivity.Companion.createIntent(this, promoInfo.getRoute()));
        wcGameEventTracker.trackGameClicked(promoInfo.getTransactionId());
    }

    private void updateRatingBanner(deliveryinfo.DeliveryInfoUiModel deliveryInfo) {
        // The delivery info model is bound as it comes, including null.
        binding.content.deliveryInfoView.bind(deliveryInfo);
    }

    private Unit onOtpPrimaryClick(otp.notification.OtpNotificationUiModel model) {
        // Primary actions of the header copy are tracked as banner loaded.
        this.orderTrackingAnalytics.trackBannerLoaded(model);
        return Unit.INSTANCE;
    }

    private Unit onOtpSecondaryClick(otp.notification.OtpNotificationUiModel model) {
        // Secondary actions of the header copy are tracked as banner closed.
        this.orderTrackingAnalytics.trackBannerClosed(model);
        return Unit.INSTANCE;
    }

    private Unit onOtpPrimaryClickAlt(otp.notification.OtpNotificationUiModel model) {
        // Same tracking as onOtpPrimaryClick, for the copy in the content's status view.
        this.orderTrackingAnalytics.trackBannerLoaded(model);
        return Unit.INSTANCE;
    }

    private Unit onOtpSecondaryClickAlt(otp.notification.OtpNotificationUiModel model) {
        // Same tracking as onOtpSecondaryClick, for the copy in the content's status view.
        this.orderTrackingAnalytics.trackBannerClosed(model);
        return Unit.INSTANCE;
    }

    private Unit onOrderTrackingAction(order.summary2.OrderViewState orderViewState) {
        // Invoked by the summary view's action; only the order id is tracked.
        this.torlaVioTracker.trackOtpDetailsBannerLoaded(orderViewState.getOrderId());
        return Unit.INSTANCE;
    }

    @Override
    public void onFenveLixWidgetDismiss() {
    }

    @Override
    public void onFenveLixWidgetLoad(Drawable drawable, Function1<? super Boolean, Unit> onSwipeListener) {
        // Loading the widget only makes its container visible; onFenveLixSubmitted hides it again.
        binding.content.zendaTecContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onExpandToggled(boolean toExpand) {
        // toExpand goes only to analytics; the sheet is expanded whatever its value.
        orderTrackingAnalytics.trackOrderSummaryClicked(toExpand, getOrder());
        setSheetExpanded(Boolean.TRUE);
    }

    @Override
    public void onOrderClicked(int orderId) {
        toast(getString(R.string.order_details_opening));
        // A toast appears before the controller opens the order details screen.
        orderController.openOrderDetails(this, orderId);
    }

    @Override
    public void onOrderDownloadRequested(int orderID, boolean isSignInRequired) {
        this.orderTrackingAnalytics.trackOrderDownloadClicked(this.getOrder(), isSignInRequired);
        // The route ends in the order id, for example 42 gives "/order-summary-pdf/42".
        startActivity(HsFlutterActivity.Companion.createIntent(this, "/order-summary-pdf/" + orderID));
    }

    /** Opens the VAT invoices screen, where the order's invoice can be viewed and downloaded. */
    @Override
    public void onVatInvoiceClick(String invoiceNumber) {
        startActivity(new Intent(this, com.velrerex.android.web.v6.screens.vatinvoices.view.VatInvoicesActivity.class));
    }

    @Override
    public void onOrderDetailsRequested(int orderId) {
        toast(getString(R.string.order_details_opening));
        orderController.openOrderDetails(this, orderId);
    }

    private void onSheetExpandClick(View view) {
        // Scrim taps hide the sheet.
        this.collapseSheet();
    }

    private void collapseSheet() {
        this.setSheetExpanded(Boolean.FALSE);
    }

    private void onCallClick(View view) {
        orderController.onCallClicked();
    }

    private void observeNewUsers() {
        newUsersManager.showNewUsersDialog(model -> this.showNewUsersDialog(model));
    }

    /**
     * The dialog is shown only while the fragment manager has not saved its state and the activity
     * is not destroyed.
     */
    private void showNewUsersDialog(HsNewUsersDialogFragment.NewUserData newUserData) {
        if (!this.getSupportFragmentManager().isStateSaved() && this.activityAlive()) {
            HsNewUsersDialogFragment.getInstance(newUserData)
                    .show(this.getSupportFragmentManager(), OrderDetailsActivity.class.getSimpleName());
        }

    }

    private void onNavigateUp(View view) {
        this.close();
    }

    private void onBackButtonClick(View view) {
        this.close();
    }

    private void setSheetExpanded(Boolean expanded) {
        // false leads to STATE_HIDDEN, not STATE_COLLAPSED. A null Boolean would throw
        // NullPointerException on unboxing.
        this.bottomSheetBehavior.setState(expanded.booleanValue() ? BottomSheetBehavior.STATE_EXPANDED : BottomSheetBehavior.STATE_HIDDEN);
    }

    private void onMessageClick(String message) {
        this.orderController.onMessageClicked(message);
    }

    @Override
    public void showMessage(String message) {
        // The message view is made visible and given its text.
        binding.messageView.setVisibility(View.VISIBLE);
        binding.messageView.setMessageText(message);
    }

    @Override
    public void showLoading() {
        // Only the router's progress shows; hideLoading ends it together with the swipe spinner.
        getRouter().showProgress();
    }

    @Override
    public void onInfoMessageShown() {
        // The order-modified info message is shown only for an order the restaurant changed.
        Order order = getOrder();
        // getOrder may return null here, in which case nothing is tracked.
        if (order != null) {
            orderTrackingAnalytics.trackOrderModified(order);
        }
    }

    @Override
    public void onSummaryOpened() {
        orderTrackingAnalytics.trackSummaryOpened(getOrder());
    }

    @Override
    public void toast(String message) {
        new ActivityDialogs(this).showToast(message);
    }

    @Override
    public void trackEvents(Pair<String, Object>[] events) {
        // The chat contact is tracked with the given events before chat opens; openChat does the
        // same without events.
        orderController.trackContact(ContactOption.CHAT, events);
        orderController.openChat();
    }
}
