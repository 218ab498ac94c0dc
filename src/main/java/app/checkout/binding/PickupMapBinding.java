/*
 * Binds an inflated layout whose root is a ConstraintLayout to its one required child, a
 * CheckoutPickupMapView, so callers get that view from a field. bind is the only way to build an
 * instance, and getRoot returns the root it was given.
 */
package app.checkout.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.map.R;
import com.velrerex.map.view.CheckoutPickupMapView;

public final class PickupMapBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final CheckoutPickupMapView checkoutPickupMapView;

    @NonNull
    private final ConstraintLayout rootView;

    private PickupMapBinding(@NonNull ConstraintLayout rootView,
            @NonNull CheckoutPickupMapView checkoutPickupMapView) {
        this.rootView = rootView;
        this.checkoutPickupMapView = checkoutPickupMapView;
    }

    @NonNull
    public static PickupMapBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.checkout_pickup_map_view;
            CheckoutPickupMapView checkoutPickupMapView = ViewBindings.findChildViewById(rootView, id);
            // On a failed lookup, id still holds the id that was searched, so the exception built
            // after the block names the missing view.
            if (checkoutPickupMapView == null) {
                break missingId;
            }

            return new PickupMapBinding((ConstraintLayout) rootView, checkoutPickupMapView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
