package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.banners.SubscriptionBannerView;

import w3.a_2;
import w3.b_2;

/**
 * Binding with a single required SubscriptionBannerView inside a ConstraintLayout root. It offers
 * bind only.
 */
public final class SubscriptionBannerBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionBannerView banner;

  private SubscriptionBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBannerView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @NonNull
  public static SubscriptionBannerBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = 2131364992;
      SubscriptionBannerView banner = (SubscriptionBannerView) b_2.a(view, id);
      if (banner == null) {
        break missingId;
      }

      // The view passed in must be a ConstraintLayout, or this cast throws ClassCastException.
      return new SubscriptionBannerBinding((ConstraintLayout) view, banner);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
