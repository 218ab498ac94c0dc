/*
 * Adapts a list of vendor UI data to a horizontal swimlane, picking one view holder type for the
 * whole list from the swimlane's layout. Each holder receives the listener, section title,
 * swimlane and swimlane position, so it can report events with that context. getItemViewType
 * decides the type, onCreateViewHolder builds the matching view and holder, and onBindViewHolder
 * passes each item and its index to its holder.
 */
package app.swimlane.view;

import android.content.Context;
import android.view.ViewGroup;

import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import app.swimlane.vendor.CompactSwimlaneItemViewHolder;
import app.swimlane.vendor.CompactSwimlaneVendorViewHolder;
import app.swimlane.vendor.SwimlaneV2VendorViewHolder;

import layouts.SwimlaneLayoutType;

import java.util.List;

import app.vendor.ui.VendorUiData;

import fenletec.CompactVendorView;
import fenletec.SwimlaneVendorView;
import fenletec.VendorView;

public class SwimlaneAdapter extends BaseListAdapter {
    private final SwimlaneListener listener;
    private SwimlaneItem swimlane;
    private String sectionTitle;
    private final int swimlanePosition;
    private final boolean hasSubtitle;
    private final boolean expanded;


    public SwimlaneAdapter(Context context, SwimlaneListener listener, List<VendorUiData> data, SwimlaneItem swimlane, String sectionTitle, int swimlanePosition, boolean hasSubtitle, boolean expanded) {
        super(context, data);
        this.listener = listener;
        this.swimlane = swimlane;
        this.sectionTitle = sectionTitle;
        this.swimlanePosition = swimlanePosition;
        this.hasSubtitle = hasSubtitle;
        this.expanded = expanded;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View types 2 and 4 get compact holders, and any other value, including an unknown one,
        // falls through to the default holder, which is the only one that uses hasSubtitle and
        // expanded.
        switch (viewType) {
            case 2:
                return new CompactSwimlaneVendorViewHolder(new SwimlaneVendorView(getContext()), listener, sectionTitle, swimlane, swimlanePosition);
            case 4:
                return new CompactSwimlaneItemViewHolder(new CompactVendorView(getContext()), listener, sectionTitle, swimlane, swimlanePosition);
            default:
                VendorView vendorView = new VendorView(getContext(), hasSubtitle);
                return new SwimlaneV2VendorViewHolder(vendorView, listener, sectionTitle, swimlane, swimlanePosition, expanded);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored, so every row in one adapter shares the same type, and swimlane
        // is dereferenced here, so a null swimlane fails on the first row.
        return SwimlaneLayoutType.fromValue(swimlane.getLayout()).getViewType().getValue();
    }


    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItems().get(position), position);
    }

}
