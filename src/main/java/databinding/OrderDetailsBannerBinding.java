/*
 * Binds the order_details_banner layout, which is inflated straight into a caller's container: an
 * image, an animation view and title and subtitle text. Unlike a standalone layout there is no
 * detached root, so the only inflate overload requires a parent, inflates into it and binds
 * against that parent. bind then resolves the four children in order and throws naming the first
 * one missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/order_details_banner.xml.
 */
public final class OrderDetailsBannerBinding implements ViewBinding {
  /**
   * Held as a plain View because it is whatever container the layout was inflated into, not a root
   * defined by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  /**
   * Animation view from the Lottie library; the banner keeps it alongside the static image and
   * leaves choosing between them to callers.
   */
  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView subtitle;

  private OrderDetailsBannerBinding(@NonNull View rootView, @NonNull ImageView image, @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView title, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.image = image;
    this.lottieAnimationView = lottieAnimationView;
    this.title = title;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBannerBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected with a NullPointerException carrying the name parent, since there
    // would be nothing to inflate into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so the views become its
    // children.
    inflater.inflate(R.layout.order_details_banner, parent);
    // Binds against parent, not the inflated result, so getRoot returns the caller's container.
    return bind(parent);
  }

  @NonNull
  public static OrderDetailsBannerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups search below the given root; image is checked first, so it is the one named when
    // several are absent.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.lottie_animation_view;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No cast is applied, so any View that contains the four children works as the root.
      return new OrderDetailsBannerBinding(rootView, image, lottieAnimationView, title, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
