/*
 * Connects the five view fields of RestaurantReviewsActivity to the views under the given root and
 * clears them again on unbind. Each lookup uses ButterKnife's required-view check, so a layout
 * that lacks any of these IDs fails during binding rather than later on first use.
 */
package com.velrerex.android.web.v6.screens.restaurantreviews.view;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class RestaurantReviewsActivity_ViewBinding implements Unbinder {
    private RestaurantReviewsActivity target;

    public RestaurantReviewsActivity_ViewBinding(RestaurantReviewsActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.reviewsList = Utils.findRequiredViewAsType(source, R.id.reviews_list, "field 'reviewsList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        target.reviewsRatingBar = Utils.findRequiredViewAsType(source, R.id.reviewsRatingBar, "field 'reviewsRatingBar'", RatingBar.class);
        target.ratingCount = Utils.findRequiredViewAsType(source, R.id.reviewsRatingCount, "field 'ratingCount'", TextView.class);
    }

    @Override
    public void unbind() {
        RestaurantReviewsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields means a repeated unbind throws the "Bindings already
        // cleared" error instead of silently running again.
        this.target = null;

        target.toolbar = null;
        target.reviewsList = null;
        target.progressBar = null;
        target.reviewsRatingBar = null;
        target.ratingCount = null;
    }
}
