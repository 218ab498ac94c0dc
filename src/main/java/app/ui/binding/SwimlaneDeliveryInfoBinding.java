/*
 * Holds the views of a CardView-rooted layout: two ImageView and two TextView children, two Space
 * views, a ConstraintLayout Group, and the root card itself. inflate creates the layout and passes
 * its root to bind. bind looks up seven children by id and takes the eighth reference straight
 * from the root, and the private constructor stores that root under both root and rootCard.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.velrerex.hs_core_ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * The binding for the swimlane_delivery_info_view.xml layout.
 */
@SuppressWarnings("unused")
public final class SwimlaneDeliveryInfoBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    /**
     * A Group; its visibility applies to the views it references rather than to a view of its own.
     */
    @NonNull
    public final Group deliveryFeeGroup;

    @NonNull
    public final ImageView deliveryInfoIcon;

    @NonNull
    public final TextView deliveryInfoLabel;

    @NonNull
    public final TextView deliveryInfoLabelUnit;

    @NonNull
    public final ImageView dynamicPriceIndicator;

    @NonNull
    public final Space endSpace;

    /**
     * The same object as root. bind sets it from the root view rather than looking it up, so the
     * root is exposed publicly here while the root field stays private.
     */
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final Space startSpace;

    /**
     * root and rootCard receive the same reference from bind; the other parameters follow
     * alphabetical field order.
     */
    private SwimlaneDeliveryInfoBinding(@NonNull CardView root, @NonNull Group deliveryFeeGroup, @NonNull ImageView deliveryInfoIcon, @NonNull TextView deliveryInfoLabel, @NonNull TextView deliveryInfoLabelUnit, @NonNull ImageView dynamicPriceIndicator, @NonNull Space endSpace, @NonNull CardView rootCard, @NonNull Space startSpace) {
        this.root = root;
        this.deliveryFeeGroup = deliveryFeeGroup;
        this.deliveryInfoIcon = deliveryInfoIcon;
        this.deliveryInfoLabel = deliveryInfoLabel;
        this.deliveryInfoLabelUnit = deliveryInfoLabelUnit;
        this.dynamicPriceIndicator = dynamicPriceIndicator;
        this.endSpace = endSpace;
        this.rootCard = rootCard;
        this.startSpace = startSpace;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static SwimlaneDeliveryInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the return value is the layout root that bind expects.
        View root = inflater.inflate(R.layout.swimlane_delivery_info_view, parent, false);
        // parent must be non-null whenever this is true, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwimlaneDeliveryInfoBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.delivery_fee_group;
            Group deliveryFeeGroup = ViewBindings.findChildViewById(rootView, id);
            if (deliveryFeeGroup == null) {
                break missingId;
            }

            id = R.id.delivery_info_icon;
            ImageView deliveryInfoIcon = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoIcon == null) {
                break missingId;
            }

            id = R.id.delivery_info_label;
            TextView deliveryInfoLabel = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoLabel == null) {
                break missingId;
            }

            id = R.id.delivery_info_label_unit;
            TextView deliveryInfoLabelUnit = ViewBindings.findChildViewById(rootView, id);
            if (deliveryInfoLabelUnit == null) {
                break missingId;
            }

            id = R.id.dynamic_price_indicator;
            ImageView dynamicPriceIndicator = ViewBindings.findChildViewById(rootView, id);
            if (dynamicPriceIndicator == null) {
                break missingId;
            }

            id = R.id.end_space;
            Space endSpace = ViewBindings.findChildViewById(rootView, id);
            if (endSpace == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a CardView throws
            // ClassCastException here even if start_space is also absent; the missing-view error
            // for start_space is then never reached.
            CardView rootCard = (CardView) rootView;

            id = R.id.start_space;
            Space startSpace = ViewBindings.findChildViewById(rootView, id);
            if (startSpace == null) {
                break missingId;
            }

            return new SwimlaneDeliveryInfoBinding(rootCard, deliveryFeeGroup, deliveryInfoIcon,
                    deliveryInfoLabel, deliveryInfoLabelUnit, dynamicPriceIndicator, endSpace,
                    rootCard, startSpace);
        }
        // If end_space is absent, the break leaves id as R.id.end_space and the message names it;
        // the root cast and the start_space lookup are skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
