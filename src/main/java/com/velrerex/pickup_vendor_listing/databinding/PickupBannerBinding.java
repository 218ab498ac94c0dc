/*
 * Binds the pickup banner layout to a typed binding: a LinearLayout holding one required title
 * text view. Both inflate overloads pass the inflated root to bind. bind throws a
 * NullPointerException carrying the resource name when the title is absent.
 */
package com.velrerex.pickup_vendor_listing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/pickup_banner.xml.
 */
public final class PickupBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the view under pickup_banner_title must be a TextView. Otherwise bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final TextView pickupBannerTitle;

  private PickupBannerBinding(@NonNull LinearLayout rootView, @NonNull TextView pickupBannerTitle) {
    this.rootView = rootView;
    this.pickupBannerTitle = pickupBannerTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // R here is com.velrerex.android.web.R, so the layout and id constants come from that class
    // and not from this package's R.
    View root = inflater.inflate(R.layout.pickup_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupBannerBinding bind(@NonNull View rootView) {
    int id;
    id = R.id.pickup_banner_title;
    TextView pickupBannerTitle = ViewBindings.findChildViewById(rootView, id);
    if (pickupBannerTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return new PickupBannerBinding((LinearLayout) rootView, pickupBannerTitle);
  }
}
