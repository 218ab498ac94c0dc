/*
 * Binds a ShimmerFrameLayout root that holds one required LinearLayout child. bind casts the root
 * first, then looks up the linear child by id, and throws a NullPointerException naming that id if
 * the child is absent.
 */
package app.nordavo.binding;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.nordavo.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ShimmerLinearBinding implements ViewBinding {
    @androidx.annotation.NonNull
    private final ShimmerFrameLayout rootView;

    @androidx.annotation.NonNull
    public final ShimmerFrameLayout shimmerFrame;

    @androidx.annotation.NonNull
    public final LinearLayout shimmerLinear;

    private ShimmerLinearBinding(@androidx.annotation.NonNull ShimmerFrameLayout rootView,
                                 @androidx.annotation.NonNull ShimmerFrameLayout shimmerFrame,
                                 @androidx.annotation.NonNull LinearLayout shimmerLinear) {
        this.rootView = rootView;
        this.shimmerFrame = shimmerFrame;
        this.shimmerLinear = shimmerLinear;
    }

    @Override
    @androidx.annotation.NonNull
    public ShimmerFrameLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShimmerLinearBinding bind(@androidx.annotation.NonNull View rootView) {
        // A missing required child view breaks out to the error below.
        int id;
        missingId: {
            // Casting before the lookup means a root of the wrong type fails with a
            // ClassCastException even when the child is present, and the lookup is never reached.
            ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

            id = R.id.shimmer_linear;
            LinearLayout shimmerLinear = ViewBindings.findChildViewById(rootView, id);
            if (shimmerLinear == null) {
                break missingId;
            }

            return new ShimmerLinearBinding((ShimmerFrameLayout) rootView, shimmerFrame, shimmerLinear);
        }
        // There is only one lookup, so reaching this line means id is R.id.shimmer_linear and the
        // message always names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
