/*
 * Backs a RecyclerView list of past orders, where each row shows the restaurant logo, a title, the
 * total price with currency, a delivered or failure status, the creation date and an unrated
 * label. Tapping a row hands its Order to the OrdersIndexPresenter. Rows are inflated in
 * onCreateViewHolder and their view fields filled by ButterKnife in the ViewHolder constructor. On
 * each onBindViewHolder call, bind refills them from the order at that position in getItems().
 */
package com.velrerex.android.web.v6.screens.main.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.utils.DensityUtils;
import com.velrerex.android.web.v6.io.model.Order;

import preferences.AppPreference;

import recycler.BaseRecyclerAdapter;
import app.client.android.core.ui.screens.orders.index.presenter.OrdersIndexPresenter;
import app.config5.StringUtils2;
import app.ui.util.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class OrdersIndexAdapter extends BaseRecyclerAdapter {

    /**
     * Receives row taps and is shared by all holders of this adapter.
     */
    private OrdersIndexPresenter clickListener;

    public OrdersIndexAdapter(Context context, List<Order> orders, OrdersIndexPresenter presenter) {
        super(context, orders);
        this.clickListener = presenter;
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
     */
    @Override
    public void onBindViewHolder(BaseRecyclerViewHolder holder, int position) {
        ((ViewHolder) holder).bind(position);
    }

    @Override
    public BaseRecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to itself.
        return new ViewHolder(getInflater().inflate(R.layout.row_order_history, parent, false));
    }

    public class ViewHolder extends BaseRecyclerViewHolder {
        @BindView(R.id.img_order)
        ImageView logo;

        @BindView(R.id.order_title)
        TextView orderTitle;

        @BindView(R.id.order_status)
        TextView orderStatus;

        @BindView(R.id.order_price)
        TextView orderPrice;

        @BindView(R.id.order_date)
        TextView orderDate;

        @BindView(R.id.unrated_label)
        TextView unratedLabel;

        @BindView(R.id.divider)
        View divider;

        private ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Every view is set on every branch, because a recycled holder keeps whatever the previous
         * order left in it.
         */
        private void bind(int position) {
            Order order = (Order) OrdersIndexAdapter.this.getItems().get(position);
            // The divider is hidden under the last row only: with 5 items, position 4 hides it and
            // positions 0 to 3 show it.
            setDividerVisible((position == OrdersIndexAdapter.this.getItemCount() - 1));

            loadLogo(OrdersIndexAdapter.this.getRequestManager(), order.getBranch().getRestaurant().getLogo(), logo);

            // The title falls back from the order title to the restaurant name, and then to an
            // empty string.
            orderTitle.setText(
                    order.getTitle() != null ? order.getTitle() :
                            order.getBranch().getRestaurant().getName() != null ? order.getBranch().getRestaurant().getName() : "");

            // The price is the total without fee plus the fee, passed to round with 2 places and
            // followed by the currency name for the restaurant's country; for 12.5 and 1.25 the
            // sum passed is 13.75. If either amount is null, the text is blank.
            orderPrice.setText((order.getTotalWithoutFee() != null && order.getFee() != null) ? String.format("%s %s", DensityUtils.getInstance().round(order.getTotalWithoutFee() + order.getFee(), 2), AppPreference.getInstance(OrdersIndexAdapter.this.getContext()).getCountryConfig().getCurrency(order.getBranch().getRestaurant().getCountryId()).getName()) : "");

            // With the constant first, a null status key does not throw and is shown as delivered,
            // like any key other than "failed". A failed order shows its failure cause in coral,
            // or the not-delivered string when that cause is empty.
            if ("failed".equals(order.getStatusKey())) {
                setStatus(StringUtils2.getInstance().isNotEmpty(order.getFailureCauseDescription()) ? order.getFailureCauseDescription() : OrdersIndexAdapter.this.getString(R.string.not_delivered), R.color.coral);
            } else {
                setStatus(OrdersIndexAdapter.this.getString(R.string.delivered), R.color.darkMoka);
            }

            // createdAt holds seconds, and formatDate multiplies it by 1000 because Date takes
            // milliseconds.
            if (order.getCreatedAt() != null) {
                orderDate.setVisibility(View.VISIBLE);
                orderDate.setText(formatDate(order.getCreatedAt()));
            } else {
                orderDate.setVisibility(View.GONE);
            }

            // The listener is set again on every bind, so a tap reports the order now in this row
            // rather than one from an earlier use of the holder.
            itemView.setOnClickListener(view -> onItemClicked(order, view));

            // The label is shown only for orders that can still be rated.
            unratedLabel.setVisibility(!order.isRatable() ? View.GONE : View.VISIBLE);
        }

        /**
         * The logo is center-cropped and then given corners of 10 dp, converted to pixels for this
         * device. The placeholder drawable goes through the same options and serves as the
         * thumbnail while the remote image loads, with all disk caching enabled.
         */
        private void loadLogo(RequestManager glide, String url, ImageView view) {
            RoundedCorners corner = new RoundedCorners((int) co.lujun.androidtagview.Utils.dp2px(OrdersIndexAdapter.this.getContext(), 10));
            RequestOptions ops = new RequestOptions().centerCrop().transform(corner);
            RequestBuilder thumbnailRequest = ImageLoader.getInstance().requestBuilder(glide, R.drawable.hs_square_placeholder).apply(ops);
            ImageLoader.getInstance().requestBuilder(glide, url).thumbnail(0.1f).apply(ops).apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL)).thumbnail(thumbnailRequest).into(view);
        }

        private void setStatus(String status, int colorId) {
            orderStatus.setText(status);
            orderStatus.setTextColor(OrdersIndexAdapter.this.getColor(colorId));
        }

        private String formatDate(long timestamp) {
            // The month name comes from the device's default locale.
            return new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(new Date(timestamp * 1000));
        }

        private void setDividerVisible(boolean isLast) {
            divider.setVisibility(isLast ? View.GONE : View.VISIBLE);
        }

        private void onItemClicked(Order order, View view) {
            clickListener.onOrderClicked(order);
        }
    }
}
