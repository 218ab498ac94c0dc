/*
 * Computes every header value once, in the constructor, from a delivery whose branch and
 * restaurant must be non-null, since both are dereferenced unchecked. The fields are final and
 * read directly.
 */
package com.velrerex.android.web.v6.screens.menugroups.view;

import android.content.Context;
import androidx.core.util.Pair;
import android.view.View;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Branch;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.io.model.Restaurant;

import java.util.ArrayList;
import java.util.List;

/** What the menu's header shows of a delivery: its restaurant, kitchens, rating, logo, banner and branch status. */
final class DeliveryViewData {

    final String title;
    /** The kitchens line: its visibility (GONE when the restaurant has none) and text. */
    final Pair<Integer, String> subtitle;
    final double rating;
    final boolean hsPlus;
    final String statusTitle;
    final String statusMessage;
    final String logoUrl;
    final String bannerUrl;

    DeliveryViewData(Context context, Delivery delivery) {
        Branch branch = delivery.getBranch();
        Restaurant restaurant = branch.getRestaurant();
        title = restaurant.getName();
        List<String> kitchens = new ArrayList<>();
        if (restaurant.getKitchens() != null) {
            for (Kitchen kitchen : restaurant.getKitchens()) {
                kitchens.add(kitchen.getName());
            }
        }
        // Kitchens Pizza and Burger give "Pizza, Burger", shown. A null or empty kitchen list
        // gives "", so the line is GONE.
        String kitchenLine = String.join(", ", kitchens);
        subtitle = new Pair<>(kitchenLine.isEmpty() ? View.GONE : View.VISIBLE, kitchenLine);
        // A missing average shows as 0.
        rating = restaurant.getRateAverage() != null ? restaurant.getRateAverage() : 0;
        // A null flag counts as false.
        hsPlus = Boolean.TRUE.equals(delivery.isHsPlus());
        // Any status other than exactly "busy", null included, selects the closed texts.
        boolean busy = "busy".equals(branch.getStatus());
        statusTitle = context.getString(busy ? R.string.busy : R.string.menu_branch_closed);
        statusMessage = context.getString(busy ? R.string.menu_branch_busy_message : R.string.menu_branch_closed_message);
        logoUrl = restaurant.getLogo();
        bannerUrl = restaurant.getCoverPhoto();
    }
}
