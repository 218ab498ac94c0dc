/*
 * Wraps a layout whose root is itself a ShimmerFrameLayout with no child lookups, and offers only
 * bind, so callers pass a view that is already inflated.
 */
package app.pickup.bindings;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ShimmerFrameBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout container;

  private ShimmerFrameBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @NonNull
  public static ShimmerFrameBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" before the cast
    // is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container and rootView are the same object. A root that is not a ShimmerFrameLayout fails
    // here with ClassCastException.
    ShimmerFrameLayout container = (ShimmerFrameLayout) rootView;

    return new ShimmerFrameBinding((ShimmerFrameLayout) rootView, container);
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
