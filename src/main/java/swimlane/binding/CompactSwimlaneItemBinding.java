/*
 * Holds typed references to the children of the view_compact_swimlane_item layout, whose root is a
 * MaterialCardView. inflate builds the view tree and passes it to bind. bind looks up each
 * required child by ID in a fixed order and either builds the binding or throws with the first ID
 * it could not find. Once built, the binding only hands out the stored references and never looks
 * them up again.
 */
package swimlane.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.hs_core_ui.views.SwimlaneDeliveryInfoView;
import com.velrerex.vendors_swimlanes.R;

public final class CompactSwimlaneItemBinding implements ViewBinding {
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final Group promotionGroup;

    @NonNull
    public final ImageView promotionIcon;

    @NonNull
    public final TextView promotionLabel;

    @NonNull
    public final SwimlaneDeliveryInfoView vendorDeliveryFee;

    @NonNull
    public final SwimlaneDeliveryInfoView vendorDeliveryTime;

    @NonNull
    public final View vendorInfoDivider;

    @NonNull
    public final ShapeableImageView vendorLogo;

    @NonNull
    public final TextView vendorName;

    @NonNull
    public final TextView vendorStatusLabel;

    private CompactSwimlaneItemBinding(@NonNull MaterialCardView rootView, @NonNull Group promotionGroup,
            @NonNull ImageView promotionIcon, @NonNull TextView promotionLabel,
            @NonNull SwimlaneDeliveryInfoView vendorDeliveryFee, @NonNull SwimlaneDeliveryInfoView vendorDeliveryTime,
            @NonNull View vendorInfoDivider, @NonNull ShapeableImageView vendorLogo, @NonNull TextView vendorName,
            @NonNull TextView vendorStatusLabel) {
        this.rootView = rootView;
        this.promotionGroup = promotionGroup;
        this.promotionIcon = promotionIcon;
        this.promotionLabel = promotionLabel;
        this.vendorDeliveryFee = vendorDeliveryFee;
        this.vendorDeliveryTime = vendorDeliveryTime;
        this.vendorInfoDivider = vendorInfoDivider;
        this.vendorLogo = vendorLogo;
        this.vendorName = vendorName;
        this.vendorStatusLabel = vendorStatusLabel;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CompactSwimlaneItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent here, while still not attaching, lets the inflater build layout params
        // that suit parent. Attaching, if requested, is done separately just below.
        View root = inflater.inflate(R.layout.view_compact_swimlane_item, parent, false);
        if (attachToParent) {
            // Precondition: when attachToParent is true, parent must be non-null, or this line
            // throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CompactSwimlaneItemBinding bind(@NonNull View rootView) {
        // A lookup that finds no view breaks out to report the missing ID.
        int id;
        // The labeled block ends in a return when all nine lookups succeed, so the code after it
        // runs only through a break. At that point id still holds the ID whose view was absent.
        missingId: {
            id = R.id.promotion_group;
            Group promotionGroup = ViewBindings.findChildViewById(rootView, id);
            if (promotionGroup == null) {
                break missingId;
            }

            id = R.id.promotion_icon;
            ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
            if (promotionIcon == null) {
                break missingId;
            }

            id = R.id.promotion_label;
            TextView promotionLabel = ViewBindings.findChildViewById(rootView, id);
            if (promotionLabel == null) {
                break missingId;
            }

            id = R.id.vendor_delivery_fee;
            SwimlaneDeliveryInfoView vendorDeliveryFee = ViewBindings.findChildViewById(rootView, id);
            if (vendorDeliveryFee == null) {
                break missingId;
            }

            id = R.id.vendor_delivery_time;
            SwimlaneDeliveryInfoView vendorDeliveryTime = ViewBindings.findChildViewById(rootView, id);
            if (vendorDeliveryTime == null) {
                break missingId;
            }

            id = R.id.vendor_info_divider;
            View vendorInfoDivider = ViewBindings.findChildViewById(rootView, id);
            if (vendorInfoDivider == null) {
                break missingId;
            }

            id = R.id.vendor_logo;
            ShapeableImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
            if (vendorLogo == null) {
                break missingId;
            }

            id = R.id.vendor_name;
            TextView vendorName = ViewBindings.findChildViewById(rootView, id);
            if (vendorName == null) {
                break missingId;
            }

            id = R.id.vendor_status_label;
            TextView vendorStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (vendorStatusLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a MaterialCardView. A root of another type
            // throws ClassCastException here, after all children were found.
            return new CompactSwimlaneItemBinding((MaterialCardView) rootView, promotionGroup,
                    promotionIcon, promotionLabel, vendorDeliveryFee, vendorDeliveryTime,
                    vendorInfoDivider, vendorLogo, vendorName, vendorStatusLabel);
        }
        // Example: if the layout lacks vendor_logo, the lookups stop there and id equals
        // R.id.vendor_logo. The message then ends with that resource's full name, in the form
        // package:id/vendor_logo.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
