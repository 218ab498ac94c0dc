/*
 * Wraps a layout whose FrameLayout root holds one SubscriptionBannerView. Callers either inflate
 * the layout through the two inflate overloads, optionally attaching it to a parent, or pass an
 * existing root to bind, which throws naming the id when the banner view cannot be found.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;
import com.velrerex.subscription.banners.SubscriptionBannerView;

/**
 * View binding for res/layout/fragment_hplus_order_history_banner.xml.
 */
public final class FragmentHplusOrderHistoryBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubscriptionBannerView subscriptionBannerView;

  /**
   * Only bind calls this, after checking the banner view, so subscriptionBannerView is never null
   * on a built binding.
   */
  private FragmentHplusOrderHistoryBannerBinding(@NonNull FrameLayout rootView, @NonNull SubscriptionBannerView subscriptionBannerView) {
    this.rootView = rootView;
    this.subscriptionBannerView = subscriptionBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHplusOrderHistoryBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHplusOrderHistoryBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always false here, since attaching during inflation would return parent instead of the
    // FrameLayout root.
    View root = inflater.inflate(R.layout.fragment_hplus_order_history_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHplusOrderHistoryBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.subscription_banner_view;
      SubscriptionBannerView subscriptionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerView == null) {
        break missingId;
      }

      return new FragmentHplusOrderHistoryBannerBinding((FrameLayout) rootView, subscriptionBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
