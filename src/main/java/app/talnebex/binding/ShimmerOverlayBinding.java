/*
 * Wraps a ShimmerFrameLayout that is both the root and the only exposed view, so bind does no id
 * lookups and never reports a missing child.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerOverlayBinding implements ViewBinding {
  private final ShimmerFrameLayout rootView;

  public final ShimmerFrameLayout shimmerFrame;

  private ShimmerOverlayBinding(ShimmerFrameLayout rootView, ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
  }

  @NonNull
  public static ShimmerOverlayBinding bind(@NonNull View rootView) {
    // A null argument is rejected with a NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here; the same object then fills both
    // fields.
    final ShimmerFrameLayout rootView2 = (ShimmerFrameLayout) rootView;
    return new ShimmerOverlayBinding((ShimmerFrameLayout) rootView, rootView2);
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
