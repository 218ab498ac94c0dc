/*
 * Declares the calls that the restaurant list screen makes into its presenter. They cover
 * lifecycle and back presses, loading restaurants for a coordinate, filtering, row and promotion
 * taps, and opening and sharing campaigns. The screen also asks the presenter whether promotions
 * are allowed, whether its content is ready and which tracking source to report.
 */
package app.core.client.mobile.shared.screens.restaurants;

import android.view.View;

import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Promotion;
import com.velrerex.android.web.v6.io.model.Swimlane;

import java.util.List;

/**
 * The restaurant list presenter as the restaurant list screen calls it.
 */
public interface RestaurantsPresenter {

    void init();

    void onResume();

    void onBack();

    void onCampaignBackPressed();

    void loadRestaurants(Double latitude, Double longitude, String source);

    void filterRestaurants(String query);

    List<Delivery> mapToViewItems(List<Delivery> deliveries, Swimlane swimlane);

    void onItemClicked(int position, View view);

    void onPromotionClicked(Promotion promotion, Delivery delivery, String url);

    void openCampaign(Integer campaignId, String source, String channel);

    void shareCampaign();

    boolean isPromotionAllowed();

    boolean isContentReady();

    String getTrackingSource();
}
