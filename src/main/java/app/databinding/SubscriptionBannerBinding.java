/*
 * Binds a ConstraintLayout root with one required child, a SubscriptionBannerView found under
 * banner_view. There is no inflate method, so callers inflate the layout and pass its root to
 * bind, which throws, naming banner_view, if that child is absent.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.banners.SubscriptionBannerView;


public final class SubscriptionBannerBinding implements ViewBinding {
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
      id = R.id.banner_view;
      SubscriptionBannerView banner = ViewBindings.findChildViewById(view, id);
      if (banner == null) {
        break missingId;
      }

      // The cast requires the passed view itself to be a ConstraintLayout; the banner is searched
      // only among its descendants.
      return new SubscriptionBannerBinding((ConstraintLayout) view, banner);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
