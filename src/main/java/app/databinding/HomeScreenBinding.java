/*
 * Binds the home_screen layout, a ConstraintLayout root holding the home page's fragment slots,
 * frames, wallet views, search card, pager, refresh and scroll containers, and two shimmer
 * sub-layouts. inflate creates the tree and hands it to bind, which looks up forty children by id
 * one after another. It stops at the first absent child and throws a NullPointerException that
 * names it. The two shimmer children are wrapped in their own bindings, so their inner views are
 * reached through shimmerOne and shimmerTwo. All fields are final and set once in the private
 * constructor, so a binding always reflects one fully resolved tree.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.EmptyHomePageView;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.ProgressTransparentBackgroundView;
import com.velrerex.android.web.v6.ui.views.homeWallet.HomeWalletViewV2;
import com.velrerex.android.web.v6.ui.views.homeWallet.banner.HomeWalletBannerView;
import com.velrerex.basket.screen.basketentrypoint.views.BasketTooltipView;
import com.velrerex.hs_core_ui.views.LocationHeaderV2;
import com.velrerex.hs_core_ui.views.NewSearchCardView;


public final class HomeScreenBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * FragmentContainerView fields are slots for fragments to be placed into; the binding holds only
   * the containers, not any fragments in them.
   */
  @NonNull
  public final FragmentContainerView fragmentMain;

  @NonNull
  public final HomeWalletBannerView walletBanner;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final FragmentContainerView fragmentTwo;

  @NonNull
  public final LocationHeaderV2 locationHeader;

  /**
   * FrameLayout fields such as this one are plain containers, typed so callers can add child views
   * without a cast.
   */
  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FragmentContainerView fragmentThree;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FragmentContainerView fragmentFour;

  /**
   * A ConstraintLayout nested inside the root and distinct from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * NestedScrollView scrolls a single child and cooperates with nested scrolling parents and
   * children.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FrameLayout frameContent;

  /**
   * SwipeRefreshLayout supplies the pull-to-refresh gesture for the content it wraps.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final EmptyHomePageView emptyHome;

  @NonNull
  public final BasketTooltipView basketTooltip;

  @NonNull
  public final FragmentContainerView fragmentFive;

  @NonNull
  public final FragmentContainerView fragmentSix;

  @NonNull
  public final HomeWalletViewV2 walletView;

  @NonNull
  public final FragmentContainerView fragmentSeven;

  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final FragmentContainerView fragmentBanner;

  @NonNull
  public final FragmentContainerView fragmentPromo;

  @NonNull
  public final View divider;

  /**
   * ViewPager2 shows no pages until the caller sets an adapter; the binding only stores the
   * reference.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final NewSearchCardView searchCard;

  @NonNull
  public final FrameLayout frameFirst;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final FrameLayout frameThird;

  @NonNull
  public final AppCompatImageView backIcon;

  /**
   * Bound from the id motionLayout, which is written in camel case unlike the other ids here; the
   * spelling must match the layout exactly.
   */
  @NonNull
  public final MotionLayout motionLayout;

  /**
   * A custom view type that, like the other custom types, is only stored and never configured by
   * this binding.
   */
  @NonNull
  public final ProgressTransparentBackgroundView progressBackground;

  @NonNull
  public final FragmentContainerView fragmentLocation;

  @NonNull
  public final FragmentContainerView fragmentFeed;

  /**
   * Holds a nested binding, not a view. ShimmerPlaceholderBinding.bind wraps the shimmer_one view
   * during bind, and that view is reached through the nested binding's getRoot.
   */
  @NonNull
  public final ShimmerPlaceholderBinding shimmerOne;

  /**
   * A nested binding built by ShimmerOverlayBinding.bind over the shimmer_two view, giving access
   * to its overlay and shimmer container.
   */
  @NonNull
  public final ShimmerOverlayBinding shimmerTwo;

  /**
   * A ConstraintLayout Barrier is a helper view positioned from the edges of the views it
   * references; it draws nothing itself.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final FragmentContainerView fragmentBasket;

  @NonNull
  public final FrameLayout frameEight;

  /**
   * Looked up from home_title_text, not title_text.
   */
  @NonNull
  public final TextView titleText;

  @NonNull
  public final FrameLayout frameNine;

  /**
   * Private, so instances come only from bind. Each argument is one resolved view or nested
   * binding and is stored as given.
   */
  private HomeScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fragmentMain, @NonNull HomeWalletBannerView walletBanner,
      @NonNull View separator, @NonNull FragmentContainerView fragmentTwo,
      @NonNull LocationHeaderV2 locationHeader, @NonNull FrameLayout frameTop,
      @NonNull FragmentContainerView fragmentThree, @NonNull ImageView icon,
      @NonNull FragmentContainerView fragmentFour, @NonNull ConstraintLayout contentLayout,
      @NonNull NestedScrollView scrollView, @NonNull FrameLayout frameContent,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull EmptyHomePageView emptyHome,
      @NonNull BasketTooltipView basketTooltip, @NonNull FragmentContainerView fragmentFive,
      @NonNull FragmentContainerView fragmentSix, @NonNull HomeWalletViewV2 walletView,
      @NonNull FragmentContainerView fragmentSeven,
      @NonNull FragmentContainerView fragmentContainerView,
      @NonNull FragmentContainerView fragmentBanner, @NonNull FragmentContainerView fragmentPromo,
      @NonNull View divider, @NonNull ViewPager2 viewPager, @NonNull NewSearchCardView searchCard,
      @NonNull FrameLayout frameFirst, @NonNull FrameLayout frameSecond,
      @NonNull FrameLayout frameThird, @NonNull AppCompatImageView backIcon,
      @NonNull MotionLayout motionLayout,
      @NonNull ProgressTransparentBackgroundView progressBackground,
      @NonNull FragmentContainerView fragmentLocation, @NonNull FragmentContainerView fragmentFeed,
      @NonNull ShimmerPlaceholderBinding shimmerOne, @NonNull ShimmerOverlayBinding shimmerTwo,
      @NonNull Barrier barrier, @NonNull FragmentContainerView fragmentBasket,
      @NonNull FrameLayout frameEight, @NonNull TextView titleText,
      @NonNull FrameLayout frameNine) {
    // Each field is assigned exactly once here, and since all fields are final nothing reassigns
    // them later.
    this.rootView = rootView;
    this.fragmentMain = fragmentMain;
    this.walletBanner = walletBanner;
    this.separator = separator;
    this.fragmentTwo = fragmentTwo;
    this.locationHeader = locationHeader;
    this.frameTop = frameTop;
    this.fragmentThree = fragmentThree;
    this.icon = icon;
    this.fragmentFour = fragmentFour;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.frameContent = frameContent;
    this.refreshLayout = refreshLayout;
    this.emptyHome = emptyHome;
    this.basketTooltip = basketTooltip;
    this.fragmentFive = fragmentFive;
    this.fragmentSix = fragmentSix;
    this.walletView = walletView;
    this.fragmentSeven = fragmentSeven;
    this.fragmentContainerView = fragmentContainerView;
    this.fragmentBanner = fragmentBanner;
    this.fragmentPromo = fragmentPromo;
    this.divider = divider;
    this.viewPager = viewPager;
    this.searchCard = searchCard;
    this.frameFirst = frameFirst;
    this.frameSecond = frameSecond;
    this.frameThird = frameThird;
    this.backIcon = backIcon;
    this.motionLayout = motionLayout;
    this.progressBackground = progressBackground;
    this.fragmentLocation = fragmentLocation;
    this.fragmentFeed = fragmentFeed;
    this.shimmerOne = shimmerOne;
    this.shimmerTwo = shimmerTwo;
    this.barrier = barrier;
    this.fragmentBasket = fragmentBasket;
    this.frameEight = frameEight;
    this.titleText = titleText;
    this.frameNine = frameNine;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params to the inflated root without attaching it. attachToParent then
    // adds the root by hand, so a null parent with attachToParent true throws from addView.
    View root = inflater.inflate(R.layout.home_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // The labelled block lets every check exit to one shared error path.
    int id;
    missingId: {
      id = R.id.fragment_main;
      // findChildViewById searches only below rootView and casts to the declared type. A view with
      // the right id but a different class therefore throws ClassCastException here instead of
      // breaking out.
      FragmentContainerView fragmentMain = ViewBindings.findChildViewById(rootView, id);
      if (fragmentMain == null) {
        break missingId;
      }

      id = R.id.wallet_banner;
      // Custom view types are matched by the same cast, so the layout must declare this id on a
      // HomeWalletBannerView or a subclass.
      HomeWalletBannerView walletBanner = ViewBindings.findChildViewById(rootView, id);
      if (walletBanner == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.fragment_two;
      FragmentContainerView fragmentTwo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentTwo == null) {
        break missingId;
      }

      id = R.id.location_header;
      LocationHeaderV2 locationHeader = ViewBindings.findChildViewById(rootView, id);
      if (locationHeader == null) {
        break missingId;
      }

      id = R.id.frame_top;
      FrameLayout frameTop = ViewBindings.findChildViewById(rootView, id);
      if (frameTop == null) {
        break missingId;
      }

      id = R.id.fragment_three;
      FragmentContainerView fragmentThree = ViewBindings.findChildViewById(rootView, id);
      if (fragmentThree == null) {
        break missingId;
      }

      id = R.id.icon;
      // Declared as ImageView, so an AppCompatImageView or any other ImageView subclass under this
      // id also matches.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.fragment_four;
      FragmentContainerView fragmentFour = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFour == null) {
        break missingId;
      }

      id = R.id.content_layout;
      // This lookup matches at any depth below rootView, not only among direct children.
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.empty_home;
      EmptyHomePageView emptyHome = ViewBindings.findChildViewById(rootView, id);
      if (emptyHome == null) {
        break missingId;
      }

      id = R.id.basket_tooltip;
      BasketTooltipView basketTooltip = ViewBindings.findChildViewById(rootView, id);
      if (basketTooltip == null) {
        break missingId;
      }

      id = R.id.fragment_five;
      FragmentContainerView fragmentFive = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFive == null) {
        break missingId;
      }

      id = R.id.fragment_six;
      FragmentContainerView fragmentSix = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSix == null) {
        break missingId;
      }

      id = R.id.wallet_view;
      HomeWalletViewV2 walletView = ViewBindings.findChildViewById(rootView, id);
      if (walletView == null) {
        break missingId;
      }

      id = R.id.fragment_seven;
      FragmentContainerView fragmentSeven = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSeven == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.fragment_banner;
      FragmentContainerView fragmentBanner = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBanner == null) {
        break missingId;
      }

      id = R.id.fragment_promo;
      FragmentContainerView fragmentPromo = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPromo == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.search_card;
      NewSearchCardView searchCard = ViewBindings.findChildViewById(rootView, id);
      if (searchCard == null) {
        break missingId;
      }

      id = R.id.frame_first;
      FrameLayout frameFirst = ViewBindings.findChildViewById(rootView, id);
      if (frameFirst == null) {
        break missingId;
      }

      id = R.id.frame_second;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.frame_third;
      FrameLayout frameThird = ViewBindings.findChildViewById(rootView, id);
      if (frameThird == null) {
        break missingId;
      }

      id = R.id.back_icon;
      AppCompatImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.motionLayout;
      MotionLayout motionLayout = ViewBindings.findChildViewById(rootView, id);
      if (motionLayout == null) {
        break missingId;
      }

      id = R.id.progress_background;
      ProgressTransparentBackgroundView progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.fragment_location;
      FragmentContainerView fragmentLocation = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLocation == null) {
        break missingId;
      }

      id = R.id.fragment_feed;
      FragmentContainerView fragmentFeed = ViewBindings.findChildViewById(rootView, id);
      if (fragmentFeed == null) {
        break missingId;
      }

      id = R.id.shimmer_one;
      // Found as a plain View because the field stores a binding. The nested bind below resolves
      // the inner views, and anything it throws propagates out of this method.
      View shimmerOne = ViewBindings.findChildViewById(rootView, id);
      if (shimmerOne == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a problem in the nested layout surfaces before later
      // ids such as barrier are checked.
      ShimmerPlaceholderBinding bindshimmerOne = ShimmerPlaceholderBinding.bind(shimmerOne);

      id = R.id.shimmer_two;
      // Found as a View, not a ShimmerFrameLayout, because the nested bind performs that cast.
      View shimmerTwo = ViewBindings.findChildViewById(rootView, id);
      if (shimmerTwo == null) {
        break missingId;
      }
      // ShimmerOverlayBinding.bind casts this view to ShimmerFrameLayout and requires an overlay
      // child inside it.
      ShimmerOverlayBinding bindshimmerTwo = ShimmerOverlayBinding.bind(shimmerTwo);

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.fragment_basket;
      FragmentContainerView fragmentBasket = ViewBindings.findChildViewById(rootView, id);
      if (fragmentBasket == null) {
        break missingId;
      }

      id = R.id.frame_eight;
      FrameLayout frameEight = ViewBindings.findChildViewById(rootView, id);
      if (frameEight == null) {
        break missingId;
      }

      id = R.id.home_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.frame_nine;
      FrameLayout frameNine = ViewBindings.findChildViewById(rootView, id);
      if (frameNine == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Several
      // neighbouring parameters share a type, so swapping two FragmentContainerView or FrameLayout
      // arguments compiles and wires the wrong views.
      return new HomeScreenBinding((ConstraintLayout) rootView, fragmentMain, walletBanner,
          separator, fragmentTwo, locationHeader, frameTop, fragmentThree, icon, fragmentFour,
          contentLayout, scrollView, frameContent, refreshLayout, emptyHome, basketTooltip,
          fragmentFive, fragmentSix, walletView, fragmentSeven, fragmentContainerView,
          fragmentBanner, fragmentPromo, divider, viewPager, searchCard, frameFirst, frameSecond,
          frameThird, backIcon, motionLayout, progressBackground, fragmentLocation, fragmentFeed,
          bindshimmerOne, bindshimmerTwo, barrier, fragmentBasket, frameEight, titleText,
          frameNine);
    }
    // Example: if only frame_nine were absent, every earlier lookup succeeds, id holds
    // R.id.frame_nine, and the message ends with id/frame_nine.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
