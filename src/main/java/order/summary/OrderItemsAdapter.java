/*
 * Base adapter for order rows that binds each OrderItem into an ItemSummaryView and labels prices
 * with the adapter's currency. It also keeps an ItemVisibilityHelper over the same item list to
 * track how many rows show when collapsed.
 */
package order.summary;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.checkout.model.OrderItem;
import app.ui.base.BaseListAdapter;
import app.ui.base.BaseViewHolder;

import com.velrerex.android.web.v6.io.model.OrderInstruction;
import com.velrerex.android.web.v6.ui.views.ItemSummaryView;

import java.util.List;

public abstract class OrderItemsAdapter extends BaseListAdapter {

    protected String currency;
    protected boolean expandable;
    protected Context context3;
    protected ItemVisibilityHelper visibilityHelper;

    public OrderItemsAdapter(Context context,
                             String currency,
                             boolean expandable,
                             List<OrderItem> items) {
        super(context, items);
        // Wraps the same items list reference that is handed to the base adapter.
        visibilityHelper = new ItemVisibilityHelper(items);
        this.currency = currency;
        this.expandable = expandable;
        this.context3 = context;
    }

    public class ItemSummaryViewHolder extends BaseViewHolder {

        public ItemSummaryView itemSummaryView;

        /**
         * The row view must be an ItemSummaryView or the cast throws. It is sized to full width,
         * with a height that fits its content.
         */
        public ItemSummaryViewHolder(View itemView) {
            super(itemView);
            itemSummaryView = (ItemSummaryView) itemView;
            itemSummaryView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        public void bind(OrderItem item) {
            // Instructions show only a headline and subheadline; count and price are hidden here.
            if (item instanceof OrderInstruction) {
                itemSummaryView.setItemCountVisible(false);
                itemSummaryView.setPriceCurrencyVisible(false);
                OrderInstruction orderInstruction = (OrderInstruction) item;
                itemSummaryView.setItemName(orderInstruction.getHeadLine());
                itemSummaryView.setItemDesc(orderInstruction.getSubHeadLine());

            } else {
                // Turns the count and price back on, since a reused row may have had them hidden
                // by the instruction branch.
                itemSummaryView.setItemCountVisible(true);
                itemSummaryView.setPriceCurrencyVisible(true);
                // A count of 2 is shown as "2x".
                itemSummaryView.setItemCount(String.format("%sx", item.getCount()));
                itemSummaryView.setItemName(item.getMenuItem().getName());
                itemSummaryView.setItemDesc(item.getModifierNames());
                // A missing total is written back to the item as zero, so the item itself is
                // changed and a zero price is shown.
                if (item.getTotalCost()==null) item.setTotalCost(0.00);
                // The price text comes from String.valueOf, so no rounding or currency formatting
                // is applied here.
                itemSummaryView.setPriceAndCurrency(String.valueOf(item.getTotalCost()), currency);
                itemSummaryView.setIsRemovedItem(item.isRemovedItem());
            }
        }
    }

}
