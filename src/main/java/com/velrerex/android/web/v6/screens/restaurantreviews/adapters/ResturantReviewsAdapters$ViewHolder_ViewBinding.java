package com.velrerex.android.web.v6.screens.restaurantreviews.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;

import n4.c_2;

public class ResturantReviewsAdapters$ViewHolder_ViewBinding implements Unbinder {
    private ResturantReviewsAdapters.ViewHolder target;

    public ResturantReviewsAdapters$ViewHolder_ViewBinding(ResturantReviewsAdapters.ViewHolder target, View source) {
        this.target = target;

        target.username = c_2.d(source, R.id.review_customer_name, "field 'username'", TextView.class);
        target.date = c_2.d(source, R.id.review_customer_date, "field 'date'", TextView.class);
        target.rate = c_2.d(source, R.id.review_customer_rate, "field 'rate'", TextView.class);
        target.restReview = c_2.d(source, R.id.reply_rest_layout, "field 'restReview'", LinearLayout.class);
        target.restName = c_2.d(source, R.id.reply_rest_name, "field 'restName'", TextView.class);
        target.restReply = c_2.d(source, R.id.reply_rest_txt, "field 'restReply'", TextView.class);
        target.customerServiceReview = c_2.d(source, R.id.hs_reply_layout, "field 'customerServiceReview'", LinearLayout.class);
        target.hsReply = c_2.d(source, R.id.hs_reply_txt, "field 'hsReply'", TextView.class);
        target.ratingBar = c_2.d(source, R.id.customer_rating_bar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        ResturantReviewsAdapters.ViewHolder target = this.target;
        // A second unbind throws, because the first call clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer refers to any row view.
        target.username = null;
        target.date = null;
        target.rate = null;
        target.restReview = null;
        target.restName = null;
        target.restReply = null;
        target.customerServiceReview = null;
        target.hsReply = null;
        target.ratingBar = null;
    }
}
