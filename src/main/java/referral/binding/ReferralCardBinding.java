/*
 * Wraps a MaterialCardView root with no child lookups and no inflate method, so the card must come
 * from an existing hierarchy.
 */
package referral.binding;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.card.MaterialCardView;

public final class ReferralCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private ReferralCardBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralCardBinding bind(@NonNull View rootView) {
    // A null view gets an explicit NullPointerException with message rootView. A non-null view
    // that is not a card fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ReferralCardBinding((MaterialCardView) rootView);
  }
}
