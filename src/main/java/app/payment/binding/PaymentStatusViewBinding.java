/*
 * Binds the payment_status_view layout. Its ConstraintLayout root holds buttons, images, text,
 * custom payment views, shimmer placeholders, two constraint Groups and two included layouts that
 * get bindings of their own. inflate inflates the layout and hands the root to bind. bind finds
 * twenty children in a fixed order, wraps the two included views with BannerInfoCardBinding.bind
 * and TabbyButtonBinding.bind as soon as each is found, and passes everything to the private
 * constructor. The result exposes the nested bindings rather than their root views.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import android.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;
import com.velrerex.payment.R;
import com.velrerex.payment.component.paymentProcessing.paymentmethod.PaymentCellView;
import com.velrerex.payment.component.paymentProcessing.summary.StatusCellView;
import com.velrerex.payment.component.paymentinfo.PaymentInfoView;

/**
 * A view binding class for the payment_status_view layout.
 */
public final class PaymentStatusViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnChangePayment;

    @NonNull
    public final ImageView cardImage;

    @NonNull
    public final ImageView dimBackground;

    @NonNull
    public final Space exclusiveSummarySpacing;

    @NonNull
    public final RelativeLayout paymentCellContainer;

    @NonNull
    public final PaymentCellView paymentCellView;

    @NonNull
    public final TextView paymentStatusDescription;

    @NonNull
    public final PaymentInfoView paymentStatusPaymentInfo;

    @NonNull
    public final TextView paymentStatusTitle;

    /**
     * Found by id like the other children, unlike rootView, which is the very view passed to bind.
     */
    @NonNull
    public final ConstraintLayout paymentStatusViewContainer;

    @NonNull
    public final FrameLayout progressBar;

    @NonNull
    public final TextView subTitle;

    @NonNull
    public final StatusCellView summary;

    /**
     * summaryGroup and tabbyGroup are ConstraintLayout Group helpers, which reference a set of
     * other views; changing a Group's visibility applies to the views it references.
     */
    @NonNull
    public final Group summaryGroup;

    /**
     * Holds the binding built for the included banner view, not the banner view itself.
     */
    @NonNull
    public final BannerInfoCardBinding tabbyBanner;

    @NonNull
    public final ShimmerFrameLayout tabbyBannerShimmer;

    /**
     * Holds the nested binding, which exposes tabbyIcon and tabbyTitle and returns the card
     * through its getRoot.
     */
    @NonNull
    public final TabbyButtonBinding tabbyButton;

    @NonNull
    public final ShimmerFrameLayout tabbyButtonShimmer;

    @NonNull
    public final Group tabbyGroup;

    private PaymentStatusViewBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialButton btnCancel,
        @NonNull MaterialButton btnChangePayment,
        @NonNull ImageView cardImage,
        @NonNull ImageView dimBackground,
        @NonNull Space exclusiveSummarySpacing,
        @NonNull RelativeLayout paymentCellContainer,
        @NonNull PaymentCellView paymentCellView,
        @NonNull TextView paymentStatusDescription,
        @NonNull PaymentInfoView paymentStatusPaymentInfo,
        @NonNull TextView paymentStatusTitle,
        @NonNull ConstraintLayout paymentStatusViewContainer,
        @NonNull FrameLayout progressBar,
        @NonNull TextView subTitle,
        @NonNull StatusCellView summary,
        @NonNull Group summaryGroup,
        @NonNull BannerInfoCardBinding tabbyBanner,
        @NonNull ShimmerFrameLayout tabbyBannerShimmer,
        @NonNull TabbyButtonBinding tabbyButton,
        @NonNull ShimmerFrameLayout tabbyButtonShimmer,
        @NonNull Group tabbyGroup
    ) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnChangePayment = btnChangePayment;
        this.cardImage = cardImage;
        this.dimBackground = dimBackground;
        this.exclusiveSummarySpacing = exclusiveSummarySpacing;
        this.paymentCellContainer = paymentCellContainer;
        this.paymentCellView = paymentCellView;
        this.paymentStatusDescription = paymentStatusDescription;
        this.paymentStatusPaymentInfo = paymentStatusPaymentInfo;
        this.paymentStatusTitle = paymentStatusTitle;
        this.paymentStatusViewContainer = paymentStatusViewContainer;
        this.progressBar = progressBar;
        this.subTitle = subTitle;
        this.summary = summary;
        this.summaryGroup = summaryGroup;
        this.tabbyBanner = tabbyBanner;
        this.tabbyBannerShimmer = tabbyBannerShimmer;
        this.tabbyButton = tabbyButton;
        this.tabbyButtonShimmer = tabbyButtonShimmer;
        this.tabbyGroup = tabbyGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // false keeps the inflater from attaching the root, while parent still provides layout
        // params. The root is attached on the next lines only when asked, and bind always gets the
        // layout root.
        View root = inflater.inflate(R.layout.payment_status_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentStatusViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // Each step assigns id before its lookup, and a null breaks out with that id, so the
        // exception names the first absent view in this order. For example, if btnCancel is
        // present but btnChangePayment is absent, the message names btnChangePayment and the
        // remaining eighteen lookups never run.
        missingId: {
            id = R.id.btnCancel;
            MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btnChangePayment;
            MaterialButton btnChangePayment = ViewBindings.findChildViewById(rootView, id);
            if (btnChangePayment == null) {
                break missingId;
            }

            id = R.id.cardImage;
            ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
            if (cardImage == null) {
                break missingId;
            }

            id = R.id.dimBackground;
            ImageView dimBackground = ViewBindings.findChildViewById(rootView, id);
            if (dimBackground == null) {
                break missingId;
            }

            id = R.id.exclusiveSummarySpacing;
            Space exclusiveSummarySpacing = ViewBindings.findChildViewById(rootView, id);
            if (exclusiveSummarySpacing == null) {
                break missingId;
            }

            id = R.id.paymentCellContainer;
            RelativeLayout paymentCellContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentCellContainer == null) {
                break missingId;
            }

            id = R.id.paymentCellView;
            PaymentCellView paymentCellView = ViewBindings.findChildViewById(rootView, id);
            if (paymentCellView == null) {
                break missingId;
            }

            id = R.id.paymentStatusDescription;
            TextView paymentStatusDescription = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusDescription == null) {
                break missingId;
            }

            id = R.id.paymentStatusPaymentInfo;
            PaymentInfoView paymentStatusPaymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusPaymentInfo == null) {
                break missingId;
            }

            id = R.id.paymentStatusTitle;
            TextView paymentStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusTitle == null) {
                break missingId;
            }

            id = R.id.paymentStatusViewContainer;
            ConstraintLayout paymentStatusViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusViewContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            FrameLayout progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.subTitle;
            TextView subTitle = ViewBindings.findChildViewById(rootView, id);
            if (subTitle == null) {
                break missingId;
            }

            id = R.id.summary;
            StatusCellView summary = ViewBindings.findChildViewById(rootView, id);
            if (summary == null) {
                break missingId;
            }

            id = R.id.summaryGroup;
            Group summaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (summaryGroup == null) {
                break missingId;
            }

            id = R.id.tabbyBanner;
            // Looked up as a plain View, because its typed wrapper is built right after the null
            // check.
            View tabbyBanner = ViewBindings.findChildViewById(rootView, id);
            if (tabbyBanner == null) {
                break missingId;
            }
            // The nested bind runs straight after the lookup, before tabbyBannerShimmer is
            // checked. Anything it throws passes out of this method directly instead of reaching
            // the error below.
            BannerInfoCardBinding binding_tabbyBanner = BannerInfoCardBinding.bind(tabbyBanner);

            id = R.id.tabbyBannerShimmer;
            ShimmerFrameLayout tabbyBannerShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tabbyBannerShimmer == null) {
                break missingId;
            }

            id = R.id.tabbyButton;
            View tabbyButton = ViewBindings.findChildViewById(rootView, id);
            if (tabbyButton == null) {
                break missingId;
            }
            // TabbyButtonBinding.bind casts tabbyButton to MaterialCardView and needs tabby_icon
            // and tabby_title beneath it. If one is missing it throws its own NullPointerException
            // naming that id, before tabbyButtonShimmer or tabbyGroup are looked up.
            TabbyButtonBinding binding_tabbyButton = TabbyButtonBinding.bind(tabbyButton);

            id = R.id.tabbyButtonShimmer;
            ShimmerFrameLayout tabbyButtonShimmer = ViewBindings.findChildViewById(rootView, id);
            if (tabbyButtonShimmer == null) {
                break missingId;
            }

            id = R.id.tabbyGroup;
            Group tabbyGroup = ViewBindings.findChildViewById(rootView, id);
            if (tabbyGroup == null) {
                break missingId;
            }

            // Both nested bindings are passed in place of the views they wrap. The arguments must
            // follow the order of the constructor's twenty-one parameters, several of which share
            // a type, so swapped arguments of the same type would still compile.
            return new PaymentStatusViewBinding((ConstraintLayout) rootView, btnCancel, btnChangePayment,
                cardImage, dimBackground, exclusiveSummarySpacing, paymentCellContainer,
                paymentCellView, paymentStatusDescription, paymentStatusPaymentInfo,
                paymentStatusTitle, paymentStatusViewContainer, progressBar, subTitle, summary,
                summaryGroup, binding_tabbyBanner, tabbyBannerShimmer, binding_tabbyButton,
                tabbyButtonShimmer, tabbyGroup);
        }
        // Only the break path gets here. The name comes from Resources.getResourceName, so the
        // message carries the full package:type/entry name of the missing id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
