/*
 * Binds the keywords shimmer layout to a typed binding: a FrameLayout root around one
 * ShimmerFrameLayout. It is built either standalone through inflate or, as in
 * FragmentPickupVendorsSearchBinding, from an included view passed straight to bind.
 */
package com.velrerex.pickup_vendor_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.pickup_vendor_listing.R;

/**
 * View binding for res/layout/shimmer_pickup_keywords.xml.
 */
public final class ShimmerPickupKeywordsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The shimmer container view; starting or stopping its animation is left to callers.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerKeywordsViewContainer;

  private ShimmerPickupKeywordsBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerKeywordsViewContainer) {
    this.rootView = rootView;
    this.shimmerKeywordsViewContainer = shimmerKeywordsViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerPickupKeywordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerPickupKeywordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_pickup_keywords, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for shimmer_keywords_view_container. If it is absent, id still holds
   * that constant, so the NullPointerException text ends with its resource name. rootView must be
   * a FrameLayout for the final cast.
   */
  @NonNull
  public static ShimmerPickupKeywordsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_keywords_view_container;
      ShimmerFrameLayout shimmerKeywordsViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerKeywordsViewContainer == null) {
        break missingId;
      }

      return new ShimmerPickupKeywordsBinding((FrameLayout) rootView, shimmerKeywordsViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
