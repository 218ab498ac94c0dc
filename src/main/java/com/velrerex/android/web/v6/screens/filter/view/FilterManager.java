package com.velrerex.android.web.v6.screens.filter.view;

import java.util.ArrayList;
import java.util.List;

/**
 * The restaurant filter the user has chosen on the filter screen, kept for the app's lifetime:
 * the four fixed options (0 cash, 1 credit card, 2 voucher, 3 fast delivery), the kitchens and
 * campaigns picked and the minimum order value.
 */
public class FilterManager {

    private static FilterManager instance;

    private final boolean[] options = new boolean[4];
    private final List<Integer> kitchenIds = new ArrayList<>();
    private final List<Integer> campaignIds = new ArrayList<>();
    private Integer minimumOrder;

    public static synchronized FilterManager getInstance() {
        if (instance == null) {
            instance = new FilterManager();
        }
        return instance;
    }

    public void setOption(int index, boolean selected) {
        options[index] = selected;
    }

    public boolean isOptionSelected(int index) {
        return options[index];
    }

    public void setKitchenIds(List<Integer> ids) {
        kitchenIds.clear();
        kitchenIds.addAll(ids);
    }

    public List<Integer> getKitchenIds() {
        return kitchenIds;
    }

    public void setCampaignIds(List<Integer> ids) {
        campaignIds.clear();
        campaignIds.addAll(ids);
    }

    public List<Integer> getCampaignIds() {
        return campaignIds;
    }

    public void setMinimumOrder(Integer value) {
        minimumOrder = value;
    }

    public Integer getMinimumOrder() {
        return minimumOrder;
    }
}
