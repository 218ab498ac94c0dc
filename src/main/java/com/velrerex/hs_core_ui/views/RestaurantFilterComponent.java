/*
 * A horizontal kitchen filter bar: an "all kitchens" item, a scroll area holding a RecyclerView
 * row with one FilterView per kitchen, and a single selected item. setKitchens builds the row, and
 * tapping an entry passes its Kitchen to the callback in filterCallback. selectKitchen copies that
 * kitchen into the selected item and hides the scroll area, and clearSelection hides the selected
 * item and shows the scroll area again. The callback is read at tap time, so it may be set before
 * or after setKitchens.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.velrerex.android.web.v6.io.model.Kitchen;
import com.velrerex.android.web.v6.ui.components.menugroup.RestaurantFilterComponent.FilterCallback;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.shared.coreui.R;
import base.BaseView;

public class RestaurantFilterComponent extends BaseView {

    public RestaurantFilterComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @BindView(R.id.all_kitchens_filter)
    FilterView allKitchensFilter;
    @BindView(R.id.selected_filter)
    FilterView selectedFilter;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.scroll_view)
    ViewGroup scrollView;
    private void init(Context context) {
        inflate(context, R.layout.restaurant_filter_component_layout,this);
        // Bind right after inflate so the lookups find the inflated children; the selected item
        // gets its close icon here and again on every showSelectedFilter.
        ButterKnife.bind(this);

        allKitchensFilter
                .setName(getContext().getString(R.string.all_kitchens))
                .setFilterEnabled(true);
        selectedFilter.showCloseFilter();
    }

    public void showSelectedFilter(){
        setScrollVisible(false);
        selectedFilter.setVisibility(VISIBLE);
        selectedFilter.showCloseFilter();
    }

    public FilterView getSelectedFilter(){
        return selectedFilter;
    }

    /**
     * Uses GONE, so the hidden scroll area takes no layout space while a kitchen is selected.
     */
    public void setScrollVisible(boolean show){
        scrollView.setVisibility(show ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }
    public ViewGroup getScrollView(){
        return scrollView;
    }

    private FilterCallback filterCallback;

    /** Told of the kitchen picked in the row. */
    public void setFiltersCallback(FilterCallback callback) {
        filterCallback = callback;
    }

    /** Fills the row with the kitchens, one filter each; picking one tells the callback. */
    public void setKitchens(List<Kitchen> kitchens) {
        // Each call installs a new layout manager and adapter; the adapter reads the kitchens list
        // by reference, and nothing here notifies the RecyclerView if that list later changes.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // One new FilterView per holder; recycled holders are rebound below, which resets
                // name, icon and disabled state every time.
                return new RecyclerView.ViewHolder(new FilterView(parent.getContext())) { };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                Kitchen kitchen = kitchens.get(position);
                ((FilterView) holder.itemView).setName(kitchen.getName()).setIcon(kitchen.getIconUrl()).setFilterEnabled(false);
                // The lambda captures this position's Kitchen, so a recycled holder gets a fresh
                // listener with the new kitchen; with no callback set a tap does nothing.
                holder.itemView.setOnClickListener(v -> {
                    if (filterCallback != null) {
                        filterCallback.onKitchenSelected(kitchen);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return kitchens.size();
            }
        });
    }

    /** Shows the picked kitchen alone in place of the row. */
    public void selectKitchen(Kitchen kitchen) {
        // kitchen must not be null; its name and icon replace whatever the selected item showed
        // before.
        selectedFilter.setName(kitchen.getName()).setIcon(kitchen.getIconUrl());
        showSelectedFilter();
    }

    /** Back to the whole row, "all kitchens" on. */
    public void clearSelection() {
        // Leaves filterCallback and the row contents untouched; allKitchensFilter is enabled
        // again, matching its state after init.
        selectedFilter.setVisibility(GONE);
        setScrollVisible(true);
        allKitchensFilter.setFilterEnabled(true);
    }
}
