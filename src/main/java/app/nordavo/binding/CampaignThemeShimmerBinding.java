/*
 * Binds a placeholder layout rooted in a ShimmerFrameLayout to a theme image view and two vendor
 * item rows. bind finds the theme image, casts the root, and then finds the card and row items. It
 * returns a binding or throws a NullPointerException naming the first missing id.
 */
package app.nordavo.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.nordavo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CampaignThemeShimmerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout cardViewItem;

    @androidx.annotation.NonNull
    public final LinearLayout rowViewItem;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerFrame;

    /**
     * Typed as plain View, so callers get no narrower type for the theme image and must cast it
     * themselves if they need one.
     */
    @androidx.annotation.NonNull
    public final View themeImage;

    /**
     * The parameter order differs from the field declaration order. bind passes themeImage second
     * and shimmerFrame third, matching this signature, not the order of the fields.
     */
    private CampaignThemeShimmerBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
                                        @androidx.annotation.NonNull View themeImage,
                                        @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrame,
                                        @androidx.annotation.NonNull LinearLayout cardViewItem,
                                        @androidx.annotation.NonNull LinearLayout rowViewItem) {
        this.rootView = rootView;
        this.cardViewItem = cardViewItem;
        this.rowViewItem = rowViewItem;
        this.shimmerFrame = shimmerFrame;
        this.themeImage = themeImage;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static CampaignThemeShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        missingId: {
            id = R.id.shimmer_campaign_revamp_theme_image;
            View themeImage = ViewBindings.findChildViewById(rootView, id);
            if (themeImage == null) {
                break missingId;
            }

            // The cast sits between the first lookup and the other two. A missing theme image is
            // reported even when the root is not a ShimmerFrameLayout, but a missing card or row
            // item is reported only if the cast succeeded.
            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

            id = R.id.shimmer_card_view_vendor_item;
            LinearLayout cardViewItem = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItem == null) {
                break missingId;
            }

            id = R.id.shimmer_row_view_vendor_item;
            LinearLayout rowViewItem = ViewBindings.findChildViewById(rootView, id);
            if (rowViewItem == null) {
                break missingId;
            }

            return new CampaignThemeShimmerBinding((ShimmerFrameLayout) rootView, themeImage,
                    shimmerFrame, cardViewItem, rowViewItem);
        }
        // id holds whichever of the three lookups came back null, because each one is assigned
        // just before its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
