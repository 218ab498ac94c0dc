/*
 * Declares the calls that the presenter sends back to the restaurant list screen: progress and
 * messages, the list with its featured rows and banners, campaign state, and navigation through
 * intents. The list content comes in one of two ways: as plain lists through showRestaurants, or
 * through bindRestaurants, which also carries banners, a progressive flag, a total count and a
 * collection id.
 */
package app.core.client.mobile.shared.screens.restaurants;

import android.content.Intent;
import android.view.View;

import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Swimlane;

import java.util.List;

/**
 * The restaurant list screen as its RestaurantsPresenter drives it: the list, its campaign
 * header, kitchens, promotions, the location bar and loading state.
 */
public interface RestaurantsView {

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void close();

    void setVisibilityState(int screenState);

    void showLocation(String name, int resId);

    void onCityChanged(int cityId);

    void showHeaderBar();

    void showRestaurants(List<Delivery> restData, List<Delivery> featuredRests, Swimlane swimlane);

    void bindRestaurants(List<Delivery> restData, List<Delivery> featuredRests, Swimlane swimlane,
            List<Campaign> banners, boolean progressive, int presitedItemsTotalCount, String collectionId);

    void showKitchens(boolean refresh, List<Kitchen> kitchens);

    void showPromotions(List<Delivery> delivery, List<Campaign> banners);

    void showCampaigns(List<Campaign> campaignList);

    void showCampaign(Campaign campaign);

    void onCampaignLoaded(boolean hasCampaign);

    void setCampaignVisible(boolean visible);

    /**
     * This is the only method here that returns a value, so it is how the presenter reads the
     * campaign toolbar state back from the screen.
     */
    boolean isCampaignToolbarVisible();

    void onEmptyStateChanged(String message);

    void onSwipeStateChanged(boolean refreshing);

    void showQuickMarketDialog();

    /**
     * The Intent is built before this call, and the view receives the tapped delivery and its list
     * position with it.
     */
    void onDeliveryClicked(Intent intent, Delivery delivery, int deliveryPosition);

    void startIntent(Intent intent);

    void startActivityWithTransition(Intent intent, View view);
}
