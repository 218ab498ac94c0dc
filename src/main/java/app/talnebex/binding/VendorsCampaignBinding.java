/*
 * Binds the R.layout.fragment_vendors_campaign_qc layout to typed fields and follows the same
 * inflate-then-bind path. inflate creates the root and passes it to bind, and bind looks up
 * eighteen required ids in a fixed order before calling the private constructor. One of those ids
 * marks an included layout, which is wrapped as a ShimmerCampaignThemeBinding instead of being
 * stored as a raw view. The first id that cannot be found stops the lookups and is reported by
 * name in a NullPointerException.
 */
package app.talnebex.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.velrerex.hs_core_ui.views.NewSearchCardView;
import com.velrerex.qc_talnebex.R;
import com.velrerex.qc_talnebex.screens.campaign.views.QcCampaignScrolledHeaderView;

public final class VendorsCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier bannerBottomBarrier;

  @NonNull
  public final Barrier bannerV2BottomBarrier;

  @NonNull
  public final ImageView campaignBackButtonV2;

  @NonNull
  public final ImageView campaignBackButtonV3;

  @NonNull
  public final ImageView campaignHeaderV3;

  @NonNull
  public final ImageView campaignSearchIcon;

  @NonNull
  public final ImageView campaignV2Banner;

  @NonNull
  public final MaterialCardView campaignV2BannerCardView;

  /**
   * Typed as a plain View, not Barrier like the barrier fields above. The next field is typed the
   * same way.
   */
  @NonNull
  public final View motionLayoutBannerV2BottomBarrier;

  @NonNull
  public final View motionLayoutTopWhiteScrolledHeaderBarrier;

  /**
   * This field and the next share the NewSearchCardView type. They are told apart only by their
   * ids, resizable_search_card_view and search_card_view.
   */
  @NonNull
  public final NewSearchCardView resizableSearchCardView;

  @NonNull
  public final NewSearchCardView searchCardView;

  /**
   * Holds a nested ShimmerCampaignThemeBinding. This is a different class from the one the listing
   * binding uses for its field of the same name.
   */
  @NonNull
  public final ShimmerCampaignThemeBinding shimmerInclude;

  /**
   * Looked up by R.id.shimmer_placeholer, so a search for the field name will not match that
   * resource id.
   */
  @NonNull
  public final View shimmerPlaceholder;

  @NonNull
  public final QcCampaignScrolledHeaderView topGrayHeaderV3;

  @NonNull
  public final Barrier topWhiteHeaderBarrier;

  @NonNull
  public final QcCampaignScrolledHeaderView topWhiteHeaderV2;

  @NonNull
  public final RecyclerView vendorCampaignRecycler;

  /**
   * Only bind calls this constructor. It stores the arguments unchanged, in the order the fields
   * are declared.
   */
  private VendorsCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bannerBottomBarrier, @NonNull Barrier bannerV2BottomBarrier,
      @NonNull ImageView campaignBackButtonV2, @NonNull ImageView campaignBackButtonV3,
      @NonNull ImageView campaignHeaderV3, @NonNull ImageView campaignSearchIcon,
      @NonNull ImageView campaignV2Banner, @NonNull MaterialCardView campaignV2BannerCardView,
      @NonNull View motionLayoutBannerV2BottomBarrier,
      @NonNull View motionLayoutTopWhiteScrolledHeaderBarrier,
      @NonNull NewSearchCardView resizableSearchCardView, @NonNull NewSearchCardView searchCardView,
      @NonNull ShimmerCampaignThemeBinding shimmerInclude, @NonNull View shimmerPlaceholder,
      @NonNull QcCampaignScrolledHeaderView topGrayHeaderV3,
      @NonNull Barrier topWhiteHeaderBarrier,
      @NonNull QcCampaignScrolledHeaderView topWhiteHeaderV2,
      @NonNull RecyclerView vendorCampaignRecycler) {
    this.rootView = rootView;
    this.bannerBottomBarrier = bannerBottomBarrier;
    this.bannerV2BottomBarrier = bannerV2BottomBarrier;
    this.campaignBackButtonV2 = campaignBackButtonV2;
    this.campaignBackButtonV3 = campaignBackButtonV3;
    this.campaignHeaderV3 = campaignHeaderV3;
    this.campaignSearchIcon = campaignSearchIcon;
    this.campaignV2Banner = campaignV2Banner;
    this.campaignV2BannerCardView = campaignV2BannerCardView;
    this.motionLayoutBannerV2BottomBarrier = motionLayoutBannerV2BottomBarrier;
    this.motionLayoutTopWhiteScrolledHeaderBarrier = motionLayoutTopWhiteScrolledHeaderBarrier;
    this.resizableSearchCardView = resizableSearchCardView;
    this.searchCardView = searchCardView;
    this.shimmerInclude = shimmerInclude;
    this.shimmerPlaceholder = shimmerPlaceholder;
    this.topGrayHeaderV3 = topGrayHeaderV3;
    this.topWhiteHeaderBarrier = topWhiteHeaderBarrier;
    this.topWhiteHeaderV2 = topWhiteHeaderV2;
    this.vendorCampaignRecycler = vendorCampaignRecycler;
  }

  // Root view of the bound layout.
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VendorsCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached. The caller
    // places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VendorsCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater so that it returns the new root even when a parent is given.
    // The parent then only shapes the layout params.
    View root = inflater.inflate(R.layout.fragment_vendors_campaign_qc, parent, false);
    // A non-null parent is required when this flag is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws ClassCastException if rootView is not a ConstraintLayout or if a found view has an
   * unexpected class. Throws NullPointerException naming the first id that is absent.
   */
  @NonNull
  public static VendorsCampaignBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so when a break exits this block it still names the
    // failed lookup. For example, if only top_white_header_v2 is absent, the sixteen lookups
    // before it succeed and id equals R.id.top_white_header_v2. The message then ends with that
    // resource name, and vendorCampaignRecycler is never looked up.
    missingId: {
      id = R.id.banner_bottom_barrier;
      Barrier bannerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.banner_v2_bottom_barrier;
      Barrier bannerV2BottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (bannerV2BottomBarrier == null) {
        break missingId;
      }

      id = R.id.campaign_back_button_v2;
      ImageView campaignBackButtonV2 = ViewBindings.findChildViewById(rootView, id);
      if (campaignBackButtonV2 == null) {
        break missingId;
      }

      id = R.id.campaign_back_button_v3;
      ImageView campaignBackButtonV3 = ViewBindings.findChildViewById(rootView, id);
      if (campaignBackButtonV3 == null) {
        break missingId;
      }

      id = R.id.campaign_header_v3;
      ImageView campaignHeaderV3 = ViewBindings.findChildViewById(rootView, id);
      if (campaignHeaderV3 == null) {
        break missingId;
      }

      id = R.id.campaign_search_icon;
      ImageView campaignSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (campaignSearchIcon == null) {
        break missingId;
      }

      id = R.id.campaign_v2_banner;
      ImageView campaignV2Banner = ViewBindings.findChildViewById(rootView, id);
      if (campaignV2Banner == null) {
        break missingId;
      }

      id = R.id.campaign_v2_banner_card_view;
      MaterialCardView campaignV2BannerCardView = ViewBindings.findChildViewById(rootView, id);
      if (campaignV2BannerCardView == null) {
        break missingId;
      }

      id = R.id.motion_layout_banner_v2_bottom_barrier;
      View motionLayoutBannerV2BottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutBannerV2BottomBarrier == null) {
        break missingId;
      }

      id = R.id.motion_layout_top_white_scrolled_header_barrier;
      View motionLayoutTopWhiteScrolledHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (motionLayoutTopWhiteScrolledHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.resizable_search_card_view;
      NewSearchCardView resizableSearchCardView = ViewBindings.findChildViewById(rootView, id);
      if (resizableSearchCardView == null) {
        break missingId;
      }

      id = R.id.search_card_view;
      NewSearchCardView searchCardView = ViewBindings.findChildViewById(rootView, id);
      if (searchCardView == null) {
        break missingId;
      }

      id = R.id.shimmer_fargment_vendorscampaign_include;
      View shimmerInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerInclude == null) {
        break missingId;
      }
      // Reached only after the include's own id was found. The nested bind then resolves the
      // children of the included layout.
      ShimmerCampaignThemeBinding binding_shimmerInclude = ShimmerCampaignThemeBinding.bind(shimmerInclude);

      id = R.id.shimmer_placeholer;
      View shimmerPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (shimmerPlaceholder == null) {
        break missingId;
      }

      id = R.id.top_gray_header_v3;
      QcCampaignScrolledHeaderView topGrayHeaderV3 = ViewBindings.findChildViewById(rootView, id);
      if (topGrayHeaderV3 == null) {
        break missingId;
      }

      id = R.id.top_white_header_barrier;
      Barrier topWhiteHeaderBarrier = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteHeaderBarrier == null) {
        break missingId;
      }

      id = R.id.top_white_header_v2;
      QcCampaignScrolledHeaderView topWhiteHeaderV2 = ViewBindings.findChildViewById(rootView, id);
      if (topWhiteHeaderV2 == null) {
        break missingId;
      }

      id = R.id.vendorCampaignRecycler;
      RecyclerView vendorCampaignRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vendorCampaignRecycler == null) {
        break missingId;
      }

      // All eighteen values are non-null by this point. The cast to ConstraintLayout is the last
      // check that can fail.
      return new VendorsCampaignBinding((ConstraintLayout) rootView, bannerBottomBarrier,
          bannerV2BottomBarrier, campaignBackButtonV2, campaignBackButtonV3, campaignHeaderV3,
          campaignSearchIcon, campaignV2Banner, campaignV2BannerCardView,
          motionLayoutBannerV2BottomBarrier, motionLayoutTopWhiteScrolledHeaderBarrier,
          resizableSearchCardView, searchCardView, binding_shimmerInclude, shimmerPlaceholder,
          topGrayHeaderV3, topWhiteHeaderBarrier, topWhiteHeaderV2, vendorCampaignRecycler);
    }
    // Converts the failed id, which is the last one assigned, into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
