/*
 * Wraps an existing ShimmerFrameLayout root and its one required child with ID
 * sv_add_referral_code. It has no inflate method, and CheckoutAddReferralBinding.bind uses it for
 * its included shimmer layout.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.referral.R;

public final class ShimmerAddReferralBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final View svAddReferralCode;

  private ShimmerAddReferralBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull View svAddReferralCode) {
    this.rootView = rootView;
    this.shimmerLayout = shimmerLayout;
    this.svAddReferralCode = svAddReferralCode;
  }

  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerAddReferralBinding bind(@NonNull View rootView) {
    // The root is cast directly because ViewBindings.findChildViewById searches only below the
    // root, so shimmerLayout and rootView are the same object. A root of another type throws
    // ClassCastException here, before any lookup.
    ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.sv_add_referral_code;
      View svAddReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (svAddReferralCode == null) {
        break missingId;
      }

      return new ShimmerAddReferralBinding((ShimmerFrameLayout) rootView, shimmerLayout,
          svAddReferralCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
