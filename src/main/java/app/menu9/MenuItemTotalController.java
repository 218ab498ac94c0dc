package app.menu9;

import app.cart.model.AddToCartPriceUiModel;

import app.helpers.AppUtils;

import app.pricing2.PriceSummary;

import menutotallistener.MenuItemTotalValueChangedListener;

/**
 * Keeps a price source and a quantity multiplier and pushes recalculated totals to one listener.
 * bind must come first: setMultiplier ignores the value while no listener is set, and updateValues
 * does nothing until a source is bound.
 */
public class MenuItemTotalController {
    private MenuItemTotalValueChangedListener listener;
    private PriceSummary source;
    private int multiplier = 1;


    /**
     * Scales the item price and the pre-discount price by the multiplier, then rounds both to
     * three decimals; for example, price 2.5 with multiplier 3 gives 7.5.
     */
    private AddToCartPriceUiModel buildTotal() {
        AddToCartPriceUiModel totalValues = source.getTotals();

        double productPrice = totalValues.getItemPrice() * multiplier;
        double productDiscount = totalValues.getItemPreDiscountedPrice() * multiplier;

        totalValues.setItemPrice(AppUtils.roundTo(productPrice, 3));
        totalValues.setItemPreDiscountedPrice(AppUtils.roundTo(productDiscount, 3));
        return totalValues;
    }

    public void setMultiplier(Integer multiplier) {
        if (listener != null) {
            this.multiplier = multiplier;
            if (source != null) {
                listener.onMenuItemTotalValueChanged(buildTotal());
            }
        }
    }

    public void bind(PriceSummary source, MenuItemTotalValueChangedListener listener) {
        this.listener = listener;
        // The listener is stored even when this returns early, and a null source leaves any
        // earlier source in place.
        if (source == null || listener == null) {
            return;
        }
        this.source = source;
        listener.onMenuItemTotalValueChanged(source.getTotals());
    }

    public void updateValues(Long attributeId,Double fixedPrice, boolean isAdd) {
        if (source == null || attributeId == null || fixedPrice == null) {
            return;
        }

        source.setItemAmount(isAdd,attributeId,fixedPrice);

        if (listener != null) {
            listener.onMenuItemTotalValueChanged(buildTotal());
        }
    }
}
