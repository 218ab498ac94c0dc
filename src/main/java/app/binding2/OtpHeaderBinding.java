/*
 * Binds the otp_header_view layout, a ConstraintLayout header that holds ETA and status views, a
 * Lottie animation, a notification view and progress indicators. inflate builds the tree from that
 * layout without attaching it, adds it to the parent when asked, and passes the root to bind. bind
 * looks up fifteen children one by one and stops at the first missing one with a
 * NullPointerException naming its resource. Only if all fifteen are present does it cast the root
 * and call the private constructor.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.otpnotification.OtpNotificationView;


public final class OtpHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView estimatedArrival;

    @NonNull
    public final TextView eta;

    /**
     * A ConstraintLayout Barrier is a helper positioned at the edge of the views it references. It
     * is held here like any other child because bind looks it up by ID as well.
     */
    @NonNull
    public final Barrier etaAndAnimationBarrier;

    @NonNull
    public final FrameLayout etaContainer;

    @NonNull
    public final TextView etaIndicator;

    @NonNull
    public final TextView etaLoading;

    @NonNull
    public final TextView orderStatus;

    /**
     * View from the Lottie library for playing animations. bind only finds it and does not change
     * its state.
     */
    @NonNull
    public final LottieAnimationView orderStatusAnimation;

    @NonNull
    public final TextView orderSubTitle;

    /**
     * Custom view type from the order-tracking components. A null result for it stops binding and
     * names otpNotification in the message.
     */
    @NonNull
    public final OtpNotificationView otpNotification;

    /**
     * One of three LinearProgressIndicator fields, each looked up from the root by its own ID,
     * independently of the lookup of progressBarContainer.
     */
    @NonNull
    public final LinearProgressIndicator progressBar1;

    @NonNull
    public final LinearProgressIndicator progressBar2;

    @NonNull
    public final LinearProgressIndicator progressBar3;

    @NonNull
    public final LinearLayout progressBarContainer;

    @NonNull
    public final LinearLayout topPart;

    private OtpHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView estimatedArrival,
            @NonNull TextView eta, @NonNull Barrier etaAndAnimationBarrier,
            @NonNull FrameLayout etaContainer, @NonNull TextView etaIndicator,
            @NonNull TextView etaLoading, @NonNull TextView orderStatus,
            @NonNull LottieAnimationView orderStatusAnimation, @NonNull TextView orderSubTitle,
            @NonNull OtpNotificationView otpNotification, @NonNull LinearProgressIndicator progressBar1,
            @NonNull LinearProgressIndicator progressBar2,
            @NonNull LinearProgressIndicator progressBar3,
            @NonNull LinearLayout progressBarContainer, @NonNull LinearLayout topPart) {
        this.rootView = rootView;
        this.estimatedArrival = estimatedArrival;
        this.eta = eta;
        this.etaAndAnimationBarrier = etaAndAnimationBarrier;
        this.etaContainer = etaContainer;
        this.etaIndicator = etaIndicator;
        this.etaLoading = etaLoading;
        this.orderStatus = orderStatus;
        this.orderStatusAnimation = orderStatusAnimation;
        this.orderSubTitle = orderSubTitle;
        this.otpNotification = otpNotification;
        this.progressBar1 = progressBar1;
        this.progressBar2 = progressBar2;
        this.progressBar3 = progressBar3;
        this.progressBarContainer = progressBarContainer;
        this.topPart = topPart;
    }

    /**
     * Giving the parent while passing false lets the parent generate the root's layout params.
     * Attaching is left to addView, which needs a non-null parent when attachToParent is true.
     */
    @NonNull
    public static OtpHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.otp_header_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The fifteen lookups run in the order of the fields, and only the earliest missing child is
     * reported. For example, if both eta and progressBar2 are absent, the message names eta.
     */
    @NonNull
    public static OtpHeaderBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing child view to report its ID.
        int id;
        missingId: {
            id = R.id.estimatedArrival;
            TextView estimatedArrival = ViewBindings.findChildViewById(rootView, id);
            if (estimatedArrival == null) {
                break missingId;
            }

            id = R.id.eta;
            TextView eta = ViewBindings.findChildViewById(rootView, id);
            if (eta == null) {
                break missingId;
            }

            // findChildViewById is generic, and its result is cast to the assigned type. So a
            // child of another class under this ID fails with ClassCastException rather than
            // returning null.
            id = R.id.etaAndAnimationBarrier;
            Barrier etaAndAnimationBarrier = ViewBindings.findChildViewById(rootView, id);
            if (etaAndAnimationBarrier == null) {
                break missingId;
            }

            id = R.id.etaContainer;
            FrameLayout etaContainer = ViewBindings.findChildViewById(rootView, id);
            if (etaContainer == null) {
                break missingId;
            }

            id = R.id.etaIndicator;
            TextView etaIndicator = ViewBindings.findChildViewById(rootView, id);
            if (etaIndicator == null) {
                break missingId;
            }

            id = R.id.etaLoading;
            TextView etaLoading = ViewBindings.findChildViewById(rootView, id);
            if (etaLoading == null) {
                break missingId;
            }

            id = R.id.orderStatus;
            TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
            if (orderStatus == null) {
                break missingId;
            }

            id = R.id.orderStatusAnimation;
            LottieAnimationView orderStatusAnimation = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusAnimation == null) {
                break missingId;
            }

            id = R.id.orderSubTitle;
            TextView orderSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (orderSubTitle == null) {
                break missingId;
            }

            id = R.id.otpNotification;
            OtpNotificationView otpNotification = ViewBindings.findChildViewById(rootView, id);
            if (otpNotification == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            LinearProgressIndicator progressBar1 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.progressBar2;
            LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar2 == null) {
                break missingId;
            }

            id = R.id.progressBar3;
            LinearProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
            if (progressBar3 == null) {
                break missingId;
            }

            id = R.id.progressBarContainer;
            LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressBarContainer == null) {
                break missingId;
            }

            id = R.id.topPart;
            LinearLayout topPart = ViewBindings.findChildViewById(rootView, id);
            if (topPart == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all fifteen children were
            // found, so a wrong root type shows up only when nothing is missing.
            return new OtpHeaderBinding((ConstraintLayout) rootView, estimatedArrival, eta,
                    etaAndAnimationBarrier, etaContainer, etaIndicator, etaLoading, orderStatus,
                    orderStatusAnimation, orderSubTitle, otpNotification, progressBar1, progressBar2,
                    progressBar3, progressBarContainer, topPart);
        }
        // id holds the last ID assigned before the break, which is the one whose lookup returned
        // null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
