/*
 * Gives typed access to the payment_status layout: two ImageViews and a PaymentStatusView under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind looks the three
 * children up in order and throws a NullPointerException naming the first id it cannot find.
 * Otherwise, the private constructor stores the views in final fields that stay fixed for the
 * binding's life.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.payment.component.paymentProcessing.paymentstatus.PaymentStatusView;


public final class PaymentStatusBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final PaymentStatusView paymentStatusView;

    @NonNull
    public final ImageView secondImage;

    /**
     * firstImage and secondImage share a type, so their arguments must follow bind's lookup order
     * or the two fields would be silently swapped.
     */
    private PaymentStatusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull PaymentStatusView paymentStatusView) {
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.paymentStatusView = paymentStatusView;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PaymentStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater only borrows parent's layout params here; attaching is done by addView so
        // that it happens just once.
        View root = inflater.inflate(R.layout.payment_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PaymentStatusBinding bind(@NonNull View rootView) {
        // Keeps the id being looked up so the first missing view can be reported.
        int id;
        // A break skips the return, and id then names the failed lookup. Example: if
        // first_image_0415 is found but second_image_0416 is not, the message names
        // second_image_0416, and the status view is never looked up.
        missingId: {
            id = R.id.first_image_0415;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }

            id = R.id.second_image_0416;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }

            id = R.id.payment_status_view_098f;
            PaymentStatusView paymentStatusView = ViewBindings.findChildViewById(rootView, id);
            if (paymentStatusView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a ConstraintLayout.
            return new PaymentStatusBinding((ConstraintLayout) rootView, firstImage, secondImage,
                    paymentStatusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
