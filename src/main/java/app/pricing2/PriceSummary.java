/*
 * Computes add-to-cart price totals from an item's price, its pre-discount price and the prices of
 * chosen modifier options. populate() reads the two amounts from a MenuItem2 and records the first
 * enabled option of each single-required group. setItemAmount() then adds or removes options by id
 * as choices change. getTotals() sums everything into an AddToCartPriceUiModel. Option prices are
 * keyed by option id, so each id counts only once.
 */
package app.pricing2;

import app.cart.model.AddToCartPriceUiModel;
import app.checkout.model.MenuItem2;
import app.checkout.model.ModifierGroup2;
import app.checkout.model.ModifierOption;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;

public class PriceSummary {

    private Double baseAmount;

    private Double extraAmount;

    private HashMap<Long, Double> itemAmounts = null;

    public PriceSummary() {

    }

    private void addItem(ModifierOption option) {
        if (itemAmounts == null) itemAmounts = new HashMap<>();
        itemAmounts.put(option.getOptionId(), option.getPriceAsDouble());
    }

    public AddToCartPriceUiModel getTotals() {

        double extraTotal = 0;
        double baseTotal = 0;

        // Missing amounts count as zero, and the fields stay at 0.0 afterwards.
        if (baseAmount == null) baseAmount = 0.0d;
        if (extraAmount == null) extraAmount = 0.0d;

        if (itemAmounts != null) {
            for (Double itemAmount : itemAmounts.values()) {
                if (itemAmount != null)
                    extraTotal = new BigDecimal(String.valueOf(extraTotal)).add(new BigDecimal(String.valueOf(itemAmount))).doubleValue();
            }
        }

        // Both totals add the same option sum. With price 10, pre-discount 12 and options 1.5 and
        // 2, baseTotal is 13.5 and extraTotal is 15.5.
        baseTotal = new BigDecimal(String.valueOf(extraTotal)).add(new BigDecimal(String.valueOf(baseAmount))).doubleValue();
        extraTotal = new BigDecimal(String.valueOf(extraTotal)).add(new BigDecimal(String.valueOf(extraAmount))).doubleValue();
        return new AddToCartPriceUiModel(baseTotal, extraTotal);
    }

    public PriceSummary populate(MenuItem2 item) {
        if (item == null) return this;

        // A non-numeric price string makes Double.parseDouble throw NumberFormatException.
        if (item.getPrice() != null)
            this.baseAmount = Double.parseDouble(item.getPrice());

        if (item.getPreDiscountPrice() != null)
            this.extraAmount = Double.parseDouble(item.getPreDiscountPrice());

        if (item.getSortedModifierGroups() == null)
            return this;

        for (ModifierGroup2 group : item.getModifierGroups()) {
            if (group == null || !group.isSingleRequired())
                continue;

            List<ModifierOption> options = group.getAddedModifiers();
            if (options == null || options.size() <= 0)
                continue;

            // Records at most one option per group, the first enabled one. A null getEnabled()
            // counts as not enabled.
            boolean hasDefaultRun = false;
            for (int i = 0; i < options.size(); i++) {
                if (hasDefaultRun)
                    break;
                if (options.get(i).getEnabled() != null && options.get(i).getEnabled()) {
                    addItem(options.get(i));
                    hasDefaultRun = true;
                }
            }

        }
        return this;
    }

    public void setItemAmount(boolean added, Long optionId, Double optionPrice) {
        if (itemAmounts == null) itemAmounts = new HashMap<>();

        // Removing an id that was never added changes nothing. A null price is stored, but
        // getTotals() skips it.
        if (added) itemAmounts.put(optionId, optionPrice);
        else itemAmounts.remove(optionId);
    }
}
