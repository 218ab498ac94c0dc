package com.velrerex.android.web.v6.screens.filter.presenter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.DelivaryCondition;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.screens.filter.FilterPresenter;
import com.velrerex.android.web.v6.screens.filter.FilterView;
import com.velrerex.android.web.v6.screens.filter.view.FilterManager;

import java.util.ArrayList;
import java.util.List;

import app.config5.AppUtils;
import app.model.Place2;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;
import preferences.AppPreference;

/**
 * Loads the delivery conditions at the selected address (the restaurants that deliver there) and
 * shows their kitchens, the highest minimum order and their campaigns as filter choices; the
 * choices made are kept in FilterManager for the restaurant list.
 */
public class FilterPresenterImpl implements FilterPresenter {

    private final Context context;
    private final FilterView view;

    public FilterPresenterImpl(Context context, FilterView view) {
        this.context = context;
        this.view = view;
    }

    @Override
    public void loadArguments(Bundle extras) {
        view.resetDefaultFilters();
        view.setApplyButtonVisible(false);
        Place2 address = AppPreference.getInstance(context).selectedAddressPref().getSelectedAddress();
        Integer restaurantId = extras != null && extras.containsKey("restaurant_id") ? extras.getInt("restaurant_id") : null;
        ApiClient.getInstance().getDeliveryCondition(restaurantId, address.getLatitude(), address.getLongitude(),
                AppUtils.getInstance().getOrderTypes(), new ResultCallback<DelivaryCondition>() {
                    @Override
                    public void onSuccess(DelivaryCondition condition) {
                        condition.linkEntities(false);
                        view.showKitchens(new ArrayList<>(condition.getKitchens().values()), condition.getMaximumMinimumOrder());
                        if (condition.getCampaigns() == null || condition.getCampaigns().isEmpty()) {
                            view.hideCampaigns();
                        } else {
                            view.showCampaigns(condition.getCampaigns());
                        }
                        if (FilterManager.getInstance().isOptionSelected(3)) {
                            view.selectFastDelivery();
                        }
                    }

                    @Override
                    public void onError(ApiException2 exception) {
                        view.hideCampaigns();
                    }
                });
    }

    @Override
    public Campaign findCampaign(LinearLayout row) {
        Object item = row.getTag(R.id.filter_row_item);
        return item instanceof Campaign ? (Campaign) item : null;
    }

    @Override
    public void updateSelection(LinearLayout kitchensContainer, LinearLayout campaignsContainer) {
        List<Integer> kitchenIds = new ArrayList<>();
        for (int i = 0; i < kitchensContainer.getChildCount(); i++) {
            View row = kitchensContainer.getChildAt(i);
            if ("selected".equals(row.getTag()) && row.getTag(R.id.filter_row_item) instanceof Kitchen) {
                kitchenIds.add(((Kitchen) row.getTag(R.id.filter_row_item)).getId());
            }
        }
        List<Integer> campaignIds = new ArrayList<>();
        for (int i = 0; i < campaignsContainer.getChildCount(); i++) {
            View row = campaignsContainer.getChildAt(i);
            if ("selected".equals(row.getTag()) && row.getTag(R.id.filter_row_item) instanceof Campaign) {
                campaignIds.add(((Campaign) row.getTag(R.id.filter_row_item)).getId());
            }
        }
        FilterManager.getInstance().setKitchenIds(kitchenIds);
        FilterManager.getInstance().setCampaignIds(campaignIds);
        view.setApplyButtonVisible(true);
    }

    @Override
    public void onMinimumChanged(int visibility, int value) {
        FilterManager.getInstance().setMinimumOrder(value);
        view.showMinimumValue(visibility, context.getString(R.string.minimum_order_value_message, String.valueOf(value)));
        view.setApplyButtonVisible(true);
    }

    @Override
    public void applyFilters() {
        view.closeScreen();
    }
}
