/*
 * Binds the fragment_joker_banner_v3 layout, giving typed access to a ShimmerFrameLayout, a
 * MaterialCardView, an ImageView and a JokerTimerV3View under a FrameLayout root. inflate and bind
 * share one validation path: the tree is created, optionally attached, then checked child by
 * child, and construction happens only once all four are found.
 */
package com.velrerex.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV3View;

/**
 * View binding for res/layout/fragment_joker_banner_v3.xml.
 */
public final class FragmentJokerBannerV3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final JokerTimerV3View timer;

  private FragmentJokerBannerV3Binding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialCardView bannerCard, @NonNull ImageView imageView, @NonNull JokerTimerV3View timer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.bannerCard = bannerCard;
    this.imageView = imageView;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokerBannerV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the caller adds getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokerBannerV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed for layout params only; with attachToParent true and parent null, the
    // addView call below throws.
    View root = inflater.inflate(R.layout.fragment_joker_banner_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokerBannerV3Binding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup so that, after a break, it names the view that was not
    // found. Checks run shimmer, banner_card, imageView, timer.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.banner_card;
      MaterialCardView bannerCard = ViewBindings.findChildViewById(rootView, id);
      if (bannerCard == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerV3View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      return new FragmentJokerBannerV3Binding((FrameLayout) rootView, shimmer, bannerCard, imageView, timer);
    }
    // For example, a layout lacking the imageView view yields a message ending in id/imageView;
    // shimmer and banner_card were found but are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
