package com.velrerex.android.web.v6.screens.restaurant.view;

import app.core.client.mobile.shared.screens.restaurants.adapter.RestaurantsAdapter;

/**
 * Tells the restaurant list whether what it shows for a search has any restaurant in it.
 */
public final class RestaurantSearchHelper {

    private static final RestaurantSearchHelper INSTANCE = new RestaurantSearchHelper();

    private RestaurantSearchHelper() {
    }

    public static RestaurantSearchHelper getInstance() {
        return INSTANCE;
    }

    /** True when the adapter lists at least one restaurant for query (the list is filtered by it already). */
    public boolean hasResults(RestaurantsAdapter adapter, String query) {
        return adapter != null && adapter.getItemCount() > 0;
    }
}
