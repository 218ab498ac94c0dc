/*
 * Gives typed access to the root and five child views of fragment_home_banner. inflate produces
 * the tree and hands it to bind, which finds each child id in turn and builds the binding only if
 * none is missing, otherwise throwing with the first absent id.
 */
package com.velrerex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.android.rewards.R;

/**
 * View binding for res/layout/fragment_home_banner.xml.
 */
public final class FragmentHomeBannerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout before storing it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout ramadanBannerContent;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView description;

  private FragmentHomeBannerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout ramadanBannerContent, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView description) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.ramadanBannerContent = ramadanBannerContent;
    this.image = image;
    this.title = title;
    this.description = description;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // A given parent only lends layout params; attachment is done by hand so bind receives the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home_banner, parent, false);
    // Needs a non-null parent when true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBannerBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still set to the missing view's id, skipping
    // the return.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.ramadan_banner_content;
      ConstraintLayout ramadanBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (ramadanBannerContent == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Example: with no title view, the three earlier lookups pass, id stays R.id.title, the
      // message ends in id/title, and description is never searched.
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

      // The root cast runs only after all five lookups, and throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentHomeBannerBinding((FrameLayout) rootView, shimmer, ramadanBannerContent, image, title, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
