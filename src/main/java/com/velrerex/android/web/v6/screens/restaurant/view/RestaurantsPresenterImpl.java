/*
 * State flows one way: loadRestaurants stores the API's deliveries and campaigns, then each change
 * of the search text, the opened campaign or a resume recomputes shown through filtered and rebind
 * and pushes it to the view, split into featured and other restaurants. Nothing is filtered or
 * bound before the first successful load sets contentReady, so an early filterRestaurants call
 * only records the query. The kitchen choice is read from the FilterState singleton at each
 * filtering and is not stored here. Item and promotion taps turn a delivery into a menu intent
 * through menuIntent, tagged with the list or campaign tracking source.
 */
package com.velrerex.android.web.v6.screens.restaurant.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.DelivaryCondition;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Promotion;
import com.velrerex.android.web.v6.io.model.Restaurant;
import com.velrerex.android.web.v6.io.model.Swimlane;
import com.velrerex.hs_core.model.VendorGtm;

import java.util.ArrayList;
import java.util.List;

import app.config5.AppUtils;
import app.di3.ScreenInjectorFactory;
import app.mainactivity.di.ComponentFactoryProvider;
import app.core.client.mobile.shared.screens.restaurants.RestaurantsPresenter;
import app.core.client.mobile.shared.screens.restaurants.RestaurantsView;
import app.intent.MenuIntentFactory;
import app.model.Place2;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import preferences.AppPreference;

/**
 * Loads the restaurants that deliver to the selected address (the delivery conditions there) and
 * shows them with their kitchens, campaigns and promotions; narrows the list by the kitchen picked
 * (FilterState), the search text or an opened campaign, and opens a restaurant's menu.
 */
public class RestaurantsPresenterImpl implements RestaurantsPresenter {

    private final Activity activity;
    private final RestaurantsView view;
    /**
     * Null until the first successful load; onSuccess uses that null to choose showRestaurants
     * over bindRestaurants, and filtered returns an empty list while it is null.
     */
    private List<Delivery> deliveries;
    private List<Campaign> campaigns = new ArrayList<>();
    /**
     * The deliveries on screen after all filters; onItemClicked indexes into it, so it is
     * recomputed each time the list is bound.
     */
    private List<Delivery> shown = new ArrayList<>();
    /**
     * Null while the full list is shown; set only by openCampaign to one of the loaded campaigns
     * and cleared by onCampaignBackPressed.
     */
    private Campaign openedCampaign;
    /**
     * Never null, since filterRestaurants maps null to the empty string, which filtered treats as
     * no text filter.
     */
    private String query = "";
    /**
     * Set by the first successful load and never reset here; it guards the rebind in onResume and
     * filterRestaurants.
     */
    private boolean contentReady;

    public RestaurantsPresenterImpl(Activity activity, RestaurantsView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void init() {
        // Needs an address to be selected before the screen opens; its coordinates drive the
        // delivery condition request.
        Place2 address = AppPreference.getInstance(activity).selectedAddressPref().getSelectedAddress();
        view.showLocation(address.getDescription(), R.drawable.ic_map_pin);
        view.showHeaderBar();
        loadRestaurants(address.getLatitude(), address.getLongitude(), "INIT");
    }

    @Override
    public void loadRestaurants(Double latitude, Double longitude, String source) {
        view.showLoading();
        ApiClient.getInstance().getDeliveryCondition(null, latitude, longitude, AppUtils.getInstance().getOrderTypes(),
                new ResultCallback<DelivaryCondition>() {
                    @Override
                    public void onSuccess(DelivaryCondition condition) {
                        // Runs before the deliveries are read and walked through their branches
                        // and restaurants below.
                        condition.linkEntities(true);
                        // Must be computed before deliveries is overwritten on the next line, or
                        // every load would look like a reload.
                        boolean firstLoad = deliveries == null;
                        deliveries = condition.getDeliveries();
                        // A missing campaign list becomes empty, so the isEmpty checks here and in
                        // onCampaignBackPressed never see null.
                        campaigns = condition.getCampaigns() != null ? condition.getCampaigns() : new ArrayList<>();
                        contentReady = true;
                        view.hideLoading();
                        // Same split as rebind: featured keeps its order from shown and others is
                        // shown minus those, so no restaurant is in both lists; e.g. shown A
                        // (featured), B, C gives featured [A] and others [B, C].
                        shown = filtered();
                        List<Delivery> featured = featured(shown);
                        List<Delivery> others = new ArrayList<>(shown);
                        others.removeAll(featured);
                        // The first load builds the list; later loads (another address or a retry)
                        // rebind it and pass the caller's source along.
                        if (firstLoad) {
                            view.showRestaurants(others, featured, null);
                        } else {
                            view.bindRestaurants(others, featured, null, campaigns, false, shown.size(), source);
                        }
                        // The flag is true on reloads, telling the view kitchens were already
                        // shown.
                        view.showKitchens(!firstLoad, new ArrayList<>(condition.getKitchens().values()));
                        view.showCampaigns(campaigns);
                        view.setCampaignVisible(!campaigns.isEmpty());
                        view.showPromotions(shown, campaigns);
                        view.onEmptyStateChanged(query);
                    }

                    @Override
                    public void onError(ApiException2 exception) {
                        // On failure the previous deliveries, shown and contentReady stay as they
                        // were.
                        view.hideLoading();
                        view.showMessage(exception.getMessage());
                    }
                });
    }

    /** The loaded restaurants of the opened campaign, of the kitchen picked and whose name holds the search text. */
    private List<Delivery> filtered() {
        List<Delivery> result = new ArrayList<>();
        if (deliveries == null) {
            return result;
        }
        // The kitchen counts only while FilterState reports a filter applied; otherwise kitchenId
        // stays null and every restaurant passes the kitchen check.
        Integer kitchenId = FilterState.getInstance().isFilterApplied() ? FilterState.getInstance().getKitchenId() : null;
        for (Delivery delivery : deliveries) {
            Restaurant restaurant = delivery.getBranch().getRestaurant();
            // Outside a campaign every delivery passes; inside one, only branches whose campaign
            // ids include it, and a branch with no id list is left out.
            boolean inCampaign = openedCampaign == null || (delivery.getBranch().getCampaignIds() != null
                    && delivery.getBranch().getCampaignIds().contains(openedCampaign.getId()));
            // Starts true when no kitchen is picked; otherwise one matching kitchen id among the
            // restaurant's kitchens is enough.
            boolean ofKitchen = kitchenId == null;
            for (Kitchen kitchen : restaurant.getKitchens()) {
                ofKitchen |= kitchenId != null && kitchenId.equals(kitchen.getId());
            }
            // Case-insensitive substring match on the name, e.g. query "piz" keeps "Best Pizza"; a
            // restaurant without a name passes only an empty query.
            boolean named = query.isEmpty() || (restaurant.getName() != null && restaurant.getName().toLowerCase().contains(query.toLowerCase()));
            if (inCampaign && ofKitchen && named) {
                result.add(delivery);
            }
        }
        return result;
    }

    /**
     * Keeps the order of list; used both for the on-screen split and for mapping a clicked
     * position.
     */
    private List<Delivery> featured(List<Delivery> list) {
        List<Delivery> result = new ArrayList<>();
        for (Delivery delivery : list) {
            if (delivery.getBranch().getRestaurant().isFeatured()) {
                result.add(delivery);
            }
        }
        return result;
    }

    private void rebind() {
        shown = filtered();
        List<Delivery> featured = featured(shown);
        List<Delivery> others = new ArrayList<>(shown);
        others.removeAll(featured);
        // The opened campaign's id as text, or an empty string, goes where loadRestaurants passes
        // its source.
        view.bindRestaurants(others, featured, null, campaigns, false, shown.size(), openedCampaign != null ? String.valueOf(openedCampaign.getId()) : "");
        view.onEmptyStateChanged(query);
    }

    @Override
    public void onResume() {
        // Reapplies the filters on return, so a kitchen picked in FilterState meanwhile takes
        // effect; skipped before the first load.
        if (contentReady) {
            rebind();
        }
    }

    @Override
    public void onBack() {
        // Back first leaves an opened campaign and only closes the screen from the full list.
        if (openedCampaign != null) {
            onCampaignBackPressed();
        } else {
            view.close();
        }
    }

    @Override
    public void onCampaignBackPressed() {
        // Clearing the campaign before rebind lets filtered take in every delivery again.
        openedCampaign = null;
        view.showHeaderBar();
        view.setCampaignVisible(!campaigns.isEmpty());
        rebind();
    }

    @Override
    public void filterRestaurants(String query) {
        this.query = query != null ? query : "";
        // Before the first load only the query is kept; the success handler then filters with it.
        if (contentReady) {
            rebind();
        }
    }

    @Override
    public List<Delivery> mapToViewItems(List<Delivery> deliveries, Swimlane swimlane) {
        return deliveries != null ? deliveries : new ArrayList<>();
    }

    @Override
    public void onItemClicked(int position, View itemView) {
        // Rebuilds row order as featured restaurants first, then the rest of shown in their order,
        // and position indexes into that; e.g. shown B, A (featured), C gives rows A, B, C, so
        // position 1 opens B.
        List<Delivery> rows = featured(shown);
        for (Delivery delivery : shown) {
            if (!rows.contains(delivery)) {
                rows.add(delivery);
            }
        }
        Delivery delivery = rows.get(position);
        Intent intent = menuIntent(delivery, position);
        if (intent != null) {
            view.onDeliveryClicked(intent, delivery, position);
        }
    }

    private Intent menuIntent(Delivery delivery, int position) {
        Restaurant restaurant = delivery.getBranch().getRestaurant();
        // getTrackingSource is read at click time, so the data reflects whether a campaign is
        // open; position is the row index passed in.
        VendorGtm vendorGtm = new VendorGtm(delivery.getBranchId(), restaurant.getVertical(), getTrackingSource(), getTrackingSource(),
                null, null, null, "", "", Kitchen.fromCuisine(restaurant.getKitchens()), "", Boolean.TRUE.equals(delivery.isHsPlus()),
                position, null, getTrackingSource(), null, null, false);
        // The application must implement ComponentFactoryProvider and hand back a
        // ScreenInjectorFactory, or these casts throw.
        return MenuIntentFactory.getInstance().createDefaultIntent(activity, position, delivery, null, restaurant.normalizeStoreType(),
                vendorGtm, null, false, ((ScreenInjectorFactory) ((ComponentFactoryProvider) activity.getApplication()).getComponentFactory()).getMenuNavigationFactory());
    }

    @Override
    public void onPromotionClicked(Promotion promotion, Delivery delivery, String url) {
        // A promotion tied to a delivery opens its menu at the promotion's position (0 when
        // unset); otherwise a non-null url is opened as a view intent, and with neither nothing
        // happens.
        if (delivery != null) {
            Intent intent = menuIntent(delivery, promotion.getPosition() != null ? promotion.getPosition() : 0);
            if (intent != null) {
                view.onDeliveryClicked(intent, delivery, promotion.getPosition() != null ? promotion.getPosition() : 0);
            }
        } else if (url != null) {
            view.startIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url)));
        }
    }

    @Override
    public void openCampaign(Integer campaignId, String source, String channel) {
        // Reset first so an unknown id leaves no campaign open; if ids repeat, the last match
        // wins.
        openedCampaign = null;
        for (Campaign campaign : campaigns) {
            if (campaign.getId().equals(campaignId)) {
                openedCampaign = campaign;
            }
        }
        // The view learns whether the id matched; only a match switches the list to that
        // campaign's restaurants.
        view.onCampaignLoaded(openedCampaign != null);
        if (openedCampaign != null) {
            view.showCampaign(openedCampaign);
            rebind();
        }
    }

    @Override
    public void shareCampaign() {
        // The share text falls back to the campaign name when there is no share message.
        if (openedCampaign != null) {
            Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, openedCampaign.getShareMessage() != null ? openedCampaign.getShareMessage() : openedCampaign.getName());
            view.startIntent(Intent.createChooser(share, openedCampaign.getName()));
        }
    }

    @Override
    public boolean isPromotionAllowed() {
        // Promotions are offered on the full list only, never inside a campaign.
        return openedCampaign == null;
    }

    @Override
    public boolean isContentReady() {
        return contentReady;
    }

    @Override
    public String getTrackingSource() {
        // These strings also go into the tracking data built in menuIntent.
        return openedCampaign != null ? "campaign" : "shop_list";
    }
}
