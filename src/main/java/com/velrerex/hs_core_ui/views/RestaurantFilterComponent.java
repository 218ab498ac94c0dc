package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.shared.coreui.R;
import base.BaseView;

public class RestaurantFilterComponent extends BaseView {

    /**
     * Only the (Context, AttributeSet) constructor exists, which matches XML inflation.
     */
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
        // This must follow inflate and come before the setup below, which uses the bound filters.
        ButterKnife.bind(this);

        allKitchensFilter
                .setName(getContext().getString(R.string.all_kitchens))
                .setFilterEnabled(true);
        // selectedFilter gets its close icon and enabled state at setup; showSelectedFilter
        // applies the same again.
        selectedFilter.showCloseFilter();
    }

    public void showSelectedFilter(){
        // The scroll container stays GONE until setScrollVisible(true) is called.
        setScrollVisible(false);
        selectedFilter.setVisibility(VISIBLE);
        selectedFilter.showCloseFilter();
    }

    public FilterView getSelectedFilter(){
        return selectedFilter;
    }

    public void setScrollVisible(boolean show){
        scrollView.setVisibility(show ? VISIBLE : GONE);
    }

    public RecyclerView getRecyclerView(){
        return recyclerView;
    }
    public ViewGroup getScrollView(){
        return scrollView;
    }
}
