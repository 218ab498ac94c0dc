/*
 * Binds the children of an existing bottom-panel layout rooted at a ConstraintLayout: the panel
 * view, its shimmer frame and a top divider. Callers supply the root to bind. bind checks the
 * three IDs in order and either returns a binding whose getRoot is that root or throws for the
 * first absent ID.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.subscription.R;
import com.velrerex.subscription.screens.view.SubscriptionMovBottomPanel;

public final class MovBottomPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionMovBottomPanel movView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  /**
   * This is typed only as View, so any view class carrying this ID is accepted without a narrowing
   * cast.
   */
  @NonNull
  public final View topDivider;

  private MovBottomPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionMovBottomPanel movView, @NonNull ShimmerFrameLayout shimmerFrame,
      @NonNull View topDivider) {
    this.rootView = rootView;
    this.movView = movView;
    this.shimmerFrame = shimmerFrame;
    this.topDivider = topDivider;
  }

  @NonNull
  public static MovBottomPanelBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.movView;
      SubscriptionMovBottomPanel movView = ViewBindings.findChildViewById(rootView, id);
      if (movView == null) {
        break missingId;
      }

      id = R.id.shimmer_frame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a root of another class fails
      // here with ClassCastException.
      return new MovBottomPanelBinding((ConstraintLayout) rootView, movView, shimmerFrame,
          topDivider);
    }
    // This is reached only through a break, with id naming the failed lookup. For example, a
    // missing divider gives a message ending in package:id/topDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
