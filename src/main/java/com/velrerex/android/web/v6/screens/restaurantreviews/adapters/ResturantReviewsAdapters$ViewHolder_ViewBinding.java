/*
 * Wires the nine view fields of a ResturantReviewsAdapters.ViewHolder to the views inside one
 * inflated review row, and later clears them. The constructor does all the lookups at once against
 * the row's root view and keeps the holder as target. unbind releases those references and may be
 * called only once per binding.
 */
package com.velrerex.android.web.v6.screens.restaurantreviews.adapters;

import butterknife.internal.Utils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class ResturantReviewsAdapters$ViewHolder_ViewBinding implements Unbinder {
    private ResturantReviewsAdapters.ViewHolder target;

    /**
     * Each lookup finds the ID under source and casts the view to the given class. ButterKnife
     * fails, naming the quoted field in its message, if a view is missing or has another type.
     */
    public ResturantReviewsAdapters$ViewHolder_ViewBinding(ResturantReviewsAdapters.ViewHolder target, View source) {
        this.target = target;

        target.username = Utils.findRequiredViewAsType(source, R.id.review_customer_name, "field 'username'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.review_customer_date, "field 'date'", TextView.class);
        target.rate = Utils.findRequiredViewAsType(source, R.id.review_customer_rate, "field 'rate'", TextView.class);
        target.restReview = Utils.findRequiredViewAsType(source, R.id.reply_rest_layout, "field 'restReview'", LinearLayout.class);
        target.restName = Utils.findRequiredViewAsType(source, R.id.reply_rest_name, "field 'restName'", TextView.class);
        target.restReply = Utils.findRequiredViewAsType(source, R.id.reply_rest_txt, "field 'restReply'", TextView.class);
        target.customerServiceReview = Utils.findRequiredViewAsType(source, R.id.hs_reply_layout, "field 'customerServiceReview'", LinearLayout.class);
        target.hsReply = Utils.findRequiredViewAsType(source, R.id.hs_reply_txt, "field 'hsReply'", TextView.class);
        target.ratingBar = Utils.findRequiredViewAsType(source, R.id.customer_rating_bar, "field 'ratingBar'", RatingBar.class);
    }

    @Override
    public void unbind() {
        ResturantReviewsAdapters.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a second unbind call hits the check above instead
        // of clearing twice.
        this.target = null;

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
