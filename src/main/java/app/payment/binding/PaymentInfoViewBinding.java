/*
 * Binds the payment_info_view layout, whose MaterialCardView root holds a fragment container, an
 * HsInfoCard, two text views, an icon and a LinearLayout. inflate creates the layout and passes
 * its root to bind. bind checks six children in a fixed order and then builds the binding through
 * the private constructor. The root appears twice in the result: as the private rootView returned
 * by getRoot and as the public paymentInfoCardView. If a child is missing, bind throws a
 * NullPointerException naming the first missing id instead of returning.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.coreui.infocards.HsInfoCard;
import com.velrerex.payment.R;

/**
 * A view binding class for the payment_info_view layout.
 */
public final class PaymentInfoViewBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final FragmentContainerView hpayFragment;

    @NonNull
    public final HsInfoCard payLaterSuccessCard;

    @NonNull
    public final TextView payingWith;

    @NonNull
    public final TextView payingWithValue;

    @NonNull
    public final ImageView paymentIcon;

    @NonNull
    public final LinearLayout paymentInfo;

    /**
     * The same object as rootView, not a separate child; it is never looked up by id.
     */
    @NonNull
    public final MaterialCardView paymentInfoCardView;

    private PaymentInfoViewBinding(
        @NonNull MaterialCardView rootView,
        @NonNull FragmentContainerView hpayFragment,
        @NonNull HsInfoCard payLaterSuccessCard,
        @NonNull TextView payingWith,
        @NonNull TextView payingWithValue,
        @NonNull ImageView paymentIcon,
        @NonNull LinearLayout paymentInfo,
        @NonNull MaterialCardView paymentInfoCardView
    ) {
        this.rootView = rootView;
        this.hpayFragment = hpayFragment;
        this.payLaterSuccessCard = payLaterSuccessCard;
        this.payingWith = payingWith;
        this.payingWithValue = payingWithValue;
        this.paymentIcon = paymentIcon;
        this.paymentInfo = paymentInfo;
        this.paymentInfoCardView = paymentInfoCardView;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentInfoViewBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // The false flag keeps the root from being attached during inflation while still using
        // parent for layout params. Attaching happens on the next lines, and only if requested.
        View root = inflater.inflate(R.layout.payment_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentInfoViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        missingId: {
            // The hpayFragment field is read from the id missed_payment_paid.
            id = R.id.missed_payment_paid;
            FragmentContainerView hpayFragment = ViewBindings.findChildViewById(rootView, id);
            if (hpayFragment == null) {
                break missingId;
            }

            id = R.id.pay_later_success_card;
            HsInfoCard payLaterSuccessCard = ViewBindings.findChildViewById(rootView, id);
            if (payLaterSuccessCard == null) {
                break missingId;
            }

            id = R.id.payingWith;
            TextView payingWith = ViewBindings.findChildViewById(rootView, id);
            if (payingWith == null) {
                break missingId;
            }

            id = R.id.payingWithValue;
            TextView payingWithValue = ViewBindings.findChildViewById(rootView, id);
            if (payingWithValue == null) {
                break missingId;
            }

            id = R.id.paymentIcon;
            ImageView paymentIcon = ViewBindings.findChildViewById(rootView, id);
            if (paymentIcon == null) {
                break missingId;
            }

            id = R.id.payment_info;
            LinearLayout paymentInfo = ViewBindings.findChildViewById(rootView, id);
            if (paymentInfo == null) {
                break missingId;
            }

            // No lookup happens here, because the root doubles as this field, so this step cannot
            // break out. The cast throws ClassCastException if the root is another view type.
            MaterialCardView paymentInfoCardView = (MaterialCardView) rootView;

            return new PaymentInfoViewBinding(
                (MaterialCardView) rootView,
                hpayFragment,
                payLaterSuccessCard,
                payingWith,
                payingWithValue,
                paymentIcon,
                paymentInfo,
                paymentInfoCardView
            );
        }
        // Reached only through a break. getResourceName returns the package:type/entry form, so a
        // missing payingWith gives a message ending in id/payingWith after the package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
