/*
 * Declares a frame layout holding an all-kitchens filter, a selected-filter view, a recycler view
 * and a scroll view. Its fields are filled by the matching view-binding class. It also defines the
 * callback interface for a picked kitchen and typed filter text.
 */
package com.velrerex.android.web.v6.ui.components.menugroup;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrerex.android.web.v6.ui.views.FilterView;

import app.view3.BaseFrameLayout;

public class RestaurantFilterComponent extends BaseFrameLayout {

    @BindView(com.velrerex.android.web.R.id.allKitchensFilter)
    FilterView allKitchensFilter;
    @BindView(com.velrerex.android.web.R.id.selected_filter)
    FilterView selectedFilter;
    /**
     * Unlike the other three ids, this one comes from a different package's R class.
     */
    @BindView(com.calveria.android.R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(com.velrerex.android.web.R.id.scroll_view)
    ViewGroup scrollView;

    public void setFiltersCallback(FilterCallback onAllFiltersClicked) {
    }

    protected RestaurantFilterComponent() {
        super(null);
    }

    /**
     * Type accepted by setFiltersCallback: told of the kitchen picked and of the filter text typed.
     */
    public interface FilterCallback {
        void onKitchenSelected(com.velrerex.android.web.v6.io.model.Kitchen kitchen);

        void onFilterTextChanged(String query);
    }
}
