/*
 * Binds the banner_view layout: a FrameLayout root holding a ShimmerFrameLayout, a plain view, a
 * LoopingViewPager and an IndicatorView. inflate builds the tree and hands the root to bind, which
 * requires all four children in the order shimmer, shimmer_layout, viewpager, indicator, and
 * reports the first missing one by its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.asksira.loopingviewpager.LoopingViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.ixsavia.R;
import com.zhpan.indicator.IndicatorView;

/**
 * View binding for res/layout/banner_view.xml.
 */
public final class BannerViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Typed as plain View, so any view class under this ID satisfies the binding.
   */
  @NonNull
  public final View shimmerLayout;

  @NonNull
  public final LoopingViewPager viewpager;

  @NonNull
  public final IndicatorView indicator;

  private BannerViewBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull View shimmerLayout, @NonNull LoopingViewPager viewpager, @NonNull IndicatorView indicator) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.shimmerLayout = shimmerLayout;
    this.viewpager = viewpager;
    this.indicator = indicator;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against parent without attaching so the root gets parent's layout params yet is
    // returned itself; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID, so a break leaves id on the first missing view; with
    // shimmer and shimmer_layout present but viewpager absent, the message names R.id.viewpager.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.shimmer_layout;
      View shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      LoopingViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // All four views were found; the cast throws ClassCastException for a root that is not a
      // FrameLayout.
      return new BannerViewBinding((FrameLayout) rootView, shimmer, shimmerLayout, viewpager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
