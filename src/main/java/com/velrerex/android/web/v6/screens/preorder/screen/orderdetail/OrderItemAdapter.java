/*
 * Displays an order's items in a RecyclerView list that can be collapsed to fewer rows and
 * expanded again. An ItemVisibilityHelper built from the items decides which items are visible,
 * how many rows there are and which view type each position gets. The adapter asks it for counts,
 * view types and items at bind time. Clicking a footer flips the helper's expanded flag, hands the
 * new visible list to the base adapter and redraws every row. Each row maps its OrderItem to a UI
 * model, shows or hides its divider and delete icon according to the constructor flags, and
 * restyles unavailable items.
 */
package com.velrerex.android.web.v6.screens.preorder.screen.orderdetail;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.preorder.screen.orderdetail.view.OrderItemPriceView;

import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;
import app.checkout.model.OrderItem;
import order.summary.ItemVisibilityHelper;
import app.factory2.OrderItemUiModelMapper;
import app.order.OrderItemUiModel;

import java.util.List;

public class OrderItemAdapter extends BaseListAdapter {
    /**
     * Item lookups by position go through this helper's visible list, not the list passed to the
     * base class.
     */
    private final ItemVisibilityHelper dataSource;
    private final OnItemClickListener itemClickListener;
    /**
     * deletable is fixed for each adapter, so delete icons are either hidden on every bind or left
     * as the layout inflated them.
     */
    private final boolean deletable;
    private final boolean showLines;
    /**
     * This flag only matters when showLines is also true; together they decide the divider of the
     * final row.
     */
    private final boolean showLastLine;
    private final Context context;
    private final OrderItemUiModelMapper itemMapper;

    public OrderItemAdapter(Context context, List<OrderItem> items, boolean deletable, boolean showLines,
                            boolean showLastLine, OnItemClickListener itemClickListener, OrderItemUiModelMapper itemMapper) {
        super(context, items);
        this.dataSource = new ItemVisibilityHelper(items);
        this.deletable = deletable;
        this.showLines = showLines;
        this.showLastLine = showLastLine;
        this.itemClickListener = itemClickListener;
        this.context = context;
        this.itemMapper = itemMapper;
    }

    @Override public void onBindViewHolder(BaseViewHolder holder, int position) {
        OrderViewHolder orderViewHolder = (OrderViewHolder) holder;
        OrderItem orderItem = dataSource.getVisibleItems().get(position);
        // Mapping to OrderItemUiModel happens on every bind; the holder only reads the model.
        orderViewHolder.bind(itemMapper.mapOrderItem(orderItem));
            // Divider rule: with 3 rows, showLines true and showLastLine false, rows 0 and 1 show
            // the line and row 2 hides it. With showLines false, no row shows one.
            if (position != getItemCount() - 1) {
                orderViewHolder.line.setVisibility(showLines ? View.VISIBLE : View.GONE);
            } else {
                orderViewHolder.line.setVisibility(showLines && showLastLine ? View.VISIBLE : View.GONE);
            }
        if(!deletable){
            orderViewHolder.delete.setVisibility(View.GONE);
        }
        // Only an item that is no longer available gets the unavailable styling; a recycled row
        // that had it gets its own colours back for an available item.
        if(!orderItem.getMenuItem().isAvailable()){
            new UnavailableItemStyler(getContext())
                        .apply(orderViewHolder.itemPriceView, orderViewHolder.quantity, orderViewHolder.options, orderViewHolder.name);
        } else {
            // Restores full alpha and the text colours captured at inflation, undoing any
            // unavailable styling left on a recycled holder.
            orderViewHolder.itemPriceView.setAlpha(1f);
            orderViewHolder.quantity.setTextColor(orderViewHolder.textColors);
            orderViewHolder.options.setTextColor(orderViewHolder.textColors);
            orderViewHolder.name.setTextColor(orderViewHolder.textColors);
        }
        // Every bind, including the rebinds after notifyDataSetChanged, restarts the fade-in on
        // the row.
        Animation hideAnimation = AnimationUtils.loadAnimation(context, R.anim.fade_in);
        holder.itemView.startAnimation(hideAnimation);
    }

    @Override
    public int getItemViewType(int position) {
         // The helper maps a position to a view type. Types 1 and 2 are the footers handled in
         // onCreateViewHolder; any other value gives a plain item row.
         return dataSource.computeFooterType(position);
    }

    // View type 1 is the expand footer, 2 the collapse footer.
    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // All three holders are OrderViewHolders and bind the same fields, so the expand and
        // collapse layouts must also contain every id the item row uses.
        switch (type) {
            case 1:
                return new ExpandViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_item_view_expand, viewGroup, false));
            case 2:
                return new CollapseViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_item_view_collapse, viewGroup, false));
            default:
                return new OrderViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_order_item_view, viewGroup, false));
        }
    }

    public void removeItem(int position) {
        // notifyItemRemoved lets the RecyclerView animate this one removal and shift the later
        // rows up, instead of redrawing the whole list.
        dataSource.getVisibleItems().remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // The row count comes from the helper, not from the size of the base adapter's item list.
        return dataSource.getCount();
    }

    public OrderItem getItem(int position) {
        // A negative position, such as the -1 that getAdapterPosition returns for a holder no
        // longer in the list, gives null instead of an exception. Positions past the end still
        // throw.
        return (position < 0) ? null : dataSource.getVisibleItems().get(position);
    }

    /**
     * Called with the clicked delete icon and the holder's adapter position at the moment of the
     * click.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class CollapseViewHolder extends OrderItemAdapter.OrderViewHolder {
        public CollapseViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onCollapseClicked);
        }

        /**
         * Collapse flips the helper's flag and gives the base adapter the shorter visible list. It
         * then redraws every row, because both the row count and the footer position change.
         */
        private void onCollapseClicked(View view) {
            dataSource.setExpanded(false);
            setItems(dataSource.getVisibleItems());
            notifyDataSetChanged();
        }
    }
    public class ExpandViewHolder extends OrderItemAdapter.OrderViewHolder {
        public ExpandViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this::onExpandClicked);
        }

        /**
         * Mirrors collapse: the longer visible list replaces the base adapter's items, and the
         * whole list is rebound.
         */
        private void onExpandClicked(View view) {
            dataSource.setExpanded(true);
            setItems(dataSource.getVisibleItems());
            notifyDataSetChanged();
        }
    }

    public class OrderViewHolder extends BaseViewHolder {
        @BindView(R.id.order_item_name) TextView name;
        @BindView(R.id.order_item_options) TextView options;
        @BindView(R.id.order_item_quantity) TextView quantity;
        @BindView(R.id.item_price_view) OrderItemPriceView itemPriceView;
        @BindView(R.id.order_item_delete) ImageView delete;
        @BindView(R.id.order_item_line) View line;
        /** The texts' colours as inflated, before any unavailable styling. */
        final ColorStateList textColors;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captured right after binding, before any bind can restyle the text. Quantity and
            // options are later reset to name's original colours as well.
            textColors = name.getTextColors();
            delete.setOnClickListener(this::onDeleteClicked);
        }

        public void bind(OrderItemUiModel orderItemUiModel) {
            name.setText(orderItemUiModel.getName());
            options.setText(orderItemUiModel.getOptions());
            // A quantity of 0 or less shows an empty text rather than "0"; a quantity of 3 shows
            // "3".
            String formattedQuantity = orderItemUiModel.getQuantity() > 0 ? String.valueOf
                (orderItemUiModel.getQuantity()) : "";
            quantity.setText(formattedQuantity);
            itemPriceView.bindItemPrice(orderItemUiModel.getItemPriceUiModel());
        }

        private void onDeleteClicked(View view) {
            // getAdapterPosition is read at click time, so it accounts for removals made since
            // binding.
            OrderItemAdapter.this.itemClickListener.onItemClick(view, getAdapterPosition());
        }
    }
}
