/*
 * Feeds a RecyclerView with address rows. onCreateViewHolder inflates the row layout, and the
 * ViewHolder binds its three views. onBindViewHolder then fills those views from the address at
 * that position. The list is kept by reference, so the caller changes it in place and then
 * notifies the adapter. Touches on the overflow image go back to the supplied listener together
 * with the row position.
 */
package com.velrerex.android.web.v6.screens.myaddresses.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.utils.DensityUtils;


import java.util.List;

public class MyAddressesAdapter extends RecyclerView.Adapter<MyAddressesAdapter.ViewHolder> {
    /**
     * This is the caller's own list, and getItemCount reads its size live, so edits made outside
     * show up after a notify call.
     */
    List<SpecificAddress> items;
    private Context context;
    private OnItemMoreClickListener moreClickListener;

    public MyAddressesAdapter(Context context, List<SpecificAddress> items, OnItemMoreClickListener moreClickListener) {
        this.items = items;
        this.context = context;
        this.moreClickListener = moreClickListener;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        SpecificAddress location = items.get(position);
        // A missing type name shows as a dash rather than as an empty label.
        holder.location_text.setText(location.getSpecificTypeName() != null ? location.getSpecificTypeName() : "-");

        if (location.getSpecificType() != null) {
            // The icon resource comes from a helper keyed on the address type. With no type the
            // image is cleared, so a recycled row does not keep the icon of the address it showed
            // before.
            holder.location_image.setImageResource(DensityUtils.getInstance().getAddressTypeIcon(context,location.getSpecificType()));
        } else {
            holder.location_image.setImageDrawable(null);
        }

        holder.more.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                moreClickListener.onItemMoreClick(v, position);
                // The touch is not consumed, so the view keeps handling it
                return false;
            }
        });
    }


    @Override
    public MyAddressesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_address, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.loc_img)
        ImageView location_image;

        @BindView(R.id.loc_text)
        TextView location_text;

        @BindView(R.id.action_more)
        ImageView more;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemMoreClickListener{
        void onItemMoreClick(View view , int position);
    }
}
