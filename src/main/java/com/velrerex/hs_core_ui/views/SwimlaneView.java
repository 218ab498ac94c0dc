/*
 * Renders one vendor card: name, cuisines, delivery fee, rating, delivery time estimation,
 * promotion icon and text, logo and cover photo. bind is the entry point; it pulls each part from
 * the SectionVendor and hands it to a helper that sets text and visibility. The fee group is
 * hidden when isDeliveryFeeCharged finds a free or flat delivery promotion. applyPriceStyle
 * colours the fee and toggles the dynamic price indicator from the fee's style code. Images load
 * through Glide, with a placeholder drawable shown as a thumbnail while the url loads.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import base.BaseView;

import butterknife.BindView;

import com.bumptech.glide.RequestBuilder;
import com.velrerex.hs_core_ui.R;

import java.util.List;

import models.DeliveryFee;
import models.Estimation;
import models.Promotion;

import promotions.PromotionType;

import sections.SectionVendor;

import swimlane.PriceStyle;
import swimlane.PriceStyles;
import swimlane.ViewHelper;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import utils.TextUtil;

public class SwimlaneView extends BaseView {
    @BindView(R.id.logo)
    ImageView logo;

    @BindView(R.id.cover_photo)
    ImageView coverPhoto;

    @BindView(R.id.restaurant_name)
    TextView restaurantName;

    @BindView(R.id.kitchens)
    TextView kitchens;

    @BindView(R.id.delivery_fee_value)
    TextView deliveryPrice;

    @BindView(R.id.rate_value)
    TextView rateValue;

    @BindView(R.id.estimation_value)
    TextView estimationTime;

    @BindView(R.id.estimation_unit)
    TextView estimationUnit;

    @BindView(R.id.promotion_icon)
    ImageView promotionIcon;

    @BindView(R.id.promotion_plv)
    TextView promotionValue;

    @BindView(R.id.delivery_fee_title)
    TextView deliveryFeeTitle;

    @BindView(R.id.dynamic_price_indicator)
    ImageView dynamicPriceIndicator;

    @BindView(R.id.time_estimation_group)
    Group timeEstimationGroup;

    @BindView(R.id.promotion_space)
    Space promotionSpace;

    @BindView(R.id.delivery_fee_group)
    Group deliveryFeeGroup;

    /**
     * Kept for resolving colour state lists in applyPriceStyle.
     */
    private final Context context;

    public SwimlaneView(Context context) {
        super(context);
        this.context = context;
        inflateLayout(context, R.layout.view_swimlane_item);
    }

    private void bindDeliveryFee(DeliveryFee deliveryFee, String currency, String priceStyle, boolean deliveryVisibility) {
        deliveryFeeGroup.setVisibility(deliveryVisibility ? View.VISIBLE : View.GONE);
        // The text ends with a space: amount 5 and currency "EUR" give "5 EUR ", and a null fee
        // leaves only the space and the currency.
        deliveryPrice.setText(String.format("%s %s ", deliveryFee != null ? deliveryFee.getAmount() : "", currency));
        // The style is applied even when the group is hidden, so a reused card's colours and
        // indicator image match the latest vendor.
        applyPriceStyle(priceStyle, deliveryVisibility);
    }

    private void applyPriceStyle(String priceStyleCode, boolean deliveryVisibility) {
        // PriceStyles.fromCode maps the fee's style code to a colour resource and an indicator
        // icon; the line below treats an icon id of 0 as no indicator.
        PriceStyle priceStyle = PriceStyles.fromCode(priceStyleCode);
        // check for the non empty dynamic price indicators
        dynamicPriceIndicator.setVisibility(deliveryVisibility && priceStyle.getIndicatorIcon() != 0 ? View.VISIBLE : View.GONE);
        // Value and title share one colour state list, so both change together.
        deliveryPrice.setTextColor(ContextCompat.getColorStateList(context, priceStyle.getColor()));
        deliveryFeeTitle.setTextColor(ContextCompat.getColorStateList(context, priceStyle.getColor()));
        dynamicPriceIndicator.setImageResource(priceStyle.getIndicatorIcon());
    }

    private void loadImage(String url, ImageView placeholderView, Object placeholder) {
        // Centre crop is applied to both the placeholder thumbnail and the real image, so both
        // fill the view the same way.
        RequestOptions requestOptions = new RequestOptions().centerCrop();
        RequestBuilder<Drawable> thumbnail = ViewHelper.getInstance().load(getContext(), placeholder).apply(requestOptions);
        // The placeholder request is passed as the thumbnail, so Glide shows it until the url
        // finishes loading. DiskCacheStrategy.ALL keeps both the original and the transformed
        // image on disk.
        ViewHelper.getInstance().load(getContext(), url)
                .apply(requestOptions)
                .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                .thumbnail(thumbnail)
                .into(placeholderView);
    }

    // The delivery fee is shown unless a free or flat delivery promotion applies
    private boolean isDeliveryFeeCharged(Promotion promotion) {
      // A missing promotion or a missing type counts as charged. The type is compared ignoring
      // case, so a type equal to FREE_DELIVERY's value in any letter case yields false, and bind
      // then hides the fee group.
      return promotion == null || promotion.getType() == null || (
              !PromotionType.FREE_DELIVERY.getValue().equalsIgnoreCase(promotion.getType())
                && !PromotionType.FLAT_DELIVERY.getValue().equalsIgnoreCase(promotion.getType())
      );
    }

    private void setPromotionIconVisibility(Promotion promotion) {
        // The icon loads from the promotion's url with filled_offer as its placeholder; without an
        // icon url the view is GONE.
        if (promotion != null && TextUtil.getInstance().hasText(promotion.getIcon())) {
            loadImage(promotion.getIcon(), promotionIcon, R.drawable.filled_offer);
            promotionIcon.setVisibility(View.VISIBLE);
        } else {
            promotionIcon.setVisibility(View.GONE);
        }
    }

    private void setPromotionValueVisibility(Promotion promotion) {
        if (promotion != null && TextUtil.getInstance().hasText(promotion.getText())) {
            promotionValue.setText(promotion.getText());
            promotionValue.setVisibility(View.VISIBLE);
        } else {
            promotionValue.setVisibility(View.GONE);
        }
    }

    /**
     * sectionVendor.getDeliveryFee() must be non-null here, because its style is read directly.
     * showPromotionSpace only toggles the spacer; the promotion icon and text each follow this
     * vendor's own promotion.
     */
    public void bind(SectionVendor sectionVendor, String currency, boolean showPromotionSpace) {
        List<String> cuisinesList = sectionVendor.getCuisines();
        DeliveryFee deliveryFee = sectionVendor.getDeliveryFee();
        Promotion promotion = sectionVendor.getPromotion();
        Estimation estimation = sectionVendor.getEstimation();
        restaurantName.setText(sectionVendor.getName());
        // List.toString gives "[Pizza, Burgers]", and removing the brackets yields "Pizza,
        // Burgers". A null or empty list clears the text.
        kitchens.setText(cuisinesList != null && !cuisinesList.isEmpty() ? cuisinesList.toString().replace("[", "").replace("]", "") : "");
        bindDeliveryFee(deliveryFee, currency, deliveryFee.getStyle(), isDeliveryFeeCharged(sectionVendor.getPromotion()));
        loadImage(sectionVendor.getLogo(), logo, R.drawable.ic_hs_square_pholder);
        rateValue.setText(sectionVendor.getRating());
        // A missing estimation passes an empty time and unit.
        setEstimation(estimation != null ? estimation.getTime() : "", estimation != null ? estimation.getUnit() : "");
        promotionSpace.setVisibility(showPromotionSpace ? View.VISIBLE : View.GONE);
        setPromotionIconVisibility(promotion);
        setPromotionValueVisibility(promotion);
        loadImage(sectionVendor.getCoverPhoto(), coverPhoto, R.drawable.generic);
    }

    /**
     * Only the time decides the group's visibility, through ViewHelper.showIfNotEmpty; the unit is
     * set but not checked.
     */
    public void setEstimation(String time, String estimationUnitValue) {
        estimationTime.setText(time);
        estimationUnit.setText(estimationUnitValue);
        ViewHelper.getInstance().showIfNotEmpty(timeEstimationGroup, time);
    }
}
