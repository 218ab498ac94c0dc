/*
 * Wraps a ShimmerFrameLayout root that holds a LinearLayout with the id shimmer_linear. There is
 * no inflate, so callers pass a view that is already inflated. bind casts the root, finds that
 * child and returns a binding holding the root, container and the linear layout, where container
 * is the same object as the root. If the child is absent, bind throws naming the missing id.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.pickup_vendor_listing.R;


public final class ShimmerLinearBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout container;

  @NonNull
  public final LinearLayout shimmerLinear;

  private ShimmerLinearBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout container, @NonNull LinearLayout shimmerLinear) {
    this.rootView = rootView;
    this.container = container;
    this.shimmerLinear = shimmerLinear;
  }

  /**
   * The cast runs before any lookup, so a root of the wrong type fails with ClassCastException
   * even when shimmer_linear exists.
   */
  @NonNull
  public static ShimmerLinearBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

      id = R.id.shimmer_linear;
      LinearLayout shimmerLinear = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLinear == null) {
        break missingId;
      }

      return new ShimmerLinearBinding((ShimmerFrameLayout) rootView, container, shimmerLinear);
    }
    // Here id can only be shimmer_linear, since that is the only lookup that can break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
