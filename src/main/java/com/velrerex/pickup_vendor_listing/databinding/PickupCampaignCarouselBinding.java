/*
 * Binds the campaign carousel layout, a FrameLayout root holding one required recycler. It also
 * wraps that layout where it is included, as in FragmentPickupSolmeLioBinding. bind throws a
 * NullPointerException naming recycler_view when it is missing.
 */
package com.velrerex.pickup_vendor_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.pickup_vendor_listing.R;

/**
 * View binding for res/layout/pickup_campaign_carousel.xml.
 */
public final class PickupCampaignCarouselBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only the RecyclerView is held; its adapter and layout manager are left to callers.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private PickupCampaignCarouselBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupCampaignCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupCampaignCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.pickup_campaign_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the labeled-block pattern even with one lookup, which ends the same as throwing directly.
   * When called on an included view, rootView must be that include's root, and the final cast
   * requires it to be a FrameLayout.
   */
  @NonNull
  public static PickupCampaignCarouselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new PickupCampaignCarouselBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
