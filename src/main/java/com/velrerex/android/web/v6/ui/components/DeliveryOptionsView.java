/*
 * Shows up to two delivery options as a pair of selectable cards. It reads them from the current
 * shipment in DeliveryCache and writes the chosen option's key back to both the cart and the
 * shipment. bind must run before any click, because it stores the context used for formatting and
 * rebuilds the card-to-option map that click handling reads. selectFirst and selectSecond switch
 * the tick images, the card backgrounds and the boolean tags on the ticks, and the click listeners
 * check those tags. With one option, the first card is shown alone and selected automatically;
 * options past the second are never shown.
 */
package com.velrerex.android.web.v6.ui.components;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.velrerex.android.web.R;
import app.basket5.DeliveryCache;
import app.checkout.model.DeliveryOption;
import locale.LayoutDirectionProvider;
import preferences.AppPreference;


import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

public class DeliveryOptionsView extends LinearLayout {

    CardView cardOne;
    CardView cardTwo;

    ImageView tickOne;
    ImageView tickTwo;

    TextView nameOne;
    TextView nameTwo;

    TextView timeOne;
    TextView timeTwo;

    TextView feeOne;
    TextView feeTwo;

    TextView strikeFeeOne;
    TextView strikeFeeTwo;

    /**
     * Fee label shown in place of feeOne and tickOne when only one option exists.
     */
    TextView singleLayoutFee;

    /**
     * Stays null until bind sets it; price formatting and the "mins" string lookup read it.
     */
    private Context context;
    /**
     * The current choice: set by a click, by the restore loop in bind, or by the single-option
     * rule; null before any of these.
     */
    private DeliveryOption selectedItem;
    /**
     * Collects the cards bound during the current bind, in option order.
     */
    private ArrayList<CardView> cardViews;
    /**
     * Maps each bound card to its DeliveryOption, so a click can find its item from the
     * clicked view. It is rebuilt on every bind.
     */
    private Hashtable itemsByView;

    /**
     * Inflation happens here, so every view field is set before bind runs.
     */
    public DeliveryOptionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    /**
     * Inflates the layout into this view and looks up each child view. The strike-through flag is
     * OR-ed onto the existing paint flags so other paint settings stay as they are.
     */
    private void initViews(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup rootView = (ViewGroup) inflater.inflate(R.layout.view_delivery_options, this, true);
        cardOne = rootView.findViewById(R.id.delivery_card_view_1);
        cardTwo = rootView.findViewById(R.id.delivery_card_view_2);
        tickOne = rootView.findViewById(R.id.imageview_delivery_option_tick_one);
        tickTwo = rootView.findViewById(R.id.imageview_delivery_option_tick_two);
        nameOne = rootView.findViewById(R.id.txt_delivery_name_1);
        nameTwo = rootView.findViewById(R.id.txt_delivery_name_2);
        timeOne = rootView.findViewById(R.id.txt_delivery_time_1);
        timeTwo = rootView.findViewById(R.id.txt_delivery_time_2);
        feeOne = rootView.findViewById(R.id.txt_delivery_fee_1);
        feeTwo = rootView.findViewById(R.id.txt_delivery_fee_2);
        strikeFeeOne = rootView.findViewById(R.id.txt_strike_thru_delivery_fee_1);
        strikeFeeOne.setPaintFlags(strikeFeeOne.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        strikeFeeTwo = rootView.findViewById(R.id.txt_strike_thru_delivery_fee_2);
        strikeFeeTwo.setPaintFlags(strikeFeeTwo.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        singleLayoutFee = rootView.findViewById(R.id.txt_delivery_fee_1_single_layout);
    }

    private void init(Context context, AttributeSet attrs) {
        initViews(context);
    }

    // The tag of each tick holds whether its option is the selected one.
    private void selectFirst(int deliveryOptionsSize) {
        tickOne.setTag(true);
        tickTwo.setTag(false);

        setTickImage(tickOne, R.drawable.ic_checked);
        setTickImage(tickTwo, R.drawable.ic_unchecked);

        // A lone option gets the inactive background since there is nothing to switch to;
        // otherwise the selected shape sits on the right, mirrored to the left in right-to-left
        // layouts.
        if (deliveryOptionsSize == 1)
            cardOne.setBackgroundResource(R.drawable.radio_button_inactive_bg);
        else
            cardOne.setBackgroundResource(LayoutDirectionProvider.getInstance().isRtl() ? R.drawable.radio_button_bg_left : R.drawable.radio_button_bg_right);

        // The second card takes the white unselected shape on the opposite side.
        cardTwo.setBackgroundResource(LayoutDirectionProvider.getInstance().isRtl() ? R.drawable.radio_button_bg_white_right : R.drawable.radio_button_bg_white_left);
    }

    /**
     * Mirror of selectFirst; it needs no single-option case because bind hides the second card
     * when there is only one option.
     */
    private void selectSecond() {
        tickOne.setTag(false);
        tickTwo.setTag(true);

        setTickImage(tickTwo, R.drawable.ic_checked);
        setTickImage(tickOne, R.drawable.ic_unchecked);

        cardOne.setBackgroundResource(LayoutDirectionProvider.getInstance().isRtl() ? R.drawable.radio_button_bg_white_left : R.drawable.radio_button_bg_white_right);
        cardTwo.setBackgroundResource(LayoutDirectionProvider.getInstance().isRtl() ? R.drawable.radio_button_bg_right : R.drawable.radio_button_bg_left);
    }

    // With a discount, the discounted fee is shown and the original fee is struck through.
    private void setFeeTexts(TextView feeOne, TextView strikeOne, Double fee, Float discount) {

        // Example: fee 20.0 with discount 15.0 shows 15.0 as the fee and 20.0 struck through; a
        // null discount hides the struck field.
        if (discount != null) {
            setPriceText(feeOne, String.valueOf(discount));
            setPriceText(strikeOne, String.valueOf(fee));
            strikeOne.setVisibility(View.VISIBLE);
        } else {
            setPriceText(feeOne, String.valueOf(fee));
            strikeOne.setVisibility(View.GONE);
        }
    }

    private void setPriceText(TextView txt, String amount) {
        // Formats the amount in the configured country's currency, passing the normal and small
        // text-size dimensions to TextFormatter.
        txt.setText(TextFormatter.getInstance().formatPrice(context, R.dimen.text_normal_size, amount, AppPreference.getInstance(context).getConfig().getCountry().getCurrency(), R.dimen.small_size_l));
    }

    /**
     * Registers cardOne and its item for click lookup, then fills in the name, fees and time. In
     * the single layout the tick is hidden, since a lone option cannot be toggled. Any exception
     * is printed, and the rest of this card's binding is skipped.
     */
    private void bindFirstOption(DeliveryOption item, boolean isSingleLayout) {
        try {
            cardViews.add(cardOne);
            itemsByView.put(cardOne, item);
            nameOne.setText(item.getName());
            setFeeTexts(feeOne, strikeFeeOne, item.getFee(), item.getDiscountedFee());
            if (isSingleLayout) {
                // Formats the plain fee here, whatever the discount.
                singleLayoutFee.setText(TextFormatter.getInstance().formatPrice(context, R.dimen.text_normal_size, "" + item.getFee(), AppPreference.getInstance(context).getConfig().getCountry().getCurrency(), R.dimen.small_size_l));
                singleLayoutFee.setVisibility(VISIBLE);
                feeOne.setVisibility(GONE);
                tickOne.setVisibility(GONE);
            } else {
                singleLayoutFee.setVisibility(GONE);
                feeOne.setVisibility(VISIBLE);
                tickOne.setVisibility(VISIBLE);
            }
            // A missing time leaves the previous text in place. The value is shown as a double, so
            // 30 becomes "30.0" followed by the mins string.
            if (item.getDeliveryTime() != null)
                timeOne.setText(item.getDeliveryTime().doubleValue() + " " + context.getString(R.string.mins));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Finds the option for the clicked card and writes its key to both the cart and the shipment
     * so they agree, then notifies the callback. The card must have been registered by the latest
     * bind.
     */
    private void onOptionClicked(View view, OptionCallback callback) {

        selectedItem = (DeliveryOption) itemsByView.get(view);
        DeliveryCache.getInstance().getCurrent().getCart().setDeliveryOption(selectedItem.getKey());
        DeliveryCache.getInstance().getCurrent().getShipment().setSelectedOption(selectedItem.getKey());
        callback.onOptionSelected();
    }

    /**
     * Same as the first option's two-card path, with no single-layout branch.
     */
    private void bindSecondOption(DeliveryOption item) {
        try {
            cardViews.add(cardTwo);
            itemsByView.put(cardTwo, item);
            nameTwo.setText(item.getName());
            setFeeTexts(feeTwo, strikeFeeTwo, item.getFee(), item.getDiscountedFee());
            if (item.getDeliveryTime() != null)
                timeTwo.setText(item.getDeliveryTime().doubleValue() + " " + context.getString(R.string.mins));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Lays out one or two cards from the current shipment, restores the earlier selection and
     * wires the click listeners. Each call replaces the map and the listeners, so call it again
     * whenever the options change. Errors are caught and printed.
     */
    public void bind(Context context, OptionCallback callback) {

        this.context = context;
        try {
            // Fresh containers on every bind keep cards from pointing at options from an earlier
            // bind.
            itemsByView = new Hashtable();
            cardViews = new ArrayList<>();
            List<DeliveryOption> options = null;
            if (DeliveryCache.getInstance().getCurrent().getShipment() != null)
                options = DeliveryCache.getInstance().getCurrent().getShipment().getDeliveryOptions();

            if (options != null && !options.isEmpty()) {

                if (options.size() == 1) {
                    cardOne.setBackgroundResource(R.drawable.radio_button_inactive_bg);
                    cardTwo.setVisibility(View.GONE);
                    bindFirstOption(options.get(0), true);
                } else {
                    // Two or more options: both cards start with white unselected backgrounds,
                    // mirrored for right-to-left, and only the first two options are bound.
                    cardOne.setBackgroundResource(LayoutDirectionProvider.getInstance().isRtl() ? R.drawable.radio_button_bg_white_left : R.drawable.radio_button_bg_white_right);
                    cardTwo.setBackgroundResource(LayoutDirectionProvider.getInstance().isRtl() ? R.drawable.radio_button_bg_white_right : R.drawable.radio_button_bg_white_left);
                    cardTwo.setVisibility(View.VISIBLE);
                    bindFirstOption(options.get(0), false);
                    bindSecondOption(options.get(1));
                }

                // Both tags are reset first so that, with nothing restored, either card is
                // clickable; the listeners cast these tags to boolean.
                tickOne.setTag(false);
                tickTwo.setTag(false);

                // Restore the option that is already selected.
                for (int i = 0; i < options.size(); i++) {
                    // Example: with options A, B, C and selected key C, index 2 reaches continue,
                    // so no card is ticked and selectedItem keeps its earlier value.
                    if (DeliveryCache.getInstance().getCurrent().getShipment().getSelectedOption() != null && DeliveryCache.getInstance().getCurrent().getShipment().getSelectedOption().equals(options.get(i).getKey())) {
                        if (i == 0)
                            selectFirst(options.size());
                        else if (i == 1)
                            selectSecond();
                        else
                            continue;
                        selectedItem = options.get(i);
                    }
                }

                // The listeners need a final copy, because options is reassigned above.
                final List<DeliveryOption> finalOptions = options;
                View.OnClickListener one = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A click on the card that is already selected does nothing; otherwise the
                        // tick switches before the cache is written and the callback runs.
                        if (!(boolean) tickOne.getTag()) {
                            selectFirst(finalOptions.size());
                            onOptionClicked(v, callback);
                        }
                    }
                };
                View.OnClickListener two = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!(boolean) tickTwo.getTag()) {
                            selectSecond();
                            onOptionClicked(v, callback);
                        }
                    }
                };
                cardOne.setOnClickListener(one);
                cardTwo.setOnClickListener(two);

                // A single option is always selected.
                if (!options.isEmpty() && options.size() == 1) {
                    selectFirst(options.size());
                    selectedItem = options.get(0);
                    DeliveryCache.getInstance().getCurrent().getCart().setDeliveryOption(selectedItem.getKey());
                    DeliveryCache.getInstance().getCurrent().getShipment().setSelectedOption(selectedItem.getKey());
                }
            } else {
                // With no options, the listeners are removed so stale cards cannot trigger a
                // selection.
                cardOne.setOnClickListener(null);
                cardTwo.setOnClickListener(null);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Ignores a null view; the drawable is loaded from this view's resources.
     */
    public void setTickImage(ImageView view, int resourceId) {
        if (view != null) {
            view.setImageDrawable(getResources().getDrawable(resourceId));
        }
    }

    /**
     * Called after a click has stored the new option key in the cache, but not for the automatic
     * single-option selection.
     */
    public interface OptionCallback {
        void onOptionSelected();
    }
}
