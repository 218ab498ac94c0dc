/*
 * Binds a card layout holding one order-status child view. inflate builds the view tree from
 * layout_expanded_map_order_status and passes its root to bind. bind casts the root to
 * MaterialCardView, looks up orderStatusView beneath it, and throws a NullPointerException naming
 * that ID when the view is absent.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.orderstatus.OtpOrderStatusViewV3;


public final class ExpandedMapOrderStatusBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    /**
     * Same object as rootView: the layout root itself is exposed under this name.
     */
    @NonNull
    public final MaterialCardView card;

    @NonNull
    public final OtpOrderStatusViewV3 orderStatusView;

    private ExpandedMapOrderStatusBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialCardView card, @NonNull OtpOrderStatusViewV3 orderStatusView) {
        this.rootView = rootView;
        this.card = card;
        this.orderStatusView = orderStatusView;
    }

    /**
     * Passing false to the inflater still lets a non-null parent supply layout params, while
     * attaching is done by addView. With attachToParent true the parent must be non-null, or
     * addView throws.
     */
    @NonNull
    public static ExpandedMapOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_expanded_map_order_status, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExpandedMapOrderStatusBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException even when the child exists.
        MaterialCardView card = (MaterialCardView) rootView;

        // Leaves the block when the child view is missing to report its ID.
        int id;
        missingId: {
            id = R.id.orderStatusView;
            OtpOrderStatusViewV3 orderStatusView = ViewBindings.findChildViewById(rootView, id);
            if (orderStatusView == null) {
                break missingId;
            }

            return new ExpandedMapOrderStatusBinding((MaterialCardView) rootView, card,
                    orderStatusView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public MaterialCardView getRoot() {
        return rootView;
    }
}
