/*
 * Binds a placeholder layout rooted in a ShimmerFrameLayout to two LinearLayout vendor rows, a
 * card item and an old vendor search item. bind finds both children by id, then casts the root,
 * and returns the binding or throws a NullPointerException naming the missing id.
 */
package app.nordavo.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.nordavo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VendorItemShimmerBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout cardViewItem;

    /**
     * The child is located through R.id.shimmer_old_vendor_search_item, not the
     * shimmer_old_vendor_item id used by the campaign layout binding, so the two bindings are not
     * interchangeable.
     */
    @androidx.annotation.NonNull
    public final LinearLayout oldVendorSearchItem;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerFrame;

    private VendorItemShimmerBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
                                     @androidx.annotation.NonNull LinearLayout cardViewItem,
                                     @androidx.annotation.NonNull LinearLayout oldVendorSearchItem,
                                     @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrame) {
        this.rootView = rootView;
        this.cardViewItem = cardViewItem;
        this.oldVendorSearchItem = oldVendorSearchItem;
        this.shimmerFrame = shimmerFrame;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static VendorItemShimmerBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        // The card item is checked before the search item, so when both are missing the error
        // names the card item.
        missingId: {
            id = R.id.shimmer_card_view_vendor_item;
            LinearLayout cardViewItem = ViewBindings.findChildViewById(rootView, id);
            if (cardViewItem == null) {
                break missingId;
            }

            id = R.id.shimmer_old_vendor_search_item;
            LinearLayout oldVendorSearchItem = ViewBindings.findChildViewById(rootView, id);
            if (oldVendorSearchItem == null) {
                break missingId;
            }

            // The cast comes after both lookups, so a root that is not a ShimmerFrameLayout throws
            // a ClassCastException only when both children were found.
            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

            return new VendorItemShimmerBinding((ShimmerFrameLayout) rootView, cardViewItem,
                    oldVendorSearchItem, shimmerFrame);
        }
        // id was set just before the failed lookup, so the message names the child that was
        // missing, resolved to its package:type/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
