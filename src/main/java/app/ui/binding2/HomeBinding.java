/*
 * Binds the home screen layout, whose root is a CustomVerticalNestedScrollView, to its two
 * banners, category swimlane, rewards fragment container, a ConstraintLayout and three
 * LinearLayout holders. bind resolves the children by resource ID in field order and returns the
 * binding, or throws naming the first ID it could not find. There is no inflate method, so the
 * caller inflates the layout and passes its root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.ixsavia.R;
import com.velrerex.ixsavia.common.customScrollingViews.CustomVerticalNestedScrollView;
import com.velrerex.ixsavia.common.view.SwimlaneView;
import com.velrerex.ixsavia.feature.home.banner.BannerView;

public final class HomeBinding implements ViewBinding {
  private final CustomVerticalNestedScrollView rootView;

  public final BannerView banner;

  public final SwimlaneView categoriesSwimlane;

  public final BannerView heroBanner;

  /**
   * This is the same object as the root, exposed under a second name; it is never looked up among
   * the children.
   */
  public final CustomVerticalNestedScrollView scrollView;

  public final FragmentContainerView rewardsContainer;

  public final ConstraintLayout mainLayout;

  public final LinearLayout quickMarketInfoHolder;

  public final LinearLayout swimlaneHolder;

  public final LinearLayout topSwimlaneHolder;

  private HomeBinding(CustomVerticalNestedScrollView rootView, BannerView banner,
      SwimlaneView categoriesSwimlane, BannerView heroBanner,
      CustomVerticalNestedScrollView scrollView, FragmentContainerView rewardsContainer,
      ConstraintLayout mainLayout, LinearLayout quickMarketInfoHolder,
      LinearLayout swimlaneHolder, LinearLayout topSwimlaneHolder) {
    this.rootView = rootView;
    this.banner = banner;
    this.categoriesSwimlane = categoriesSwimlane;
    this.heroBanner = heroBanner;
    this.scrollView = scrollView;
    this.rewardsContainer = rewardsContainer;
    this.mainLayout = mainLayout;
    this.quickMarketInfoHolder = quickMarketInfoHolder;
    this.swimlaneHolder = swimlaneHolder;
    this.topSwimlaneHolder = topSwimlaneHolder;
  }

  @Override
  public CustomVerticalNestedScrollView getRoot() {
    return rootView;
  }

  public static HomeBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      BannerView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.categoriesSwimlane;
      SwimlaneView categoriesSwimlane = ViewBindings.findChildViewById(rootView, id);
      if (categoriesSwimlane == null) {
        break missingId;
      }

      id = R.id.heroBanner;
      BannerView heroBanner = ViewBindings.findChildViewById(rootView, id);
      if (heroBanner == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step can never take the missing-ID path.
      // The cast sits between lookups, so a root of another type throws ClassCastException before
      // hrewards_container and the later IDs are checked, even if one of them is missing.
      CustomVerticalNestedScrollView scrollView = (CustomVerticalNestedScrollView) rootView;

      id = R.id.hrewards_container;
      FragmentContainerView rewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (rewardsContainer == null) {
        break missingId;
      }

      // The ID is linearLayout but the view is read as a ConstraintLayout. findChildViewById
      // returns its generic type unchecked, so a different class under this ID throws
      // ClassCastException at this assignment instead of taking the missing-ID path.
      id = R.id.linearLayout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.quickMarketInfoHolder;
      LinearLayout quickMarketInfoHolder = ViewBindings.findChildViewById(rootView, id);
      if (quickMarketInfoHolder == null) {
        break missingId;
      }

      id = R.id.swimlaneHolder;
      LinearLayout swimlaneHolder = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneHolder == null) {
        break missingId;
      }

      id = R.id.topSwimlaneHolder;
      LinearLayout topSwimlaneHolder = ViewBindings.findChildViewById(rootView, id);
      if (topSwimlaneHolder == null) {
        break missingId;
      }

      // The root is cast a second time for the constructor, so rootView and scrollView end up
      // holding the same reference.
      return new HomeBinding((CustomVerticalNestedScrollView) rootView, banner, categoriesSwimlane,
          heroBanner, scrollView, rewardsContainer, mainLayout, quickMarketInfoHolder,
          swimlaneHolder, topSwimlaneHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
