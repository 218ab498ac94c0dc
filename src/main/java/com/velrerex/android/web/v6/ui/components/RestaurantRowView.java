package com.velrerex.android.web.v6.ui.components;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.lujun.androidtagview.d_2;

import com.bumptech.glide.h_2;
import com.bumptech.glide.i_2;
import com.bumptech.glide.load.engine.j_2;
import com.bumptech.glide.load.resource.bitmap.y;
import com.bumptech.glide.p.f_2;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.ui.views.LabeledTextView;
import com.velrerex.android.web.v6.ui.views.PriceLabelView;

import app.core.legacy.main.common.util.ImageLoader;
import app.core.legacy.main.common.util.StringUtils;
import app.core.view.helper.ViewHelper;

/**
 * Restaurant row whose setters return this so calls can chain. Each setter shows or hides its own
 * views based on its input.
 */
@Deprecated
public class RestaurantRowView extends BaseComponent {
    @BindView
    ImageView logo;
    @BindView
    ImageView starImage;
    @BindView
    TextView title;
    @BindView
    LabeledTextView label;
    @BindView
    TextView description;
    @BindView
    TextView rateValue;
    @BindView
    TextView distance;
    @BindView
    TextView estimationTime;
    @BindView
    TextView estimationUnit;
    @BindView
    TextView delivFeeValue;
    @BindView
    TextView delivFeeCurrency;
    @BindView
    PriceLabelView freeDeliveryLabel;
    @BindView
    PriceLabelView deliveryTypeLabel;
    @BindView
    ConstraintLayout constrainParent;
    @BindView
    Group restaurantDistanceGroup;
    @BindView
    Group timeEstimationGroup;

    private Context context;

    public RestaurantRowView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        inflate(context, R.layout.row_restaurant_view, this);
        ButterKnife.d(this, this);

        // Selected state lets a marquee-ellipsized TextView scroll. It has an effect only if the
        // layout sets that ellipsize mode.
        title.setSelected(true);
        description.setSelected(true);
    }

    private void loadLogo(i_2 requestManager, String resourceUrl, ImageView target) {
        y progressCorner = new y((int) d_2.a(context, 10));
        f_2 options = ((f_2) new f_2().l()).s0(progressCorner);
        // The same options apply to both the placeholder request and the logo request.
        h_2 progressDrawable = ImageLoader.getInstance().load(requestManager, R.drawable.hs_square_placeholder).c(options);
        ImageLoader.getInstance().load(requestManager, resourceUrl)
                .c(options)
                .c(f_2.A0(j_2.a_4))
                .c1(progressDrawable)
                .P0(target);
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

    /**
     * Any non-empty string shows the label. Otherwise it becomes INVISIBLE and keeps its space,
     * unlike the other setters, which use GONE.
     */
    public RestaurantRowView setFreeDelivery(String isFreeDelivery) {
        if (StringUtils.getInstance().isNotEmpty(isFreeDelivery)) {
            freeDeliveryLabel.setLabel(getString(R.string.free_delivery));
            freeDeliveryLabel.setVisibility(View.VISIBLE);
        } else {
            freeDeliveryLabel.setVisibility(View.INVISIBLE);
        }
        return this;
    }

    public RestaurantRowView setDeliveryFee(String fee, String currency) {
        delivFeeCurrency.setText(currency);
        ViewHelper.getInstance().setTextOrHide(delivFeeValue, fee);
        // Must run after setTextOrHide, because the currency mirrors the fee's visibility.
        delivFeeCurrency.setVisibility(delivFeeValue.getVisibility() == View.GONE
                ? View.GONE
                : View.VISIBLE);

        return this;
    }

    public RestaurantRowView setDeliveryType(String deliveryType, int backgroundColor) {
        if (StringUtils.getInstance().isNotEmpty(deliveryType)) {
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
        // The text is set even when empty input hides the group.
        this.distance.setText(distance);
        ViewHelper.getInstance().showIfNotEmpty(restaurantDistanceGroup, distance);
        return this;
    }

    public RestaurantRowView setDescription(String description) {
        ViewHelper.getInstance().setTextOrHide(this.description, description);
        return this;
    }

    /**
     * This also sets the label's visibility, so setLabelVisible and setLabel override each other
     * and the last call wins.
     */
    public RestaurantRowView setLabel(String label) {
        this.label.setLabelText(label);
        this.label.setVisibility(StringUtils.getInstance().isNotEmpty(label) ? View.VISIBLE : View.GONE);
        return this;
    }

    public RestaurantRowView setLabelBackground(int color) {
        // A value of 0 leaves the current background color in place.
        if (color != 0) {
            label.setLabelBackgroundColor(androidx.core.content.a.d(context, color));
        }
        return this;
    }

    public RestaurantRowView setLabelTextColor(int color) {
        // A value of 0 leaves the current text color in place.
        if (color != 0) {
            label.setLabelTextColor(androidx.core.content.a.d(context, color));
        }
        return this;
    }

    public RestaurantRowView setLogo(String logoUrl, i_2 requestManager) {
        loadLogo(requestManager, logoUrl, logo);
        return this;
    }

    public RestaurantRowView setRating(String rating) {
        ViewHelper.getInstance().setTextOrHide(rateValue, rating);
        return this;
    }

    public RestaurantRowView setEstimationTime(String estimationTime, String unit) {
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
