/*
 * Shows a restaurant's list of reviews with an overall rating and count, driven by
 * ReviewsPresenter through the ReviewScreen methods. onCreate binds the views and starts the
 * presenter. The presenter calls showReviews first with reset true, which builds the adapter,
 * layout manager and scroll listener, and later with reset false to append pages. Scrolling near
 * the end asks the presenter for more, keyed by a review id taken from the adapter.
 */
package com.velrerex.android.web.v6.screens.restaurantreviews.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.RestaurantReview;
import com.velrerex.android.web.v6.screens.restaurantreviews.adapters.ResturantReviewsAdapters;

import java.util.List;

import app.network.api.ApiException2;
import app.reviews.ReviewsPresenter;
import app.ui.base.BaseActivity;
import recyclerview.listeners.EndlessScrollListener;
import review.view.ReviewScreen;
import review.view.ReviewScreenCallback;

public class RestaurantReviewsActivity extends BaseActivity implements ReviewScreen {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.reviews_list)
    RecyclerView reviewsList;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.reviewsRatingBar)
    RatingBar reviewsRatingBar;
    @BindView(R.id.reviewsRatingCount)
    TextView ratingCount;

    private ResturantReviewsAdapters adapter;

    private ReviewScreenCallback presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks up the annotated
        // views inside it.
        setContentView(R.layout.activity_restaurant_reviews);

        logScreenView("other");
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.reviews));

        // The presenter receives this activity for both constructor arguments. init runs only
        // after binding, so any screen callback it makes finds the views already set.
        presenter = new ReviewsPresenter(this, this);
        presenter.init();
    }

    @Override
    public void showReviews(
            boolean reset,
            List<RestaurantReview> reviews,
            String source
    ) {
        if (reset) {
            adapter = new ResturantReviewsAdapters(source, reviews);
            reviewsList.setAdapter(adapter);
            final LinearLayoutManager manager = new LinearLayoutManager(this);
            reviewsList.setLayoutManager(manager);

            reviewsList.addOnScrollListener(
                    new EndlessScrollListener(manager) {
                        @Override
                        public void onLoadMore(
                                int page,
                                int totalItemsCount,
                                RecyclerView view
                        ) {
                            // For a page number the adapter looks up the review at index 49 ×
                            // page. A result of -1 means the list holds no review there, so no
                            // request is made; otherwise that id goes to onRatingSelected.
                            if (adapter.getReviewIdAt(page) != -1)
                                presenter
                                        .onRatingSelected(
                                                adapter.getReviewIdAt(page)
                                        );
                        }
                    }
            );
        } else {
            // Relies on an earlier reset call having created adapter. notifyDataSetChanged redraws
            // every row after the append.
            adapter.addReviews(reviews);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void setSubmitEnabled(boolean isProgress) {
        progressBar.setVisibility(isProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showRatingUpdate(String numRatings, float overallRating) {
        ratingCount.setText(numRatings);
        reviewsRatingBar.setRating(overallRating);

    }

    @Override
    public void showError(ApiException2 e) {
        // After the message is shown the activity finishes, so an error closes the screen rather
        // than leaving a half-loaded list.
        getNotifier().showMessage(e.getMessage().toString());
        finish();
    }
}
