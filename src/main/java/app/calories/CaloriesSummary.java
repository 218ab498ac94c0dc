package app.calories;

import app.checkout.model.MenuItem2;
import app.checkout.model.ModifierGroup2;
import app.checkout.model.ModifierOption;

import java.util.HashMap;
import java.util.List;

/**
 * Sums an item's calories with the calories of its chosen modifier options. Options are keyed by
 * id, so each one counts once.
 */
public class CaloriesSummary {

    private Integer baseCalories;

    private HashMap<Long, Integer> optionCalories = null;

    public CaloriesSummary() {

    }

    /**
     * The item's own calories plus those of the chosen options; null when the item has no calories.
     * Options without calories count as zero.
     */
    public Integer getTotal() {
        if (baseCalories == null) return null;
        int total = baseCalories;
        if (optionCalories != null) {
            for (Integer calories : optionCalories.values()) {
                if (calories != null) total += calories;
            }
        }
        return total;
    }

    /**
     * A null item leaves the summary unchanged. In each single-required group, only the first
     * enabled added option is counted, as in the price summary.
     */
    public CaloriesSummary populate(MenuItem2 item) {
        if (item == null) return this;

        baseCalories = item.getCalories();

        if (item.getSortedModifierGroups() == null)
            return this;

        for (ModifierGroup2 group : item.getModifierGroups()) {
            if (group == null || !group.isSingleRequired())
                continue;

            List<ModifierOption> options = group.getAddedModifiers();
            if (options == null || options.isEmpty())
                continue;

            for (ModifierOption option : options) {
                if (option.getEnabled() != null && option.getEnabled()) {
                    setOptionCalories(true, option.getOptionId(), option.getCalories());
                    break;
                }
            }
        }
        return this;
    }

    /**
     * Removing an id that was never added changes nothing.
     */
    public void setOptionCalories(boolean added, Long optionId, Integer calories) {
        if (optionCalories == null) optionCalories = new HashMap<>();

        if (added) optionCalories.put(optionId, calories);
        else optionCalories.remove(optionId);
    }
}
