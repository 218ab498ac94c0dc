/*
 * Binds the payment_status_cell_view layout: a MaterialCardView holding a copy icon, an expand
 * icon, a status logo, and title and subtitle text. inflate inflates the layout and passes its
 * root to bind. bind looks up five children, reuses the root as the cardView field and returns a
 * binding whose views are all final. A missing child ends bind with a NullPointerException that
 * names it.
 */
package app.payment.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.payment.R;

/**
 * A view binding class for the payment_status_cell_view layout.
 */
public final class PaymentStatusCellBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final ImageView copyPaymentId;

    /**
     * Holds the root itself, so cardView and getRoot return the same instance.
     */
    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final ImageView showExpandedSummary;

    @NonNull
    public final ImageView statusLogo;

    @NonNull
    public final TextView statusSubtitle;

    @NonNull
    public final TextView statusTitle;

    private PaymentStatusCellBinding(
        @NonNull MaterialCardView rootView,
        @NonNull ImageView copyPaymentId,
        @NonNull MaterialCardView cardView,
        @NonNull ImageView showExpandedSummary,
        @NonNull ImageView statusLogo,
        @NonNull TextView statusSubtitle,
        @NonNull TextView statusTitle
    ) {
        this.rootView = rootView;
        this.copyPaymentId = copyPaymentId;
        this.cardView = cardView;
        this.showExpandedSummary = showExpandedSummary;
        this.statusLogo = statusLogo;
        this.statusSubtitle = statusSubtitle;
        this.statusTitle = statusTitle;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusCellBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent,
        boolean attachToParent
    ) {
        // Inflated without attaching so that the method can return the layout root itself. When a
        // parent is given it still supplies layout params, and attachToParent then adds the root
        // explicitly.
        View root = inflater.inflate(R.layout.payment_status_cell_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentStatusCellBinding bind(@NonNull View rootView) {
        // Any missing view breaks out to the error below with its id.
        int id;
        // Checks run in this order: copyPaymentId, showExpandedSummary, status_logo,
        // status_subtitle, status_title. Only the first missing one is reported, because each null
        // breaks out at once with id still holding that id.
        missingId: {
            id = R.id.copyPaymentId;
            ImageView copyPaymentId = ViewBindings.findChildViewById(rootView, id);
            if (copyPaymentId == null) {
                break missingId;
            }

            // Taken from the root instead of searched for, so no id is assigned and no break can
            // happen here. The cast fails with ClassCastException if the root is not a
            // MaterialCardView.
            MaterialCardView cardView = (MaterialCardView) rootView;

            id = R.id.showExpandedSummary;
            ImageView showExpandedSummary = ViewBindings.findChildViewById(rootView, id);
            if (showExpandedSummary == null) {
                break missingId;
            }

            id = R.id.status_logo;
            ImageView statusLogo = ViewBindings.findChildViewById(rootView, id);
            if (statusLogo == null) {
                break missingId;
            }

            id = R.id.status_subtitle;
            TextView statusSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (statusSubtitle == null) {
                break missingId;
            }

            id = R.id.status_title;
            TextView statusTitle = ViewBindings.findChildViewById(rootView, id);
            if (statusTitle == null) {
                break missingId;
            }

            return new PaymentStatusCellBinding((MaterialCardView) rootView, copyPaymentId, cardView,
                showExpandedSummary, statusLogo, statusSubtitle, statusTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
