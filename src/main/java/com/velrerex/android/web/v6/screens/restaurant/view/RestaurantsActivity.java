/*
 * Runs the restaurant list screen as the view side of RestaurantsPresenter. onCreate binds the
 * layout, creates the presenter and calls init, and the presenter then calls back into methods
 * such as showRestaurants, bindRestaurants, showCampaign and showHeaderBar to fill the screen. The
 * scroll listener, MotionLayout progress and refresh callbacks all decide pull-to-refresh through
 * setSwipeEnabled. Filter choices go into the shared FilterState from FilterState.getInstance(),
 * followed by a presenter call to reload the list. showCampaign and showHeaderBar switch between
 * campaign mode and header mode by swapping the header, the campaign toolbar, the filters and the
 * promotions.
 */
package com.velrerex.android.web.v6.screens.restaurant.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Promotion;
import com.velrerex.android.web.v6.io.model.Swimlane;
import com.velrerex.android.web.v6.ui.components.CampaignCarouselComponent;
import com.velrerex.android.web.v6.ui.components.PromotionTheaterView;
import com.velrerex.hs_core_ui.views.RestaurantFilterComponent;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.android.web.v6.ui.views.SearchCardView;
import com.velrerex.hs_core_ui.views.ListPlaceholderView;

import base.BaseActivity;
import app.core.client.mobile.shared.screens.restaurants.RestaurantsPresenter;
import app.core.client.mobile.shared.screens.restaurants.RestaurantsView;
import app.core.client.mobile.shared.screens.restaurants.adapter.RestaurantsAdapter;
import app.core.client.mobile.shared.ui.listeners.RecyclerItemClickListener;
import app.ui.util.ImageLoader;
import app.helpers.KeyboardUtils;
import app.analytics.ListenerBroadcaster;
import app.flags.AbTestGroup;
import app.ui.util.UiUtils;
import config.RemoteConfig;
import preferences.AppPreference;

import java.util.ArrayList;
import java.util.List;

/**
 * This is the class for restaurant page, have restaurants list, search bar, delivery address, offers carousel.
 */

public class RestaurantsActivity extends BaseActivity implements RestaurantsView, SwipeRefreshLayout.OnRefreshListener,
        RecyclerItemClickListener, PromotionTheaterView.PromotionListener,
        com.velrerex.android.web.v6.ui.components.menugroup.RestaurantFilterComponent.FilterCallback,
        MotionLayout.TransitionListener {
    /**
     * These fields are assigned by RestaurantsActivity_ViewBinding when ButterKnife.bind runs in
     * onCreate; they are null before that and after unbind.
     */
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.delivery_progress)
    ProgressBar delivProgress;
    @BindView(R.id.RestListView)
    RecyclerView restaurantsView;
    @BindView(R.id.location_icon)
    ImageView locationIcon;
    @BindView(R.id.search_card_view)
    SearchCardView searchCardView;
    @BindView(R.id.location_value)
    TextView locationText;
    @BindView(R.id.promotion_view)
    PromotionTheaterView promotionView;
    @BindView(R.id.filter_component)
    RestaurantFilterComponent filterComponent;
    @BindView(R.id.place_holder)
    ListPlaceholderView placeHolder;
    @BindView(R.id.header_motion_layout)
    ViewGroup headerBarGroup;
    @BindView(R.id.campaign_component)
   CampaignCarouselComponent campaignComponent;
    /**
     * Typed as ViewGroup, so each use checks instanceof MotionLayout first; with a plain ViewGroup
     * the progress checks count as "at start" and no transition listener is set.
     */
    @BindView(R.id.parent_motion_layout)
    ViewGroup parentMotionLayout;
    @BindView(R.id.layout_campaign_tool_bar)
    View layout_campaign_tool_bar;
    @BindView(R.id.imageview_share)
    ImageView imageViewShare;
    @BindView(R.id.image_tool_bar_bg)
    ImageView imageViewToolBarBG;
    /**
     * Created in onCreate; many callbacks dereference it, so they rely on onCreate having run.
     */
    protected RestaurantsPresenter presenter;
    /**
     * Replaced on each bindRestaurants call and null before the first one; onKitchenSelected and
     * onEmptyStateChanged read it, so they need bindRestaurants to have run.
     */
    private RestaurantsAdapter restaurantAdapter;
    /**
     * Guard for setupScrollListener so repeated bindRestaurants calls don't stack several touch
     * listeners on the list.
     */
    private boolean scrollListenerAdded;
    /**
     * Last value passed to setVisibilityState; showHeaderBar keeps promotions hidden when it
     * equals 8.
     */
    private int displayMode;

    /**
     * Set as the click listener of the search input in showRestaurants, so tapping the input takes
     * the same path as tapping the card.
     */
    private void onSearchCardClicked(View view) {
        searchCardViewClicked();
    }

    /**
     * Placeholder retry reloads exactly as a swipe-to-refresh does.
     */
    private void onPlaceHolderRetry(View view) {
        onRefresh();
    }

    private void setupScrollListener() {
        if (scrollListenerAdded) {
            return;
        }
        scrollListenerAdded = true;
        // onInterceptTouchEvent always returns false, so this listener only watches touches and
        // the list still receives and scrolls with all of them.
        restaurantsView.addOnItemTouchListener(new RecyclerView.OnItemTouchListener() {
            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                // Method intentionally left empty.
            }

            @Override
            public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

                // Stop a settling fling as soon as the user touches the list again.
                if (e.getAction() == MotionEvent.ACTION_DOWN && rv.getScrollState() == RecyclerView.SCROLL_STATE_SETTLING) {
                    rv.stopScroll();
                }

                // The search input's keyboard is hidden whenever the list is being dragged.
                if (rv.getScrollState() == RecyclerView.SCROLL_STATE_DRAGGING) {
                    KeyboardUtils.getInstance().hideKeyboard(rv.getContext(), searchCardView.getInput());
                }


                // Pull-to-refresh is only allowed when the list is at its top and the header is not collapsed.
                boolean lastAwaken = !(parentMotionLayout instanceof MotionLayout) || (((MotionLayout) parentMotionLayout).getProgress() == 0.0f || FilterState.getInstance().isFilterApplied());
                // A filter being applied overrides the collapsed-header part of the rule: progress
                // 0.4 with no filter gives false, while the same progress with a filter applied
                // gives true. The cast assumes the LinearLayoutManager set in showRestaurants; a
                // null layout manager turns swipe off, and position 0 must be completely visible,
                // not just partly.
                setSwipeEnabled(rv.getLayoutManager() != null && ((LinearLayoutManager) rv.getLayoutManager()).findFirstCompletelyVisibleItemPosition() == 0 && lastAwaken);
                return false;
            }

            @Override
            public void onTouchEvent(RecyclerView rv, MotionEvent e) {
            }
        });
    }

    @Override
    public void showCampaign(Campaign campaign) {

        // These visibility changes run before the null check, so even a null campaign leaves the
        // screen in campaign mode with the campaign toolbar showing and the header hidden.
        headerBarGroup.setVisibility(View.GONE);
        campaignComponent.setVisibility(View.GONE);
        setPromotionVisible(false);
        setFilterVisible(false);

        layout_campaign_tool_bar.setVisibility(View.VISIBLE);

        if (campaign == null) {
            return;
        }

        if (campaign.getShareImageUrl() != null) {



            // Loads a thumbnail at 10% of full size first, cross-fades to the full image, and
            // turns the disk cache off, so the image is fetched again on each call.
            Glide.with(this)
                    .load(campaign.getShareImageUrl())
                    .thumbnail(0.10f)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.NONE))
                    .into(imageViewShare);


            // The background image is loaded only inside the share-image branch, so a campaign
            // with a style but no share image URL gets no toolbar background.
            if (campaign.getStyle() != null) {
                ImageLoader.getInstance().requestFor(this, campaign.getStyle().getBackgroundImageUrl())
                        .transform(new CenterCrop(),
                                new RoundedCorners(DensityUtils.getInstance().dpToPx(this, 16.0F)))
                        .into(imageViewToolBarBG);
            }
        }

        // The status bar color is set only for a non-empty string; Color.parseColor throws
        // IllegalArgumentException for a string it can't parse.
        if (campaign.getStyle() != null && campaign.getStyle().getStatusBarColor() != null && !campaign.getStyle().getStatusBarColor().isEmpty())
            UiUtils.setStatusBarColor(Color.parseColor(campaign.getStyle().getStatusBarColor()), this);

    }

    @Override
    public void onCampaignLoaded(boolean hasCampaign) {
        // With no campaign, resetFilters clears the kitchen selection, shows the filter bar and
        // re-filters with an empty query.
        if (!hasCampaign) {
            resetFilters();
        }
    }

    @Override
    public void onDeliveryClicked(Intent intent, Delivery delivery, int deliveryPosition) {
        // The chain flag is true when the delivery's branch has a chain ID; the click is tracked
        // before the restaurant screen is started.
        ListenerBroadcaster.getInstance().trackRestaurantClick(
                delivery,
                deliveryPosition,
                delivery.getBranch().getChainId() != null,
                presenter.getTrackingSource(),
                null,
                "shop_list",
                "shop_list",
                null,
                0,
                "",
                -1
        );

        startActivity(intent);
    }

    @Override
    public void openCampaign(Integer id) {
        presenter.openCampaign(id, "channel", null);
    }

    @Override
    public void showKitchens(boolean refresh, List<Kitchen> kitchens) {
        // The refresh flag is not read; the filter bar is shown each time kitchens arrive.
        filterComponent.setKitchens(kitchens);
        setFilterVisible(true);
    }

    @Override
    public void onTransitionStarted(MotionLayout motionLayout, int startId, int endId) {

    }

    @Override
    public void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float progress) {
        // Swipe is allowed only at exactly progress 0; any partial progress of the header
        // transition turns it off.
        setSwipeEnabled(progress == 0.0f);
    }

    @Override
    public void onTransitionCompleted(MotionLayout motionLayout, int currentId) {

    }

    @Override
    public void setPagingEnabled(boolean enablePaging) {
        // Inverted on purpose: when paging is on, pull-to-refresh is off, and the other way
        // around.
        setSwipeEnabled(!enablePaging);
    }

    @Override
    public void onEmptyStateChanged(String message) {
        RestaurantSearchHelper helper = RestaurantSearchHelper.getInstance();
        // The placeholder is requested when the helper reports no results; setPlaceHolderVisible
        // still hides it until the presenter's content is ready.
        setPlaceHolderVisible(!helper.hasResults(restaurantAdapter, message));
    }

    @Override
    public void trackPromotion(Promotion promotion, Delivery delivery, String url) {
        presenter.onPromotionClicked(promotion, delivery, url);
    }

    /**
     * Sets up the list, pull-to-refresh, transition listener, search input and placeholder, then
     * binds the first data through bindRestaurants with no banners, a total count of 0 and an
     * empty collection ID.
     */
    @Override
    public void showRestaurants(List<Delivery> restData,
                                List<Delivery> featuredRests, Swimlane swimlane) {
        restaurantsView.setLayoutManager(new LinearLayoutManager(this));

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.drawable_divider_list));
        restaurantsView.addItemDecoration(dividerItemDecoration);

        // Transition callbacks arrive only when the parent really is a MotionLayout; otherwise
        // onTransitionChange never runs.
        if ( parentMotionLayout instanceof MotionLayout) {
            ((MotionLayout) parentMotionLayout).setTransitionListener(this);
        }



        setPromotionVisible(true);

        swipeLayout.setColorSchemeColors(ContextCompat.getColor(this, R.color.accent),
                ContextCompat.getColor(this, R.color.accentSecondary),
                ContextCompat.getColor(this, R.color.primary_dark),
                ContextCompat.getColor(this, R.color.secondary));

        swipeLayout.setOnRefreshListener(this);

        bindRestaurants(restData, featuredRests, swimlane, null, false, 0, "");
        // The input can't take focus, so a tap reaches the click listener and opens the search
        // screen instead of showing the keyboard.
        searchCardView.getInput().setFocusable(false);
        searchCardView.getInput().setFocusableInTouchMode(false);
        searchCardView.getInput().setOnClickListener(view -> onSearchCardClicked(view));

        filterComponent.setFiltersCallback(this);
        campaignComponent.setFiltersCallback(this);
        placeHolder
                .setIcon(ContextCompat.getDrawable(this, R.drawable.deliver_illustrations))
                .setLabel(getString(R.string.rest_list_empty_desc))
                .setButtonClickListener(() -> {
                    onPlaceHolderRetry(placeHolder);
                    // The placeholder's listener is a Kotlin function returning Unit, so the Java
                    // lambda must return Unit.INSTANCE.
                    return kotlin.Unit.INSTANCE;
                });
    }

    @Override
    public void showQuickMarketDialog() {
        getNotifier().showDialog(null, getString(R.string.quick_market), null);
    }

    @Override
    public void showCampaigns(List<Campaign> campaignList) {
        campaignComponent.setCampaigns(campaignList, this);
    }

    @Override
    public void showLocation(String name, int resId) {
        locationText.setText(name);
        locationIcon.setImageResource(resId);
    }

    @Override
    public void startIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void showMessage(String message) {
        getNotifier().showMessage(message);
    }

    @Override
    public void close() {
        supportFinishAfterTransition();
    }

    @Override
    public void setVisibilityState(int screenState) {
        // Only stored here; showHeaderBar reads it later.
        displayMode = screenState;
    }

    @Override
    public void hideLoading() {
        swipeLayout.setRefreshing(false);
        delivProgress.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {
        // The progress bar appears only when the swipe spinner isn't already showing, so a swipe
        // refresh shows a single loading sign; hideLoading clears both.
        if (!swipeLayout.isRefreshing()) {
            delivProgress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each call makes a new adapter; the scroll listener is only added once. The view items are
     * copied into new ArrayLists so the adapter gets lists it can change.
     */
    @Override
    public void bindRestaurants(List<Delivery> restData,
                                List<Delivery> featuredRests,
                                Swimlane swimlane,
                                List<Campaign> banners,
                                boolean progressive,
                                int presitedItemsTotalCount,
                                String collectionId) {
        // The presenter maps both lists with the same swimlane; the adapter receives the raw
        // restData as well as the mapped items.
        List<Delivery> restViewItems = new ArrayList<>(presenter.mapToViewItems(restData, swimlane));
        List<Delivery> featuredViewItem = new ArrayList<>(presenter.mapToViewItems(featuredRests, swimlane));

        restaurantAdapter = new RestaurantsAdapter(this, this, restData, restViewItems);
        restaurantAdapter.setFeaturedItems(featuredViewItem);
        setupScrollListener();
        restaurantsView.setAdapter(restaurantAdapter);

        // Reports the load with the raw data and the banners; the 0 argument is always passed as a
        // constant.
        ListenerBroadcaster.getInstance()
                .trackRestaurantListLoaded(
                        collectionId, restData, banners, 0,
                        presitedItemsTotalCount, "RestaurantList", "promotion",
                        swimlane
                );
    }

    @Override
    public void onCityChanged(int cityId) {
        // A city change stores the new city, clears the kitchen selection and the applied flag,
        // then re-filters with whatever text is in the search input.
        FilterState.getInstance().setCityId(cityId);
        filterComponent.clearSelection();
        FilterState.getInstance().setFilterApplied(false);
        presenter.filterRestaurants(
                searchCardView.getInput().getText().toString());
    }

    @Override
    public void showHeaderBar() {

        headerBarGroup.setVisibility(View.VISIBLE);
        layout_campaign_tool_bar.setVisibility(View.GONE);

        // Undoes campaign mode: header visible, campaign toolbar hidden, status bar back to the
        // app color.
        UiUtils.setStatusBarColor( ContextCompat.getColor(this, R.color.app_primary_dark_color), this);

        // When the presenter disallows promotions, their visibility is left as it was; otherwise
        // they are shown unless displayMode is 8.
        if (presenter.isPromotionAllowed()) {
            setPromotionVisible(displayMode != 8);
        }
    }

    @Override
    public void showPromotions(List<Delivery> delivery, List<Campaign> banners) {
        // Data is loaded only when remote config enables the theater; whether the view shows is
        // decided separately in setPromotionVisible.
        if (RemoteConfig.getInstance().isPromotionTheaterEnabled()) {
            promotionView.load(this, delivery,
                    banners,
                    this);
        }
    }

    public void resetFilters() {
        FilterState.getInstance().setFilterApplied(false);
        setFilterVisible(true);
        filterComponent.clearSelection();
        // An empty query re-filters with no search text.
        presenter.filterRestaurants("");
    }

    public void setSwipeEnabled(boolean enabled) {
        // While a refresh is running, the enabled state stays as it is, so a call made then is
        // dropped rather than applied afterwards.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setEnabled(enabled);
        }
    }

    @Override
    public void onItemClicked(View view, int position) {
        presenter.onItemClicked(position, view);
    }

    @Override
    public void onFilterTextChanged(String qString) {


    }

    @Override
    public void onBackPressed() {
        // super is not called, so the presenter alone decides what Back does; the screen closes
        // only if the presenter asks, for example through close.
        presenter.onBack();
    }

    @OnClick(R.id.imageview_back)
    protected void onCampaginBackPressed() {
        presenter.onCampaignBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind looks up views, and the presenter is
        // created and initialized after binding so the view fields are set before it can call back
        // into this activity.
        setContentView(R.layout.activity_restaurants);
        ButterKnife.bind(this);
        logScreenView("shop_list");
        presenter = new RestaurantsPresenterImpl(this, this);
        presenter.init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // Reloads at the saved address's coordinates; the "SWIPE_REFRESH" source is also used when
        // the placeholder retry button calls this.
        presenter.loadRestaurants(AppPreference.getInstance(this).selectedAddressPref().getSelectedAddress().getLatitude(), AppPreference.getInstance(this).selectedAddressPref().getSelectedAddress().getLongitude(), "SWIPE_REFRESH");
    }

    @Override
    public void startActivityWithTransition(Intent intent, View view) {
        // The view argument is not used; the intent starts without a shared-element transition.
        startActivity(intent);
    }

    @Override
    public void setCampaignVisible(boolean visible) {
        campaignComponent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onKitchenSelected(Kitchen kitchen) {
        filterComponent.selectKitchen(kitchen);
        // Tracking runs with the adapter's current items before FilterState changes, so it reports
        // the list as it was before this kitchen filter.
        ListenerBroadcaster.getInstance()
                .trackFilterApplied(
                        false,
                        false,
                        "",
                        restaurantAdapter.getItems(),
                        null,
                        null,
                        "filter",
                        "",
                        "RestaurantList",
                        "Restaurant"
                );
        // FilterState is updated before presenter.onResume, so anything that call reads already
        // sees the new kitchen and the applied flag.
        FilterState.getInstance().setKitchen(kitchen.getId(), kitchen.getName(), kitchen.getIconUrl());
        FilterState.getInstance().setFilterApplied(true);
        presenter.onResume();
    }

    @Override
    public boolean isCampaignToolbarVisible() {
        return layout_campaign_tool_bar.getVisibility() == View.VISIBLE;
    }

    @OnClick(R.id.search_card_view)
    protected void searchCardViewClicked() {
        // Taps are ignored until the presenter reports content ready; any extras of this
        // activity's intent are copied to the search screen's intent.
        if (presenter.isContentReady()) {
            ListenerBroadcaster.getInstance().trackSearchClicked("shop_list", "shop_list", "shop_list", "Restaurant", null);
            Intent intent = RestaurantSearchActivity.newIntent(this);
            if (getIntent().getExtras() != null) {
                intent.putExtras(getIntent().getExtras());
            }

            startActivity(intent);

        }
    }

    @OnClick(R.id.imageview_share)
    protected void shareCampaignClicked() {
        presenter.shareCampaign();
    }

    public void setFilterVisible(boolean visible) {
        filterComponent.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress) {

    }

    @Override
    public void onSwipeStateChanged(boolean refreshing) {
        // Unlike the scroll listener, this check has no filter exception: a partly collapsed
        // header keeps swipe off even with a filter applied.
        boolean lastAwaken = !(parentMotionLayout instanceof MotionLayout) || ((MotionLayout) parentMotionLayout).getProgress() == 0.0f;
        setSwipeEnabled(!refreshing && lastAwaken);
    }

    public void setPlaceHolderVisible(boolean visible) {
        // The placeholder stays hidden until content is ready, whatever visible says.
        placeHolder.setVisibility(visible && presenter.isContentReady() ? View.VISIBLE : View.GONE);
    }

    public void setPromotionVisible(boolean visible) {
        RemoteConfig config = RemoteConfig.getInstance();
        // Hidden when visible is false, when remote config turns the theater off, or when the
        // promotion experiment's variant is anything other than CONTROL; a promotion view is
        // tracked on each call that shows it.
        if (!visible || !config.isPromotionTheaterEnabled() ||
                config.getVariant(config.getPromotionExperimentKey(), "Restaurant", "RestaurantList") != AbTestGroup.CONTROL) {
            promotionView.setVisibility(View.GONE);
        } else {
            promotionView.setVisibility(View.VISIBLE);
            ListenerBroadcaster.getInstance().trackPromotionViewed();
        }
    }
}
