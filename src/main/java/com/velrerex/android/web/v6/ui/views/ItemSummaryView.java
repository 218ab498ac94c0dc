/*
 * A row for an ordered item showing its count, name, optional description, price with currency and
 * an optional removed badge. The caller picks the layout resource, and the removed badge may be
 * absent from it. Marking an item removed shows the badge and strikes through name, count, price
 * and currency. Clearing the mark undoes both.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.BindView;

import app.view3.BaseFrameLayout;

import app.config5.StringUtils2;

public class ItemSummaryView extends BaseFrameLayout {

    @BindView(com.velrerex.android.web.R.id.item_count)
    TextView itemCount;
    @BindView(com.velrerex.android.web.R.id.item_name)
    TextView itemName;
    @BindView(com.velrerex.android.web.R.id.item_desc)
    TextView itemDesc;
    @BindView(com.velrerex.android.web.R.id.price_currency)
    PriceCurrencyView priceCurrency;
    @BindView(com.velrerex.android.web.R.id.removed_badge)
    View removedBadge;

    private int layoutResId;

    /**
     * The layout comes from the caller, so one class serves several row designs.
     */
    public ItemSummaryView(Context context, @LayoutRes int layoutResId) {
        super(context);
        this.layoutResId = layoutResId;
        inflateLayout(context, layoutResId);
    }

    private void clearStrikeThrough(TextView... views) {
        for (TextView view : views) {
            // AND with the inverted flag drops only the strike-through bit: flags 0x51 become
            // 0x41, and other paint flags survive.
            view.setPaintFlags(view.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        }
    }

    private void applyStrikeThrough(TextView... views) {
        for (TextView view : views) {
            // OR sets the bit and keeps the rest; applying it twice changes nothing.
            view.setPaintFlags(view.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public void setPriceAndCurrency(String price, String currency) {
        priceCurrency.setPrice(price);
        priceCurrency.setCurrency(currency);
    }

    public void setIsRemovedItem(boolean isRemovedItem) {
        // The binding looks this view up without requiring it, so layouts without a badge leave it
        // null.
        if(removedBadge != null) {
            removedBadge.setVisibility(isRemovedItem ? View.VISIBLE : View.GONE);
        }
        if (isRemovedItem) {
            // The description is left unstruck; the price and currency TextViews are reached
            // through PriceCurrencyView's package-private fields.
            applyStrikeThrough(
                    itemName, itemCount,
                    priceCurrency.currency, priceCurrency.price);
        } else {
            clearStrikeThrough(
                    itemName, itemCount,
                    priceCurrency.currency, priceCurrency.price);
        }
    }

    public void setItemDesc(String itemDesc) {
        // When isNotEmpty rejects the text, nothing changes: the previous text and visibility stay
        // as they were.
        if (StringUtils2.getInstance().isNotEmpty(itemDesc)) {
            this.itemDesc.setText(itemDesc);
            this.itemDesc.setVisibility(VISIBLE);
        }
    }

    public void setItemCountHidden(boolean hidden) {
        // GONE removes the count from layout, so the neighbouring views take up its space.
        itemCount.setVisibility(hidden ? GONE : VISIBLE);
    }

    public void setPriceCurrencyHidden(boolean hidden) {
        priceCurrency.setVisibility(hidden ? GONE : VISIBLE);
    }

    /**
     * The visible forms invert the flag and delegate to the hidden forms.
     */
    public void setItemCountVisible(boolean visible) {
        setItemCountHidden(!visible);
    }

    public void setPriceCurrencyVisible(boolean visible) {
        setPriceCurrencyHidden(!visible);
    }

    public void setItemCount(String itemCount) {
        this.itemCount.setText(itemCount);
    }

    public void setItemName(String itemName) {
        this.itemName.setText(itemName);
    }
}
