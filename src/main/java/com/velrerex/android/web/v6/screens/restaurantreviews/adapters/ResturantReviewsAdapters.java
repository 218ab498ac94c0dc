/*
 * Feeds a RecyclerView with restaurant reviews, one list_item_user_review row each.
 * onCreateViewHolder inflates a row, and its ViewHolder binds the views. onBindViewHolder then
 * fills them from the review at that position, and the same reviews list backs getItemCount.
 * addReviews appends later pages to that list, and getReviewIdAt reads ids from it at fixed
 * strides for paging.
 */
package com.velrerex.android.web.v6.screens.restaurantreviews.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.RestaurantReview;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.config5.AppUtils;

public class ResturantReviewsAdapters extends RecyclerView.Adapter<ResturantReviewsAdapters.ViewHolder> {

    List<RestaurantReview> reviews;
    String source;

    public ResturantReviewsAdapters(String source, List<RestaurantReview> reviews) {
        this.reviews = reviews;
        this.source = source;
    }

    /**
     * Starts an empty list if none was given, so appending works even after a null initial list.
     * The caller still has to notify the adapter so the new rows are drawn.
     */
    public void addReviews(List<RestaurantReview> reviewsAdd) {
        if (this.reviews == null)
            this.reviews = new ArrayList<>();
        this.reviews.addAll(reviewsAdd);
    }

    /**
     * Returns the id of the review at index 49 × page, or -1 when the list is not that long. For
     * page 2 with 120 reviews it returns the id at index 98; with 98 reviews it returns -1.
     */
    public Integer getReviewIdAt(int page) {
        Integer reviewId = -1;
        if (this.reviews == null)
            reviews = new ArrayList<>();

        if(reviews.size()> 49 * page)
            return reviews.get(49 * page).getId();

        else return reviewId;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int pos) {
        RestaurantReview review = reviews.get(pos);
        holder.username.setText((review.getUsername() == null) ? "" : review.getUsername());
        String dateFormatted = "";
        // createdAt is treated as seconds and scaled to milliseconds for Date. "d MMMM" gives the
        // day and full month name, such as "5 March", in the default locale.
        if (review.getCreatedAt() != null) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("d MMMM");
            dateFormatted = simpleDateFormat.format(new Date(review.getCreatedAt() * 1000));
        }
        holder.date.setText(dateFormatted);

        holder.rate.setText((review.getContent() == null) ? "" : review.getContent());
        // Both reply panels are hidden on every bind, so a recycled row never keeps panels that
        // were shown for an earlier review.
        holder.restReview.setVisibility(View.GONE);
        holder.customerServiceReview.setVisibility(View.GONE);

        float rating = (float) AppUtils.getInstance().average(review.getCustomerRelation(), review.getDeliveryTime(), review.getFoodHeat());
        // The bar is set to the average; for example, an average of 3.0 sets a rating of
        // 3.0.
        holder.ratingBar.setRating(rating);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_user_review, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return reviews.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.review_customer_name)
        TextView username;
        @BindView(R.id.review_customer_date)
        TextView date;
        @BindView(R.id.review_customer_rate)
        TextView rate;
        @BindView(R.id.reply_rest_layout)
        LinearLayout restReview;
        @BindView(R.id.reply_rest_name)
        TextView restName;
        @BindView(R.id.reply_rest_txt)
        TextView restReply;
        @BindView(R.id.hs_reply_layout)
        LinearLayout customerServiceReview;
        @BindView(R.id.hs_reply_txt)
        TextView hsReply;
        @BindView(R.id.customer_rating_bar)
        RatingBar ratingBar;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }
}
