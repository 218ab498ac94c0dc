package com.velrerex.android.web.v6.screens.filter;

import android.os.Bundle;
import android.widget.LinearLayout;

import com.velrerex.android.web.v6.io.model.Campaign;

/**
 * The restaurant filter presenter as the filter screen calls it.
 */
public interface FilterPresenter {

    void loadArguments(Bundle extras);

    Campaign findCampaign(LinearLayout row);

    void updateSelection(LinearLayout kitchensContainer, LinearLayout campaignsContainer);

    void onMinimumChanged(int visibility, int value);

    void applyFilters();
}
