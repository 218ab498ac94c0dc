/*
 * Review view contract: show a review list (optionally resetting it), an API error, loading, a
 * rating update, and whether submit is enabled.
 */
package review.view;

import com.velrerex.android.web.v6.io.model.RestaurantReview;

import app.network.api.ApiException2;

import java.util.List;

public interface ReviewScreen {
    void showReviews(boolean resetList, List<RestaurantReview> reviews, String divider);

    void showError(ApiException2 error);

    void showLoading();

    void showRatingUpdate(String singularReview, float rating);

    void setSubmitEnabled(boolean isRatingSelected);
}
