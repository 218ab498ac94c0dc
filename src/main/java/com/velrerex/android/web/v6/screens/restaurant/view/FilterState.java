package com.velrerex.android.web.v6.screens.restaurant.view;

/**
 * The restaurant list's filter for the app's lifetime: the city the list is for, the kitchen picked
 * in its filter row (id, name and icon) and whether a filter is applied.
 */
public final class FilterState {

    private static final FilterState INSTANCE = new FilterState();

    private int cityId;
    private boolean filterApplied;
    private Integer kitchenId;
    private String kitchenName;
    private String kitchenIconUrl;

    private FilterState() {
    }

    public static FilterState getInstance() {
        return INSTANCE;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public boolean isFilterApplied() {
        return filterApplied;
    }

    public void setFilterApplied(boolean filterApplied) {
        this.filterApplied = filterApplied;
    }

    public void setKitchen(Integer id, String name, String iconUrl) {
        kitchenId = id;
        kitchenName = name;
        kitchenIconUrl = iconUrl;
    }

    public Integer getKitchenId() {
        return kitchenId;
    }

    public String getKitchenName() {
        return kitchenName;
    }

    public String getKitchenIconUrl() {
        return kitchenIconUrl;
    }
}
