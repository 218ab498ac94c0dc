/*
 * Holds typed references to the views of the home screen layout, whose root is a MotionLayout,
 * including two nested bindings for shimmer sections. bind fills twenty-one public fields: twenty
 * by searching the root's descendants by id and one, motionLayout, by casting the root itself. It
 * then passes all of them in one constructor call. Nothing is looked up again after construction,
 * so every field keeps pointing at the view found during bind for the binding's whole life.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.EmptyHomePageView;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.ProgressTransparentBackgroundView;
import com.velrerex.android.web.v6.ui.views.homeWallet.HomeWalletViewV2;
import com.velrerex.android.web.v6.ui.views.homeWallet.banner.HomeWalletBannerView;
import com.velrerex.basket.screen.basketentrypoint.views.BasketTooltipView;
import com.velrerex.hs_core_ui.views.LocationHeaderV2;
import com.velrerex.hs_core_ui.views.NewSearchCardView;

/**
 * View binding for res/layout/fragment_home.xml.
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Typed as MotionLayout so getRoot can return it without a cast. This means bind's casts need
   * the inflated root to actually be a MotionLayout.
   */
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final BasketTooltipView basketTooltip;

  @NonNull
  public final View basketWalletDivider;

  @NonNull
  public final LocationHeaderV2 changeLocationHeaderV2;

  @NonNull
  public final ImageView developerSettings;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout dynamicHomeCardsContainer;

  @NonNull
  public final EmptyHomePageView emptyStateLandingPage;

  @NonNull
  public final FrameLayout frameSecond;

  @NonNull
  public final HomeWalletViewV2 homeWalletView;

  /**
   * This is always the same object as rootView, because bind fills it by casting the root rather
   * than by looking it up.
   */
  @NonNull
  public final MotionLayout motionLayout;

  @NonNull
  public final ViewPager2 multiDaldaRiaHeader;

  @NonNull
  public final NewSearchCardView newSearchCardView;

  @NonNull
  public final LinearLayout newSearchCardViewContainer;

  @NonNull
  public final ImageView newSearchImgView;

  @NonNull
  public final ProgressTransparentBackgroundView progressBackground;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * A nested binding built from the view found under shimmer_home_layout_cards. Its own child
   * views are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ShimmerHomeLayoutCardsBinding shimmerHomeLayoutCards;

  @NonNull
  public final ShimmerHomeWalletViewBinding shimmerHomeWalletView;

  @NonNull
  public final FrameLayout swimlaneHomeSegment;

  @NonNull
  public final HomeWalletBannerView walletBanner;

  @NonNull
  public final TextView welcomeMessageHeadline;

  private FragmentHomeBinding(@NonNull MotionLayout rootView, @NonNull BasketTooltipView basketTooltip, @NonNull View basketWalletDivider, @NonNull LocationHeaderV2 changeLocationHeaderV2, @NonNull ImageView developerSettings, @NonNull androidx.constraintlayout.widget.ConstraintLayout dynamicHomeCardsContainer, @NonNull EmptyHomePageView emptyStateLandingPage, @NonNull FrameLayout frameSecond, @NonNull HomeWalletViewV2 homeWalletView, @NonNull MotionLayout motionLayout, @NonNull ViewPager2 multiDaldaRiaHeader, @NonNull NewSearchCardView newSearchCardView, @NonNull LinearLayout newSearchCardViewContainer, @NonNull ImageView newSearchImgView, @NonNull ProgressTransparentBackgroundView progressBackground, @NonNull SwipeRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView, @NonNull ShimmerHomeLayoutCardsBinding shimmerHomeLayoutCards, @NonNull ShimmerHomeWalletViewBinding shimmerHomeWalletView, @NonNull FrameLayout swimlaneHomeSegment, @NonNull HomeWalletBannerView walletBanner, @NonNull TextView welcomeMessageHeadline) {
    this.rootView = rootView;
    this.basketTooltip = basketTooltip;
    this.basketWalletDivider = basketWalletDivider;
    this.changeLocationHeaderV2 = changeLocationHeaderV2;
    this.developerSettings = developerSettings;
    this.dynamicHomeCardsContainer = dynamicHomeCardsContainer;
    this.emptyStateLandingPage = emptyStateLandingPage;
    this.frameSecond = frameSecond;
    this.homeWalletView = homeWalletView;
    this.motionLayout = motionLayout;
    this.multiDaldaRiaHeader = multiDaldaRiaHeader;
    this.newSearchCardView = newSearchCardView;
    this.newSearchCardViewContainer = newSearchCardViewContainer;
    this.newSearchImgView = newSearchImgView;
    this.progressBackground = progressBackground;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.shimmerHomeLayoutCards = shimmerHomeLayoutCards;
    this.shimmerHomeWalletView = shimmerHomeWalletView;
    this.swimlaneHomeSegment = swimlaneHomeSegment;
    this.walletBanner = walletBanner;
    this.welcomeMessageHeadline = welcomeMessageHeadline;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Follows the same pattern as the other bindings: the returned root is the layout's
    // MotionLayout, not the parent. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are missing. The first
      // absent one in this sequence is named, and later ones are not checked.
      id = R.id.basket_tooltip;
      BasketTooltipView basketTooltip = ViewBindings.findChildViewById(rootView, id);
      if (basketTooltip == null) {
        break missingId;
      }

      id = R.id.basket_wallet_divider;
      // Declared as a plain View, so a view of any class with this id is accepted; only its
      // presence is checked.
      View basketWalletDivider = ViewBindings.findChildViewById(rootView, id);
      if (basketWalletDivider == null) {
        break missingId;
      }

      id = R.id.change_location_header_v2;
      LocationHeaderV2 changeLocationHeaderV2 = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationHeaderV2 == null) {
        break missingId;
      }

      id = R.id.developer_settings;
      ImageView developerSettings = ViewBindings.findChildViewById(rootView, id);
      if (developerSettings == null) {
        break missingId;
      }

      id = R.id.dynamic_home_cards_container;
      // A view under this id that is not a ConstraintLayout throws ClassCastException on this
      // assignment instead of producing the missing-view message.
      androidx.constraintlayout.widget.ConstraintLayout dynamicHomeCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHomeCardsContainer == null) {
        break missingId;
      }

      id = R.id.empty_state_landing_page;
      EmptyHomePageView emptyStateLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLandingPage == null) {
        break missingId;
      }

      id = R.id.frame_second;
      FrameLayout frameSecond = ViewBindings.findChildViewById(rootView, id);
      if (frameSecond == null) {
        break missingId;
      }

      id = R.id.home_wallet_view;
      HomeWalletViewV2 homeWalletView = ViewBindings.findChildViewById(rootView, id);
      if (homeWalletView == null) {
        break missingId;
      }

      // findChildViewById looks only through the root's children and their descendants, never at
      // the root itself. The MotionLayout that is the root is therefore taken by a cast, since an
      // id lookup for it would come back null and throw.
      MotionLayout motionLayout = (MotionLayout) rootView;

      id = R.id.multi_dalda_ria_header;
      ViewPager2 multiDaldaRiaHeader = ViewBindings.findChildViewById(rootView, id);
      if (multiDaldaRiaHeader == null) {
        break missingId;
      }

      id = R.id.new_search_card_view;
      NewSearchCardView newSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchCardView == null) {
        break missingId;
      }

      id = R.id.new_search_card_view_container;
      LinearLayout newSearchCardViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (newSearchCardViewContainer == null) {
        break missingId;
      }

      id = R.id.new_search_img_view;
      ImageView newSearchImgView = ViewBindings.findChildViewById(rootView, id);
      if (newSearchImgView == null) {
        break missingId;
      }

      id = R.id.progress_background;
      ProgressTransparentBackgroundView progressBackground = ViewBindings.findChildViewById(rootView, id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shimmer_home_layout_cards;
      // Only the presence of this section's root is checked here. Whatever
      // ShimmerHomeLayoutCardsBinding.bind requires is enforced inside that call, which runs
      // before the remaining ids are looked up.
      View shimmerHomeLayoutCardsView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeLayoutCardsView == null) {
        break missingId;
      }
      ShimmerHomeLayoutCardsBinding shimmerHomeLayoutCards = ShimmerHomeLayoutCardsBinding.bind(shimmerHomeLayoutCardsView);

      id = R.id.shimmer_home_wallet_view;
      View shimmerHomeWalletViewView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerHomeWalletViewView == null) {
        break missingId;
      }
      // If this nested bind throws, the exception leaves this method directly rather than through
      // the missingId path. Its message may then name an id from inside the shimmer section
      // instead of shimmer_home_wallet_view.
      ShimmerHomeWalletViewBinding shimmerHomeWalletView = ShimmerHomeWalletViewBinding.bind(shimmerHomeWalletViewView);

      id = R.id.swimlane_home_segment;
      FrameLayout swimlaneHomeSegment = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneHomeSegment == null) {
        break missingId;
      }

      id = R.id.wallet_banner;
      HomeWalletBannerView walletBanner = ViewBindings.findChildViewById(rootView, id);
      if (walletBanner == null) {
        break missingId;
      }

      id = R.id.welcome_message_headline;
      TextView welcomeMessageHeadline = ViewBindings.findChildViewById(rootView, id);
      if (welcomeMessageHeadline == null) {
        break missingId;
      }

      // The root is cast again here, and the same object fills both the root and the motionLayout
      // parameters. Arguments follow constructor order, so adding a view means changing the field,
      // the constructor and this call together.
      return new FragmentHomeBinding((MotionLayout) rootView, basketTooltip, basketWalletDivider, changeLocationHeaderV2, developerSettings, dynamicHomeCardsContainer, emptyStateLandingPage, frameSecond, homeWalletView, motionLayout, multiDaldaRiaHeader, newSearchCardView, newSearchCardViewContainer, newSearchImgView, progressBackground, refreshLayout, scrollView, shimmerHomeLayoutCards, shimmerHomeWalletView, swimlaneHomeSegment, walletBanner, welcomeMessageHeadline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the package:type/entry form. If wallet_banner is the first view
    // missing, the message ends in id/wallet_banner, which is easier to trace than the raw
    // integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
