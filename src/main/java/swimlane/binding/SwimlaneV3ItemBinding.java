/*
 * Holds typed references to the fourteen children of the view_swimlane_v3_item layout under a
 * ConstraintLayout root. inflate builds the view tree and passes it to bind. bind resolves every
 * child by ID in alphabetical order of ID and returns a binding only if all fourteen are present;
 * otherwise it throws with the first missing ID. After that, the binding just returns the stored
 * references.
 */
package swimlane.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.velrerex.hs_core_ui.views.StorePriceView;
import com.velrerex.hs_core_ui.views.SwimlaneDeliveryInfoView;
import com.velrerex.hs_core_ui.views.TopBadgeView;
import com.velrerex.hs_core_ui.views.VendorRatingView;
import com.velrerex.vendor_views.ui.PromotionView;
import com.velrerex.vendors_swimlanes.R;

public final class SwimlaneV3ItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView plusIcon;

    @NonNull
    public final Space promotionSpace;

    @NonNull
    public final PromotionView promotionView1;

    @NonNull
    public final PromotionView promotionView2;

    @NonNull
    public final StorePriceView storePriceBadge;

    @NonNull
    public final TopBadgeView topBadge;

    @NonNull
    public final ShapeableImageView vendorCoverPhoto;

    @NonNull
    public final SwimlaneDeliveryInfoView vendorDeliveryFee;

    @NonNull
    public final SwimlaneDeliveryInfoView vendorDeliveryTime;

    @NonNull
    public final TextView vendorKitchens;

    @NonNull
    public final ShapeableImageView vendorLogo;

    @NonNull
    public final TextView vendorName;

    @NonNull
    public final VendorRatingView vendorRatingView;

    @NonNull
    public final TextView vendorStatusLabel;

    private SwimlaneV3ItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView plusIcon,
            @NonNull Space promotionSpace, @NonNull PromotionView promotionView1,
            @NonNull PromotionView promotionView2, @NonNull StorePriceView storePriceBadge,
            @NonNull TopBadgeView topBadge, @NonNull ShapeableImageView vendorCoverPhoto,
            @NonNull SwimlaneDeliveryInfoView vendorDeliveryFee,
            @NonNull SwimlaneDeliveryInfoView vendorDeliveryTime, @NonNull TextView vendorKitchens,
            @NonNull ShapeableImageView vendorLogo, @NonNull TextView vendorName,
            @NonNull VendorRatingView vendorRatingView, @NonNull TextView vendorStatusLabel) {
        this.rootView = rootView;
        this.plusIcon = plusIcon;
        this.promotionSpace = promotionSpace;
        this.promotionView1 = promotionView1;
        this.promotionView2 = promotionView2;
        this.storePriceBadge = storePriceBadge;
        this.topBadge = topBadge;
        this.vendorCoverPhoto = vendorCoverPhoto;
        this.vendorDeliveryFee = vendorDeliveryFee;
        this.vendorDeliveryTime = vendorDeliveryTime;
        this.vendorKitchens = vendorKitchens;
        this.vendorLogo = vendorLogo;
        this.vendorName = vendorName;
        this.vendorRatingView = vendorRatingView;
        this.vendorStatusLabel = vendorStatusLabel;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwimlaneV3ItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params that match
        // parent. Any attachment happens separately below.
        View root = inflater.inflate(R.layout.view_swimlane_v3_item, parent, false);
        if (attachToParent) {
            // Precondition: parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwimlaneV3ItemBinding bind(@NonNull View rootView) {
        // A lookup that finds no view breaks out to report the missing ID.
        int id;
        // The block returns when all fourteen lookups succeed, so control reaches the code after
        // it only through a break. id then still holds the ID that was not found.
        missingId: {
            // The lookups run in the same order as the fields, which is alphabetical by ID. That
            // order decides which missing view gets reported.
            id = R.id.plus_icon;
            ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
            if (plusIcon == null) {
                break missingId;
            }

            id = R.id.promotion_space;
            Space promotionSpace = ViewBindings.findChildViewById(rootView, id);
            if (promotionSpace == null) {
                break missingId;
            }

            id = R.id.promotion_view_1;
            PromotionView promotionView1 = ViewBindings.findChildViewById(rootView, id);
            if (promotionView1 == null) {
                break missingId;
            }

            id = R.id.promotion_view_2;
            PromotionView promotionView2 = ViewBindings.findChildViewById(rootView, id);
            if (promotionView2 == null) {
                break missingId;
            }

            id = R.id.store_price_badge;
            StorePriceView storePriceBadge = ViewBindings.findChildViewById(rootView, id);
            if (storePriceBadge == null) {
                break missingId;
            }

            id = R.id.top_badge;
            TopBadgeView topBadge = ViewBindings.findChildViewById(rootView, id);
            if (topBadge == null) {
                break missingId;
            }

            id = R.id.vendor_cover_photo;
            ShapeableImageView vendorCoverPhoto = ViewBindings.findChildViewById(rootView, id);
            if (vendorCoverPhoto == null) {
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

            id = R.id.vendor_kitchens;
            TextView vendorKitchens = ViewBindings.findChildViewById(rootView, id);
            if (vendorKitchens == null) {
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

            id = R.id.vendor_rating_view;
            VendorRatingView vendorRatingView = ViewBindings.findChildViewById(rootView, id);
            if (vendorRatingView == null) {
                break missingId;
            }

            id = R.id.vendor_status_label;
            TextView vendorStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (vendorStatusLabel == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here, after every child lookup has passed.
            return new SwimlaneV3ItemBinding((ConstraintLayout) rootView, plusIcon, promotionSpace,
                    promotionView1, promotionView2, storePriceBadge, topBadge, vendorCoverPhoto,
                    vendorDeliveryFee, vendorDeliveryTime, vendorKitchens, vendorLogo, vendorName,
                    vendorRatingView, vendorStatusLabel);
        }
        // Example: if both top_badge and vendor_logo are absent, the lookups stop at top_badge,
        // the sixth check. The message then names only top_badge, in the form
        // package:id/top_badge.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
