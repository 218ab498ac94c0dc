/*
 * Binds a layout whose ConstraintLayout root holds one SubscriptionBannerView. bind looks up
 * banner_view beneath the root and throws a NullPointerException naming that id if it is absent.
 * Otherwise it casts the root and stores both.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.banners.SubscriptionBannerView;


public final class SubscriptionBannerBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionBannerView bannerView;

  private SubscriptionBannerBinding2(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionBannerView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @NonNull
  public static SubscriptionBannerBinding2 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.banner_view;
      // A view with that id of another class fails here with ClassCastException instead of the
      // missing-view message.
      SubscriptionBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      return new SubscriptionBannerBinding2((ConstraintLayout) rootView, bannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
