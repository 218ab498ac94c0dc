/*
 * Shows an order's items in a RecyclerView, along with rows that expand or collapse the list. The
 * item list is wrapped in an ExpandableItemList, which supplies the row count, each row's view
 * type and the items themselves, so which rows exist depends on its expanded state. Item rows are
 * filled from OrderItem fields and greyed out when the menu item is unavailable, and they pass
 * delete taps to the listener with their adapter position. Tapping an expand or collapse row flips
 * the expanded state, hands the items back to the base adapter and redraws every row.
 */
package com.velrerex.android.web.v6.screens.orderdetails.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cart.ExpandableItemList;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.OrderItem;

import java.util.List;

import recycler.BaseRecyclerAdapter;


public class OrderItemAdapter extends BaseRecyclerAdapter {

    /**
     * Row counts, view types and items all come from this wrapper; the raw list is also passed to
     * the base adapter.
     */
    private ExpandableItemList itemList;
    /**
     * When deletable is false, delete icons are hidden. showDivider turns row dividers on, and
     * showLastDivider also lets the final row have one.
     */
    private boolean deletable, showDivider, showLastDivider;
    private OnItemActionListener listener;
    private String currency;
    private Context context;

    public OrderItemAdapter(Context context, List<OrderItem> itemList, boolean deletable, boolean showDivider, boolean showLastDivider, OnItemActionListener listener, String currency) {
        super(context, itemList);
        this.itemList = new ExpandableItemList(itemList);
        this.deletable = deletable;
        this.showDivider = showDivider;
        this.showLastDivider = showLastDivider;
        this.listener = listener;
        this.currency = currency;
        this.context = context;

    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 1: row that expands the list, 2: row that collapses it, anything else: an order item
        switch (viewType) {
            case 1:
                View expand = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.legacy_order_item_view_expand, parent, false);
                return new ExpandViewHolder(expand);
            case 2:
                View collapse = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.legacy_order_item_view_collapse, parent, false);
                return new CollapseViewHolder(collapse);
            default:
                return new OrderViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.legacy_order_item_view, parent, false));
        }

    }

    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        // Expand and collapse holders extend OrderViewHolder, so this cast holds for every holder
        // this adapter creates. Those two kinds have nothing to fill and return just below.
        OrderItemAdapter.OrderViewHolder holder1 = (OrderItemAdapter.OrderViewHolder) holder;
        if (holder instanceof ExpandViewHolder || holder instanceof CollapseViewHolder) {
            return;
        }
        OrderItem item = (OrderItem) itemList.getItems().get(position);
        // The last row's divider needs both flags: with showDivider true and showLastDivider
        // false, every row except the last gets a line.
        if (position != getItemCount() - 1) {
            holder1.line.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        } else {
            holder1.line.setVisibility(showDivider && showLastDivider ?
                    View.VISIBLE : View.GONE);
        }
        holder1.currency.setText(currency);
        // A null model field leaves the text empty instead of throwing.
        holder1.name.setText(item.getMenuItem() != null ? item.getMenuItem().getName() : null);
        // Square brackets are stripped from the options' string form, so a string form of [Cheese,
        // Bacon] shows as Cheese, Bacon.
        holder1.options.setText(item.getOptions() !=
                null ? item.getOptions().toString().replaceAll("\\[", "").replaceAll("]", "") : null);
        // The quantity shown is the count plus the free count, followed by an x.
        holder1.quantity.setText(item.getCount() != null ? String.format("%s x", (item.getCount() + item.getFreeCount())) : null);
        holder1.price.setText(item.getTotalCost() != null ? String.valueOf(item.getTotalCost()) : null);

        // The delete icon is only ever hidden here, so in deletable lists its visibility is
        // whatever the layout gives it.
        if (!deletable) {
            holder1.delete.setVisibility(View.GONE);
        }
        // An item that is no longer available is greyed out. The price view is not passed to the
        // transformer. A recycled row that was greyed out gets its own colours back, unstruck.
        if (item.getMenuItem() != null && !item.getMenuItem().isAvailable()) {
            AvailabilityTransformer availabilityTransformer = new AvailabilityTransformer(getContext());
            availabilityTransformer.applyTo(holder1.currency,
                    holder1.quantity,
                    holder1.options,
                    holder1.name);

        } else {
            for (TextView text : new TextView[]{holder1.currency, holder1.quantity, holder1.options, holder1.name}) {
                text.setTextColor(holder1.textColors);
                text.setPaintFlags(text.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        // The fade-in replays on every bind, including when a recycled row scrolls back into view.
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.fade_in);

        holder.itemView.startAnimation(animation);
    }

    /**
     * Removes the item from the list the wrapper returns and tells the RecyclerView that only this
     * position went away, so the other rows keep their views.
     */
    public void removeItem(int position) {
        itemList.getItems().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        return itemList.getCount();
    }

    @Override
    public int getItemViewType(int position) {
        return itemList.getViewType(position);
    }

    /**
     * A negative position, such as RecyclerView.NO_POSITION from a holder with no current
     * position, yields null instead of an index error.
     */
    public OrderItem getItem(int position) {
        if (position < 0) {
            return null;
        }
        return (OrderItem) itemList.getItems().get(position);
    }

    /**
     * Receives delete taps; the position is the holder's adapter position at the moment of the
     * tap.
     */
    public interface OnItemActionListener {
        void onItemClick(View view, int position);
    }

    /**
     * A single item row. It is also the base of the expand and collapse rows, which inflate other
     * layouts but run this same binding.
     */
    public class OrderViewHolder extends BaseRecyclerViewHolder {

        @BindView(R.id.legacy_order_item_line)
        View line;
        @BindView(R.id.legacy_order_item_delete)
        ImageView delete;

        @BindView(R.id.legacy_order_item_name)
        TextView name;

        @BindView(R.id.legacy_order_item_currency)
        TextView currency;

        @BindView(R.id.legacy_order_item_options)
        TextView options;

        @BindView(R.id.legacy_order_item_price)
        TextView price;

        @BindView(R.id.legacy_order_item_quantity)
        TextView quantity;

        /** The texts' colours as inflated, before any unavailable styling. */
        final ColorStateList textColors;

        /**
         * Binding has to come first, because name and delete are used right after it. The colour
         * snapshot is taken from name alone and later applied to all four texts.
         */
        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            textColors = name.getTextColors();
            delete.setOnClickListener(this::onDeleteClick);
        }

        private void onDeleteClick(View view) {
            listener.onItemClick(view, getAdapterPosition());

        }
    }

    /**
     * Row of view type 1; a tap anywhere on it sets the list expanded.
     */
    public class ExpandViewHolder extends OrderViewHolder {

        public ExpandViewHolder(View itemView) {
            super(itemView);
            // The whole row uses this class's own private onDeleteClick. The delete view still
            // gets the parent's handler, which the super constructor set, because private methods
            // are not overridden.
            itemView.setOnClickListener(this::onDeleteClick);
        }

        private void onDeleteClick(View view) {
            // Expanding changes both the item count and the view types, so the base adapter gets
            // the items again and every row is redrawn rather than notified one at a time.
            itemList.setExpanded(true);
            setItems(itemList.getItems());
            notifyDataSetChanged();

        }
    }

    /**
     * Row of view type 2; a tap anywhere on it collapses the list, with the same full redraw as
     * expanding.
     */
    public class CollapseViewHolder extends OrderViewHolder {

        public CollapseViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onDeleteClick);
        }

        private void onDeleteClick(View view) {
            itemList.setExpanded(false);
            setItems(itemList.getItems());
            notifyDataSetChanged();
        }
    }
}
