/*
 * Fills one restaurant row: logo, title, label, description, rating, distance, time estimate, and
 * delivery fee and type. init inflates the layout and binds the views. Each public setter writes
 * one part and returns this, so calls can chain, and most of them hide their part when the value
 * is empty. Logos load through Glide with rounded corners and a placeholder thumbnail.
 */
package com.velrerex.android.web.v6.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.lujun.androidtagview.Utils;

import android.graphics.drawable.Drawable;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.android.web.v6.ui.views.PriceLabelView;

import app.config5.StringUtils2;
import app.ui.util.ImageLoader;

import swimlane.ViewHelper;

@Deprecated
public class RestaurantRowView extends BaseComponent {
    @BindView(R.id.logo)
    ImageView logo;
    @BindView(R.id.star_image)
    ImageView starImage;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.label)
    LabeledTextView label;
    @BindView(R.id.description)
    TextView description;
    @BindView(R.id.rate_value)
    TextView rateValue;
    @BindView(R.id.distance_value)
    TextView distance;
    @BindView(R.id.estimation_value)
    TextView estimationTime;
    @BindView(R.id.estimation_unit)
    TextView estimationUnit;
    @BindView(R.id.delivery_fee_value)
    TextView delivFeeValue;
    @BindView(R.id.delivery_fee_currency)
    TextView delivFeeCurrency;
    @BindView(R.id.free_delivery_label)
    PriceLabelView freeDeliveryLabel;
    @BindView(R.id.delivery_type_label)
    PriceLabelView deliveryTypeLabel;
    @BindView(R.id.constrain_parent)
    ConstraintLayout constrainParent;
    @BindView(R.id.restaurant_distance_group)
    Group restaurantDistanceGroup;
    @BindView(R.id.time_estimation_group)
    Group timeEstimationGroup;

    /**
     * Used for dp conversion and colour resource lookups.
     */
    private Context context;

    public RestaurantRowView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.row_restaurant_view, this);
        ButterKnife.bind(this, this);

        // TextView runs a marquee only while it is selected, so these two views are selected up
        // front.
        title.setSelected(true);
        description.setSelected(true);
    }

    /**
     * Applies a center crop and 10 dp rounded corners to both the placeholder and the logo. The
     * placeholder shows as a thumbnail until the logo arrives. DiskCacheStrategy.ALL keeps both
     * the source image and the transformed image on disk.
     */
    private void loadLogo(RequestManager requestManager, String resourceUrl, ImageView target) {
        RoundedCorners progressCorner = new RoundedCorners((int) Utils.dp2px(context, 10));
        RequestOptions options = new RequestOptions().centerCrop().transform(progressCorner);
        RequestBuilder<Drawable> progressDrawable = ImageLoader.getInstance().requestBuilder(requestManager, R.drawable.hs_square_placeholder).apply(options);
        ImageLoader.getInstance().requestBuilder(requestManager, resourceUrl)
                .apply(options)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .thumbnail(progressDrawable)
                .into(target);
    }

    public ImageView getLogo() {
        return logo;
    }

    public RestaurantRowView setNotClickable() {
        setClickable(false);
        return this;
    }

    public RestaurantRowView setLabelVisible(boolean visible) {
        label.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RestaurantRowView setFreeDelivery(String isFreeDelivery) {
        if (StringUtils2.getInstance().isNotEmpty(isFreeDelivery)) {
            freeDeliveryLabel.setLabel(getString(R.string.free_delivery));
            freeDeliveryLabel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the label's space in the layout, unlike the GONE used by the other
            // setters.
            freeDeliveryLabel.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public RestaurantRowView setDeliveryFee(String fee, String currency) {
        delivFeeCurrency.setText(currency);
        ViewHelper.getInstance().setTextOrHide(delivFeeValue, fee);
        // The currency shows only when setTextOrHide left the fee view anything other than GONE,
        // so the two appear and disappear together.
        delivFeeCurrency.setVisibility(delivFeeValue.getVisibility() == View.GONE
                ? View.GONE
                : View.VISIBLE);

        return this;
    }

    public RestaurantRowView setDeliveryType(String deliveryType, int backgroundColor) {
        if (StringUtils2.getInstance().isNotEmpty(deliveryType)) {
            // The label text and colour are set first; apply then pushes them to the label.
            deliveryTypeLabel.setLabel(deliveryType)
                    .setLabelColor(backgroundColor)
                    .apply();
            deliveryTypeLabel.setVisibility(View.VISIBLE);
        } else {
            deliveryTypeLabel.setVisibility(View.GONE);
        }

        return this;
    }

    public RestaurantRowView setDistance(String distance) {
        this.distance.setText(distance);
        // The text is always set; the whole distance group's visibility is decided from that same
        // string.
        ViewHelper.getInstance().showIfNotEmpty(restaurantDistanceGroup, distance);
        return this;
    }

    public RestaurantRowView setDescription(String description) {
        ViewHelper.getInstance().setTextOrHide(this.description, description);
        return this;
    }

    public RestaurantRowView setLabel(String label) {
        this.label.setValueText(label);
        // The text is set even when the label is hidden because the value is empty.
        this.label.setVisibility(StringUtils2.getInstance().isNotEmpty(label) ? View.VISIBLE : View.GONE);
        return this;
    }

    public RestaurantRowView setLabelBackground(int color) {
        // Zero is treated as no colour and leaves the current one in place. Any other value must
        // be a colour resource id, because ContextCompat.getColor resolves it.
        if (color != 0) {
            label.setCornerBackgroundColor(androidx.core.content.ContextCompat.getColor(context, color));
        }
        return this;
    }

    public RestaurantRowView setLabelTextColor(int color) {
        if (color != 0) {
            label.setValueColor(androidx.core.content.ContextCompat.getColor(context, color));
        }
        return this;
    }

    public RestaurantRowView setLogo(String logoUrl, RequestManager requestManager) {
        loadLogo(requestManager, logoUrl, logo);
        return this;
    }

    public RestaurantRowView setRating(String rating) {
        ViewHelper.getInstance().setTextOrHide(rateValue, rating);
        return this;
    }

    public RestaurantRowView setEstimationTime(String estimationTime, String unit) {
        // Both texts are always set. The group's visibility follows the estimate text only, not
        // the unit.
        this.estimationTime.setText(estimationTime);
        estimationUnit.setText(unit);

        ViewHelper.getInstance().showIfNotEmpty(timeEstimationGroup, estimationTime);
        return this;
    }

    public RestaurantRowView setTitle(String title) {
        ViewHelper.getInstance().setTextOrHide(this.title, title);
        return this;
    }
}
