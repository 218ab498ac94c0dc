/*
 * Shows an order's progress as a vertical list of states with the current one highlighted.
 * setStates builds a new adapter from the list and the current state. updateCurrentState later
 * moves the highlight on that adapter and redraws every row.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.State;
import com.velrerex.android.web.v6.screens.orderdetails.adapter.StatesAdapter;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import java.util.List;

public class TrackingOrderDetails extends BaseComponent {

    @BindView(R.id.state_recyclerview)
    RecyclerView recyclerView;

    private StatesAdapter adapter;

    public TrackingOrderDetails(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        inflateLayout(context, R.layout.component_tracking_order_details);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }


    public void updateCurrentState(String state) {
        // Does nothing before setStates has run or when state is null; notifyDataSetChanged
        // rebinds every row so both the old and the new current state redraw.
        if (adapter != null && state != null) {
            adapter.setCurrentState(state);
            adapter.notifyDataSetChanged();
        }
    }

    public void setStates(List<State> states, String currentState) {
        adapter = new StatesAdapter(getContext(), currentState, states);
        recyclerView.setAdapter(adapter);
    }

}
