/*
 * Assigns the tracking component's state list view from an inflated layout and clears it again on
 * unbind; the lookup throws if state_recyclerview is missing or not a RecyclerView, and a second
 * unbind throws IllegalStateException.
 */
package com.velrerex.android.web.v6.ui.components.orderdetails;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class TrackingOrderDetails_ViewBinding implements Unbinder {

    private TrackingOrderDetails target;

    public TrackingOrderDetails_ViewBinding(TrackingOrderDetails target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.state_recyclerview, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TrackingOrderDetails target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
