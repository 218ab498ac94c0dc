package com.velrerex.android.web.v6.screens.filter;

import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.Kitchen;

import java.util.List;

/**
 * The restaurant filter screen as its FilterPresenter drives it.
 */
public interface FilterView {

    void showKitchens(List<Kitchen> kitchens, Double maximumMinimumOrder);

    void showCampaigns(List<Campaign> campaigns);

    void hideCampaigns();

    void resetDefaultFilters();

    void selectFastDelivery();

    void showMinimumValue(int visibility, String text);

    void setApplyButtonVisible(boolean visible);

    void closeScreen();
}
