/*
 * Binds a layout whose root is a ShimmerFrameLayout with one required child, overlay. The root is
 * exposed both through getRoot and as shimmerContent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;


public final class ShimmerOverlayBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerContent;

  @NonNull
  public final View overlay;

  private ShimmerOverlayBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerContent, @NonNull View overlay) {
    this.rootView = rootView;
    this.shimmerContent = shimmerContent;
    this.overlay = overlay;
  }

  @NonNull
  public static ShimmerOverlayBinding bind(@NonNull View rootView) {
    // Cast before the id lookup, so a root of another type fails with ClassCastException even when
    // overlay is present.
    ShimmerFrameLayout shimmerContent = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      // The same ShimmerFrameLayout is passed twice, once as root and once as shimmerContent, so
      // both fields refer to one view.
      return new ShimmerOverlayBinding(shimmerContent, shimmerContent, overlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }
}
