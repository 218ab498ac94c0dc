/*
 * Gives typed access to the display-ads carousel layout: a shimmer placeholder, the ViewPager2
 * that pages the banners, and its IndicatorView. inflate builds the view tree and passes its root
 * to bind. bind resolves the three children in a fixed order and stops at the first one it can't
 * find, throwing a NullPointerException that names that id. A caller therefore never gets a
 * binding with some fields unfilled.
 */
package com.velrerex.display_ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.android.web.R;
import com.zhpan.indicator.IndicatorView;

/**
 * View binding for res/layout/fragment_display_ads_carousel.xml.
 */
public final class FragmentDisplayAdsCarouselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerDisplayAds;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final IndicatorView indicator;

  private FragmentDisplayAdsCarouselBinding(@NonNull LinearLayout rootView, @NonNull ShimmerFrameLayout shimmerDisplayAds, @NonNull ViewPager2 viewPager, @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.shimmerDisplayAds = shimmerDisplayAds;
    this.viewPager = viewPager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDisplayAdsCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDisplayAdsCarouselBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated unattached so that the returned view is the layout's own root. It is
    // added to the parent by hand only when asked, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_display_ads_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisplayAdsCarouselBinding bind(@NonNull View rootView) {
    int id;
    // The order of these checks decides which id the error names. If view_pager and indicator are
    // both missing, only view_pager is reported.
    id = R.id.shimmer_display_ads;
    ShimmerFrameLayout shimmerDisplayAds = ViewBindings.findChildViewById(rootView, id);
    if (shimmerDisplayAds == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.view_pager;
    ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
    if (viewPager == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    id = R.id.indicator;
    IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
    if (indicator == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // If the layout root is not a LinearLayout, this cast throws ClassCastException.
    return new FragmentDisplayAdsCarouselBinding((LinearLayout) rootView, shimmerDisplayAds, viewPager, indicator);
  }
}
