/*
 * Binds the fragment_joker_banner_v2 layout: a FrameLayout root holding a ShimmerFrameLayout, a
 * MaterialCardView, a ConstraintLayout, title and description TextViews and a JokerTimerV2View.
 * Every inflate path funnels into bind, which finds all six children in one pass and throws before
 * construction if any is missing, so each public field is non-null for the life of the object. The
 * binding only keeps references and does not change the views.
 */
package com.velrerex.joker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.joker.R;
import com.velrerex.joker.entrypoint.JokerTimerV2View;

/**
 * View binding for res/layout/fragment_joker_banner_v2.xml.
 */
public final class FragmentJokerBannerV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final MaterialCardView bannerCard;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  @NonNull
  public final JokerTimerV2View timer;

  private FragmentJokerBannerV2Binding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull MaterialCardView bannerCard, @NonNull ConstraintLayout layout, @NonNull TextView title, @NonNull TextView description, @NonNull JokerTimerV2View timer) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.bannerCard = bannerCard;
    this.layout = layout;
    this.title = title;
    this.description = description;
    this.timer = timer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJokerBannerV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJokerBannerV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root, which bind
    // needs. Adding to parent is then done by hand, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_joker_banner_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJokerBannerV2Binding bind(@NonNull View rootView) {
    int id;
    // Six lookups in the order shimmer, banner_card, layout, title, description, timer. With title
    // and description both absent, the search stops at title, so only title is reported and
    // description is never checked.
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

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.timer;
      JokerTimerV2View timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires the layout root to be a
      // FrameLayout.
      return new FragmentJokerBannerV2Binding((FrameLayout) rootView, shimmer, bannerCard, layout, title, description, timer);
    }
    // Resolves id, still set to the failing lookup, into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
