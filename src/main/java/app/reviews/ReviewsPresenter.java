package app.reviews;

import android.app.Activity;

import app.analytics.ListenerBroadcaster;
import app.basket5.DeliveryCache;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import com.velrerex.android.web.v6.io.model.RestaurantReview;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import review.view.ReviewScreen;
import review.view.ReviewScreenCallback;

public class ReviewsPresenter implements ReviewScreenCallback {

    private Activity activity;
    private ReviewScreen view;
    private int restaurantId;


    public ReviewsPresenter(Activity activity, ReviewScreen view) {
        this.view = view;
        this.activity = activity;
    }

    /**
     * Reads the current delivery without a null check, so it must run only after init has
     * confirmed getCurrent() is non-null. The summary keeps the restaurant's rate average in
     * serviceFee and its rate count in rating (see DeliveryCache.updateFromDelivery). A missing
     * average is shown as 5.0 and a missing count as "0".
     */
    private void applyRatingSummary() {
        double overallRating = DeliveryCache.getInstance().getCurrent().getServiceFee() != null ? DeliveryCache.getInstance().getCurrent().getServiceFee() : 5.00;
        String reviews = DeliveryCache.getInstance().getCurrent().getRating() != null ? "" + DeliveryCache.getInstance().getCurrent().getRating() : "0";
        view.showRatingUpdate(reviews, (float) overallRating);
    }

    @Override
    public void onRatingSelected(final Integer rating) {
        // Submit stays enabled while the request is pending and after an error. Only a successful
        // load disables it again.
        view.setSubmitEnabled(true);
        // The selected rating is passed through to the request as is, including null.
        ApiClient.getInstance().fetchRestaurantReviews(this.restaurantId, 50, rating, new ResultCallback<List<RestaurantReview>>() {
            @Override
            public void onError(ApiException2 t) {
                view.showError(t);
                ListenerBroadcaster.getInstance().trackSetting(t);
            }

            @Override
            public void onSuccess(List<RestaurantReview> result) {
                // Sorts the returned list in place, so the return value is not needed.
                sortReviewsByDate(result);
                // rating == null tells the view that no rating was selected.
                view.showReviews(rating == null, result, DeliveryCache.getInstance().getCurrent().getPaymentType());
                view.setSubmitEnabled(false);
            }
        });
    }

    @Override
    public void init() {

        // With no current delivery or a restaurant id (kept in totalItems) of 0, the screen stays on
        // loading, restaurantId keeps its previous value and nothing is fetched.
        if (DeliveryCache.getInstance().getCurrent() == null || DeliveryCache.getInstance().getCurrent().getTotalItems() == 0) {
            view.showLoading();
            return;
        }

        applyRatingSummary();
        // This must be set before onRatingSelected, which sends it with the request.
        restaurantId = DeliveryCache.getInstance().getCurrent().getTotalItems();

        // Null means no rating is selected on the first load.
        onRatingSelected(null);
    }

    // Newest reviews first; reviews without a date go last and keep their relative order.
    private List<RestaurantReview> sortReviewsByDate(List<RestaurantReview> reviews) {
        Collections.sort(reviews, new Comparator<RestaurantReview>() {
            @Override
            public int compare(RestaurantReview o1, RestaurantReview o2) {
                if (o2.getCreatedAt() == null || o1.getCreatedAt() == null) {
                    return o1.getCreatedAt() == null ? (o2.getCreatedAt() == null ? 0 : 1) : -1;
                }
                // o2 is compared to o1, so later dates sort first.
                return o2.getCreatedAt().compareTo(o1.getCreatedAt());
            }
        });
        return reviews;
    }
}
