/*
 * Renders the header of an order details screen: restaurant logo and name, address, delivery
 * provider, payment method, a state label, payment-failure actions and time information. bind is
 * the entry point. It fills the fixed fields, then chooses between the payment-failed layout and
 * the delivered/failed state title, then between the order-anything label and the payment method,
 * and finally shows time info by one of two paths chosen by FeatureFlags. The new-ETA path goes
 * through bindOrderState and startCountdown, and the old one through startTimerIfNeeded. Both
 * drive the shared CountdownManager singleton, which stopTimer and refresh cancel. Cancel and
 * payment clicks are forwarded to the PaymentFailureCallbacks set by setPaymentFailureCallbacks.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindFont;
import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.dialogs.fragment.feedbackdialog.view.FeedbackDialogFragment;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.Restaurant;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.ui.views.EstimationOrderDetailsView;
import com.velrerex.android.web.v6.ui.views.InfoRoundedView;
import com.velrerex.hs_core.model.Disclaimer;
import com.velrerex.hs_core_ui.views.DisclaimerView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import lib.app.config.flags.FeatureFlags;
import lib.app.main.base.common.utils.CountdownManager;
import lib.app.main.base.common.utils.DateUtil;
import app.ui.util.ImageLoader;
import app.config5.AppUtils;
import app.config5.OrderExtensionsKt;
import app.config5.StringUtils2;
import app.order.summary.OrderSummaryViewModel;

import java.util.ArrayList;
import java.util.List;

public class HeaderOrderDetails extends BaseComponent {
    /**
     * May be null, in which case cancel and payment clicks do nothing.
     */
    private PaymentFailureCallbacks paymentCallbacks;
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.rest_name)
    TextView restName;
    @BindView(R.id.payment_method)
    InfoRoundedView paymentMethod;
    @BindView(R.id.location)
    InfoRoundedView location;
    @BindView(R.id.timer)
    InfoRoundedView timer;
    @BindView(R.id.delivery_provider)
    InfoRoundedView deliveryProvider;
    @BindView(R.id.rate_order_button)
    RoundedButton rateOrderButton;
    @BindView(R.id.cancel_button)
    RoundedButton cancelButton;
    @BindView(R.id.payment_button)
    RoundedButton paymentButton;
    @BindView(R.id.error_message)
    TextView errorMessage;
    @BindView(R.id.state_title)
    TextView stateTitle;
    @BindView(R.id.timer_group)
    Group timerGroup;
    @BindView(R.id.state_background)
    View labelBackground;
    @BindView(R.id.space_title)
    Space spaceTitle;
    @BindView(R.id.estimation_view)
    EstimationOrderDetailsView estimationView;
    @BindView(R.id.separator)
    View separator;
    @BindView(R.id.button_space)
    Space buttonSpace;
    @BindView(R.id.order_anything)
    InfoRoundedView orderAnything;
    @BindView(R.id.etaContainer)
    ViewGroup etaContainer;
    @BindView(R.id.estimatedArrivalValue)
    DisclaimerView estimatedTime;
    /**
     * Set by setRestLogo and used by clearLogo. It stays null if the logo load was skipped because
     * the activity was finishing.
     */
    private RequestManager imageRequestManager;
    /**
     * Stays 0 until bind runs, and onClickRateOrder does nothing while it is 0.
     */
    private int orderId;

    public HeaderOrderDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, R.layout.component_header_order_details);
    }

    /**
     * Unlike setTimerVisible, this ignores the timer feature flag and always applies the
     * visibility.
     */
    private void setTimerGroupVisible(boolean visible) {
        timerGroup.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * The estimation view and the separator are mutually exclusive. When the estimation flag is
     * off, the separator shows whatever is requested.
     */
    private void setEstimationVisible(boolean visible) {
        if (FeatureFlags.getInstance().isEstimationEnabled() && visible) {
            estimationView.setVisibility(VISIBLE);
            separator.setVisibility(GONE);
        } else {
            estimationView.setVisibility(GONE);
            separator.setVisibility(VISIBLE);
        }
    }

    private void setEtaContainerVisible(boolean visible) {
        etaContainer.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setPaymentButtonVisible(boolean visible) {
        paymentButton.setVisibility(visible ? VISIBLE : GONE);
    }

    private void setPaymentMethodVisible(boolean visible) {
        paymentMethod.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Three cases. With an ETA, the countdown runs, the timer group is hidden and the ETA
     * container shows the ETA disclaimer. With no ETA but a due time, the countdown runs and the
     * timer group is shown instead. With neither, or no estimated delivery at all, every time view
     * is hidden.
     */
    private void bindOrderState(Order order, CountdownManager.Listener listener) {
        if (order.getEstimatedDelivery() != null) {
            if (order.getEstimatedDelivery().getEta() != null) {
                startCountdown(order, listener);
                setTimerGroupVisible(false);
                setEtaContainerVisible(true);
                showEstimatedTime(order.getEstimatedDelivery().getEta());
            } else if (order.getDueAt() != null) {
                startCountdown(order, listener);
                setTimerGroupVisible(true);
                setEtaContainerVisible(false);
            } else {
                hideTimeInfo();
            }
        } else {
            hideTimeInfo();
        }
    }


    private void setTimerVisible(boolean visible) {
        // When the timer flag is off, the timer group keeps whatever visibility it already had.
        if (FeatureFlags.getInstance().isTimerEnabled()) {
            timerGroup.setVisibility(visible ? VISIBLE : GONE);
        }

    }

    /**
     * createdAt and the due time are in epoch seconds, and both are turned into epoch milliseconds.
     * For example, createdAt 1,000 gives a reference of 1,000,000 ms.
     */
    private void startCountdown(Order order, @Nullable CountdownManager.Listener listener) {
        long countDownRef = order.getCreatedAt() * 1000L;
        long timeOut = order.getDueAt() * 1000L;
        setEstimationVisible(order.getDeliveryEstimationRange() != null);
        // Each tick updates the timer label and sets the ETA text to the on-time range before
        // passing the tick to the caller's listener.
        CountdownManager.getInstance().setReferenceTime(countDownRef).start(System.currentTimeMillis(), timeOut, new CountdownManager.Listener() {
            @Override
            public void onTick(String label, long diff, long totalSeconds, long elapsedTime, int percentage) {
                timer.setLabel(label);
                updateEtaDescription(true, order);
                if (listener != null) {
                    listener.onTick(label, diff, totalSeconds, elapsedTime, percentage);
                }

            }

            @Override
            public void onFinish() {
                updateEtaDescription(false, order);
                setEtaContainerVisible(false);
                if (listener != null) {
                    listener.onFinish();
                }
                setTimerGroupVisible(false);
            }
        });
    }

    /**
     * The view takes a list, so the single ETA disclaimer is wrapped in a one-item list and drawn
     * end-aligned in bold.
     */
    private void showEstimatedTime(Disclaimer disclaimer) {
        List<Disclaimer> disclaimers = new ArrayList<>();
        disclaimers.add(disclaimer);
        estimatedTime.setDisclaimersWithStyle(disclaimers, Gravity.END, Typeface.BOLD);
    }

    /**
     * Old-ETA path. It returns true only if it started a countdown. That needs an active order
     * that is not "processing", a known createdAt and due time, and a deadline still ahead.
     */
    private boolean startTimerIfNeeded(Order order, @Nullable CountdownManager.Listener listener) {
        if (order.getStateInfo().getActiveStatus() && !order.getStateInfo().getStatus().equals("processing") && order.getCreatedAt() != null && order.getDueAt() != null) {
            // For example, a due time of 3,700 s gives 3,700,000 ms, and diff is that minus the
            // current time.
            final long diff = order.getDueAt() * 1000L - System.currentTimeMillis();
            long timeOut = order.getDueAt() * 1000L;
            long countDownRef = order.getCreatedAt() * 1000L;
            setEstimationVisible(order.getDeliveryEstimationRange() != null);
            // The countdown starts only while the deadline is ahead. For example, a due time of
            // 3,700 s at a current time of 3,600,000 ms leaves 100,000 ms. A past deadline shows
            // the delayed text and returns false.
            if (diff > 0) {

                setTimerVisible(true);
                CountdownManager.getInstance().setReferenceTime(countDownRef).start(System.currentTimeMillis(), timeOut, new CountdownManager.Listener() {
                    @Override
                    public void onTick(String label, long diff, long totalSeconds, long elapsedTime, int percentage) {
                        timer.setLabel(label);
                        updateEtaDescription(true, order);
                        if (listener != null) {
                            listener.onTick(label, diff, totalSeconds, elapsedTime, percentage);
                        }

                    }

                    @Override
                    public void onFinish() {
                        if (listener != null) {
                            listener.onFinish();
                        }
                        updateEtaDescription(false, order);
                        setTimerVisible(false);
                    }
                });
                return true;
            }
            updateEtaDescription(false, order);
        }
        return false;
    }

    /**
     * Resolves a string resource and passes it on, so the label rules of applyStateTitle apply
     * unchanged.
     */
    private void setStateTitle(Context context, int titleStringId, int bgColor) {
        applyStateTitle(context, getString(titleStringId), bgColor);
    }

    /**
     * The title text and its tinted background take the same color. Empty or null text hides the
     * title, but the background is still made visible.
     */
    private void applyStateTitle(Context context, String text, int bgColor) {
        int color = androidx.core.content.ContextCompat.getColor(context, bgColor);
        stateTitle.setText(text);
        stateTitle.setTextColor(color);
        stateTitle.setVisibility(StringUtils2.getInstance().isNotEmpty(text) ? VISIBLE : GONE);
        setLabelBackgroundColor(color);
    }

    private void setLabelBackgroundColor(int color) {
        // The background is the state color at alpha 10 of 255 (about 4%) with corner value 8, so
        // the label sits on a faint tint of its own text color.
        labelBackground.setBackground(AppUtils.getInstance().createRoundedDrawable(getContext(), Color.argb(10, Color.red(color), Color.green(color), Color.blue(color)), 8));
        labelBackground.setVisibility(VISIBLE);
    }


    /**
     * Hides all time views directly. The timer group is hidden whatever the timer flag says.
     */
    private void hideTimeInfo() {
        setEstimationVisible(false);
        setEtaContainerVisible(false);
        setTimerGroupVisible(false);
    }

    /**
     * Replaces the payment method with the order-anything label. The timer is hidden only when the
     * timer flag is on.
     */
    private void showOrderAnything() {
        setPaymentMethodVisible(false);
        setEstimationVisible(false);
        setTimerVisible(false);
        orderAnything.setVisibility(VISIBLE);
    }

    /**
     * Cancels the running countdown first so no tick can show a view again, and then hides the
     * time views the same way the current ETA mode does.
     */
    public void refresh() {
        stopTimer();
        if (FeatureFlags.getInstance().isNewEtaEnabled()) {
            hideTimeInfo();
        } else {
            setTimerVisible(false);
            setEstimationVisible(false);
        }
    }

    private void setRestLogo(String url) {
        // The context must be an Activity; any other context fails this cast.
        final Activity activity = ((Activity) getContext());
        if (activity.isFinishing()) {
            return;
        }
        // Dimension values are floats in pixels and are cut down to int for Glide's override size.
        int logoWidth = (int) getContext().getResources().getDimension(R.dimen.order_detail_logo_width);
        int logoHeight = (int) getContext().getResources().getDimension(R.dimen.order_detail_logo_height);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.hs_square_placeholder)
                .error(R.drawable.hs_square_placeholder);
        imageRequestManager = ImageLoader.getInstance().requestManager(activity);
        // Glide uses the same placeholder while loading and on failure. The RequestManager is kept
        // so clearLogo can cancel or clear this load.
        imageRequestManager.applyDefaultRequestOptions(options).load(url).apply(new RequestOptions().override(logoWidth, logoHeight)).into(logo);
    }

    public void clearLogo() {
        if (imageRequestManager != null) {
            imageRequestManager.clear(logo);
        }
    }

    private void setRestName(String name) {
        restName.setText(name);
    }

    private void updateOrderState(Context context, Order order) {
        // An inactive "failed" order shows its failure cause in coral, or the not-delivered text
        // if the cause is empty. An inactive "successful" order shows the delivered text in green.
        // Any other order hides only the title text, and the label background keeps its last
        // state.
        if (!order.getStateInfo().getActiveStatus() && order.getStateInfo().getStatus().equals("failed")) {
            applyStateTitle(context, StringUtils2.getInstance().isNotEmpty(order.getFailureCauseDescription()) ? order.getFailureCauseDescription() : getString(R.string.not_delivered), R.color.coral);
        } else if (!order.getStateInfo().getActiveStatus() && order.getStateInfo().getStatus().equals("successful")) {
            setStateTitle(context, R.string.delivered, R.color.green);
        } else {
            stateTitle.setVisibility(GONE);
        }
    }

    private void setDeliveryProvider(int stringId, int iconId) {
        deliveryProvider.setLabel(stringId);
        deliveryProvider.setIcon(iconId);
    }

    /**
     * The first argument is used as a color resource, not a string.
     */
    private void updateErrorMessageDesign(int stringId, @BindFont.TypefaceStyle int style) {
        errorMessage.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), stringId));
        errorMessage.setTypeface(null, style);
    }

    private void updateEtaDescription(boolean available, Order order) {
        String message;

        // With a range and a running countdown, both ends are reformatted from ISO time to a
        // 12-hour clock, so 18:45 becomes "06:45 PM". The maximum estimate goes into the format
        // first and the minimum second.
        if (order.getDeliveryEstimationRange() != null && available) {
            String endDate = DateUtil.getInstance().convert(order.getDeliveryEstimationRange().getMaxEstimation(), "yyyy-MM-dd'T'HH:mm:ssZZ", "hh:mm aa");
            String startDate = DateUtil.getInstance().convert(order.getDeliveryEstimationRange().getMinEstimation(), "yyyy-MM-dd'T'HH:mm:ssZZ", "hh:mm aa");
            message = String.format(getString(R.string.on_time_eta_delivery_range_time_order_detail_activity),
                    endDate, startDate);

        } else {
            // Any delivery provider other than the app's own delivery counts as rd.
            boolean isOd = OrderExtensionsKt.isVelrerexDelivery(order);
            message = getString(isOd ? R.string.delayed_od_eta_delivery_range_time_order_detail_activity : R.string.delayed_rd_eta_delivery_range_time_order_detail_activity);

        }

        estimationView.setEtaDescription(message);
    }

    private void setOrderAnythingLabel(int stringResource, int icon) {
        orderAnything.setLabel(stringResource);
        orderAnything.setIcon(icon);
    }

    /**
     * The cancel button and its spacer always change together.
     */
    private void setCancelButtonVisible(boolean visible) {
        cancelButton.setVisibility(visible ? VISIBLE : GONE);
        buttonSpace.setVisibility(visible ? VISIBLE : GONE);
    }

    public void stopTimer() {
        CountdownManager.getInstance().cancel();
    }

    @OnClick(R.id.cancel_button)
    protected void onCancelButtonCLicked() {
        if (paymentCallbacks != null) {
            paymentCallbacks.onCancelRequested();
        }
    }

    @OnClick(R.id.rate_order_button)
    protected void onClickRateOrder() {
        // Opens the feedback dialog tagged "order_details", marks the activity result as OK, and
        // hides the button so it cannot be pressed again from this view. The context must be an
        // AppCompatActivity.
        if (orderId != 0) {
            FragmentTransaction ft = ((AppCompatActivity) getContext()).getSupportFragmentManager().beginTransaction();
            FeedbackDialogFragment feedbackDialog = FeedbackDialogFragment.newInstance(orderId, "order_details");
            ft.add(feedbackDialog, null);
            ft.commit();
            ((AppCompatActivity) getContext()).setResult(Activity.RESULT_OK);
            rateOrderButton.setVisibility(GONE);
        }
    }

    @OnClick(R.id.payment_button)
    protected void onPaymentButtonCLicked() {
        if (paymentCallbacks != null) {
            // The button is disabled before the callback runs, to block repeat requests. The
            // caller must call enablePayment to allow another attempt. With no callbacks set,
            // nothing changes.
            paymentButton.setButtonEnabled(false);
            paymentCallbacks.onPaymentRequested();
        }
    }

    public void enablePayment() {
        paymentButton.setButtonEnabled(true);

    }

    public void setPaymentFailureCallbacks(PaymentFailureCallbacks callbacks) {
        this.paymentCallbacks = callbacks;
    }

    public void showErrorMessage(int visibility, String text) {
        // Resets the text to normal weight in the app text color. A caller that wants a different
        // look must style it after this call, as bind does for payment failures.
        updateErrorMessageDesign(R.color.app_text_color, Typeface.NORMAL);
        errorMessage.setText(text);
        errorMessage.setVisibility(visibility);
    }

    public void bind(Order order, @Nullable CountdownManager.Listener listener) {
        orderId = order.getId();
        // The pickup name, when present, is shown in place of the restaurant name, but the logo
        // always comes from the branch's restaurant.
        Restaurant restaurant = order.getBranch().getRestaurant();
        OrderSummaryViewModel details = new OrderSummaryViewModel(order);
        setRestLogo(restaurant.getLogo());
        setRestName(order.getPickupName() != null ? order.getPickupName() : restaurant.getName());
        location.setLabel(order.getAddress().getDisplayName());
        location.setIcon(R.drawable.tack_ic);
        setOrderAnythingLabel(R.string.order_anything_label, R.drawable.ic_grocoreis);
        if (OrderExtensionsKt.isVelrerexDelivery(order)) {
            setDeliveryProvider(R.string.od_delivery, R.drawable.ic_fast_delivery);
        } else {
            setDeliveryProvider(R.string.rd_delivery, R.drawable.ic_car_delivery);
        }

        // On a failed payment, the cancel button shows only when cancellable is exactly TRUE, so
        // null hides it. The null title hides the state text but still tints the label background
        // coral.
        if (order.getPaymentStatus() != null && order.getPaymentStatus().equals("PAYMENT_FAILED")) {
            setCancelButtonVisible(Boolean.TRUE.equals(order.getCancellable()));
            this.setPaymentButtonVisible(true);
            applyStateTitle(getContext(), null, R.color.coral);
            showErrorMessage(VISIBLE, order.getPaymentMethod().getFailureMessage());
            // This must follow showErrorMessage, which resets the style to normal; swapped, the
            // message would lose its coral bold look.
            updateErrorMessageDesign(R.color.coral, Typeface.BOLD);

        } else {
            this.setPaymentButtonVisible(false);
            setCancelButtonVisible(false);
            updateOrderState(getContext(), order);
        }
        if (order.isRatable()) {
            rateOrderButton.setVisibility(VISIBLE);
        } else {
            rateOrderButton.setVisibility(GONE);
        }
        cancelButton.setPrimaryLabelSize(14f);
        paymentButton.setPrimaryLabelSize(14f);
        // This runs after both branches have set the error message and the title, and it shows the
        // spacer when either one is visible.
        spaceTitle.setVisibility(errorMessage.getVisibility() == VISIBLE || stateTitle.getVisibility() == VISIBLE ? VISIBLE : GONE);

        // If the order has an order-anything type and passes isOrderAnything, the time info is
        // left untouched. With no type, isOrderAnything still leads to showOrderAnything, but the
        // time info below is processed.
        if (order.getOrderAnythingType() != null && AppUtils.getInstance().isOrderAnything(order)) {
            showOrderAnything();
        } else {
            if (AppUtils.getInstance().isOrderAnything(order)) {
                showOrderAnything();
            } else {
                paymentMethod.setIcon(details.iconResId);
                paymentMethod.setLabel(details.paymentLabel);

            }

            if (FeatureFlags.getInstance().isTimeInfoDisabled()) {
                hideTimeInfo();
            } else {
                timer.setIcon(R.drawable.ic_timer);

                if (FeatureFlags.getInstance().isNewEtaEnabled()) {
                    // The new-ETA path runs only while time remains, and otherwise hides
                    // everything.
                    if (AppUtils.getInstance().getRemainingTime(order) > 0) {
                        bindOrderState(order, listener);
                    } else {
                        hideTimeInfo();
                    }

                } else {
                    // The estimation view needs both a range and a started timer; without a range
                    // it is hidden at once.
                    setEstimationVisible(order.getDeliveryEstimationRange() != null ? startTimerIfNeeded(order, listener) : false);
                    //if time is 0 will hide the timer
                    setTimerVisible(startTimerIfNeeded(order, listener));
                }
            }
        }
    }


    /**
     * onCancelRequested comes from the cancel button. onPaymentRequested comes from the payment
     * button after that button has disabled itself.
     */
    public interface PaymentFailureCallbacks {
        void onCancelRequested();

        void onPaymentRequested();
    }
}
