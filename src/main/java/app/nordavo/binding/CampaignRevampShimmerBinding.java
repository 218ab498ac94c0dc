/*
 * Binds a placeholder layout whose root must be a ShimmerFrameLayout to typed references for a
 * RelativeLayout campaign section and two LinearLayout vendor rows. bind looks up the three
 * required children by id, then casts the root. It either returns a binding holding five
 * references or throws when a child is absent.
 */
package app.nordavo.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.nordavo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CampaignRevampShimmerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final RelativeLayout campaignRevamp;

    @androidx.annotation.NonNull
    public final LinearLayout cardViewItem;

    @androidx.annotation.NonNull
    public final LinearLayout oldVendorItem;

    /**
     * Refers to the same object as rootView, because both come from casting the single view passed
     * to bind.
     */
    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerFrame;

    private CampaignRevampShimmerBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
                                         @androidx.annotation.NonNull RelativeLayout campaignRevamp,
                                         @androidx.annotation.NonNull LinearLayout cardViewItem,
                                         @androidx.annotation.NonNull LinearLayout oldVendorItem,
                                         @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrame) {
        this.rootView = rootView;
        this.campaignRevamp = campaignRevamp;
        this.cardViewItem = cardViewItem;
        this.oldVendorItem = oldVendorItem;
        this.shimmerFrame = shimmerFrame;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    /**
     * Children are checked in the order campaign, card item, old vendor item, so when several are
     * missing the error names the first of these. The root is cast only after all three are found,
     * so a root of another type surfaces as a ClassCastException only when every child exists.
     */
    @androidx.annotation.NonNull
    public static CampaignRevampShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.shimmer_campaign_revamp;
            RelativeLayout campaignRevamp = ViewBindings.findChildViewById(rootView, id);
            if (campaignRevamp == null) {
                break missingId;
            }

            id = R.id.shimmer_card_view_vendor_item;
            LinearLayout cardViewItem = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItem == null) {
                break missingId;
            }

            id = R.id.shimmer_old_vendor_item;
            LinearLayout oldVendorItem = ViewBindings.findChildViewById(rootView, id);
            if (oldVendorItem == null) {
                break missingId;
            }

            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

            return new CampaignRevampShimmerBinding((ShimmerFrameLayout) rootView, campaignRevamp,
                    cardViewItem, oldVendorItem, shimmerFrame);
        }
        // Each lookup assigns id before searching, so id still holds the identifier of the lookup
        // that failed. getResourceName turns it into a package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
