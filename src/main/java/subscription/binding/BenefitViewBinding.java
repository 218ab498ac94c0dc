/*
 * Wraps an existing layout whose root is a ConstraintLayout and exposes its benefit view and
 * shimmer frame as typed fields. There is no inflate method, so callers must already hold the root
 * view and pass it to bind. bind resolves both children once and returns a binding whose getRoot
 * hands back that same root.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.subscription.R;
import com.velrerex.subscription.benefits.SubscriptionBenefitView;

public final class BenefitViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionBenefitView benefitView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  private BenefitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBenefitView benefitView, @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.benefitView = benefitView;
    this.shimmerFrame = shimmerFrame;
  }

  @NonNull
  public static BenefitViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Any failed lookup breaks past the constructor call with id still holding the ID that failed.
    // For example, a missing shimmer frame produces a message ending in the
    // package:id/shimmer_frame resource name.
    missingId: {
      id = R.id.benefit_view;
      SubscriptionBenefitView benefitView = ViewBindings.findChildViewById(rootView, id);
      if (benefitView == null) {
        break missingId;
      }

      id = R.id.shimmer_frame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root of another class fails here
      // with ClassCastException rather than a missing-view message.
      return new BenefitViewBinding((ConstraintLayout) rootView, benefitView, shimmerFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
