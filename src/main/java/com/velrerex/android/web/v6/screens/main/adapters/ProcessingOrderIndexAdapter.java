package com.velrerex.android.web.v6.screens.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.State;

import core.app.features.config.FeatureConfig;
import core.app.features.model.TimerMode;

import java.util.List;

/**
 * Adapter for orders still in progress. It keeps the caller's list reference, so the caller's
 * later changes to that list show up after a notify call.
 */
public class ProcessingOrderIndexAdapter extends RecyclerView.Adapter<ProcessingOrderIndexAdapter.ViewHolder> {

    List<Order> orders;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.chat_badge)
        TextView chatBadge;

        @BindView(R.id.rest_img_logo)
        ImageView restaurantLogo;

        @BindView(R.id.order_id_status)
        TextView orderIdStatus;

        @BindView(R.id.rest_title)
        TextView restaurantTitle;

        @BindView(R.id.order_trackable_status)
        TextView orderStatus;

        @BindView(R.id.trackable_progress)
        ProgressBar progressBar;

        @BindView(R.id.timer_txt)
        TextView timerText;

        @BindView(R.id.rest_is_fast_delivary)
        ImageView restIsFastDelivery;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public ProcessingOrderIndexAdapter(Context context, List<Order> orders) {
        super();
        this.orders = orders;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View processingOrderView = inflater.inflate(R.layout.row_processing_order, parent, false);
        return new ViewHolder(processingOrderView);
    }

    /**
     * Gives the end time, which is the confirmation time (in seconds) plus the delivery time (in
     * minutes), minus the current time. For example, confirmedAt 1000 and deliveryTime 30 give
     * 1000000 + 1800000 = 2800000 ms. The result is negative once that moment has passed.
     */
    private long remainingMillis(Order order) {
        long totalGivenTime = order.getDeliveryTime() * 60L * 1000L;
        long start = order.getConfirmedAt() * 1000L;
        long timerEndingTime = start + totalGivenTime;
        return timerEndingTime - System.currentTimeMillis();
    }

    /**
     * A missing branch or a null fast-delivery flag counts as not fast, so the Boolean is never
     * unboxed while null.
     */
    private boolean isFastDelivery(Order order) {
        return order.getBranch() != null
            && order.getBranch().getFastDelivery() != null
            && order.getBranch().getFastDelivery();
    }

    /**
     * The null checks must stay ahead of remainingMillis. Because && short-circuits, a null
     * confirmation or delivery time is never unboxed. The timer shows only in SHOW_TIMER mode and
     * while the end time is still ahead.
     */
    private boolean shouldShowTimer(Order order) {
        boolean timersNotDisabled = FeatureConfig.getInstance().getTimerMode() == TimerMode.SHOW_TIMER;
        boolean showTimer =
                timersNotDisabled
                        && order.getConfirmedAt() != null
                        && order.getDeliveryTime() != null
                        && remainingMillis(order) > 0;
        return showTimer;
    }

    private void setTimerVisible(final ViewHolder viewHolder, boolean visible) {
        viewHolder.progressBar.setVisibility(visible ? View.VISIBLE : View.GONE);
        viewHolder.timerText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // Get the data model based on position
        final Order order = orders.get(position);

        String url = order.getBranch().getRestaurant().getLogo();
        // Glide is not called when the URL is null or contains "missing.png".
        if (url != null && !url.contains("missing.png")) {
            Glide.with(context).load(url)
                    .thumbnail(0.1f)
                    .apply(RequestOptions.fitCenterTransform())
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL))
                    .into(viewHolder.restaurantLogo);
        }

        viewHolder.restaurantTitle.setText(order.getTitle() != null ? order.getTitle() :
                order.getBranch().getRestaurant().getName() != null ? order.getBranch().getRestaurant().getName() : "");

        State orderState = order.getStateInfo().getCurrentState();

        // INVISIBLE, not GONE, so the row keeps its layout when the order has no state.
        viewHolder.orderIdStatus.setVisibility(orderState != null ? View.VISIBLE : View.INVISIBLE);

        if (orderState != null	) {
            viewHolder.orderIdStatus.setText(orderState.getTitle());
        }

        // The status key is used as a string resource name, looked up at runtime, so every key
        // that can arrive needs a string of the same name. The fast-delivery icon appears only
        // when a status is shown.
        if (order.getStatusKey() != null) {
            int stringId = context.getResources().getIdentifier(order.getStatusKey(), "string", context.getPackageName());
            viewHolder.orderStatus.setVisibility(View.VISIBLE);
            viewHolder.orderStatus.setText(context.getString(stringId));
            viewHolder.restIsFastDelivery.setVisibility(isFastDelivery(order) ? View.VISIBLE : View.GONE);
        } else {
            viewHolder.orderStatus.setVisibility(View.INVISIBLE);
            viewHolder.restIsFastDelivery.setVisibility(View.GONE);
        }

        // The badge is hidden for zero or fewer unread messages.
        viewHolder.chatBadge.setVisibility(order.getUnreadMessages() > 0 ? View.VISIBLE : View.GONE);

        // Badge text is blank for 0, the number itself for 1 to 9, and "+9" for anything above 9.
        String unreadCount =
                order.getUnreadMessages() == 0
                        ? ""
                        : (order.getUnreadMessages() > 9) ? "+9" : "" + order.getUnreadMessages();

        viewHolder.chatBadge.setText(unreadCount);

        final boolean timerVisible = shouldShowTimer(order);

        setTimerVisible(viewHolder, timerVisible);

        if (timerVisible) {
            // This is the same end-time arithmetic as remainingMillis, repeated here to pass the
            // start and end to the timer.
            long totalGivenTime = order.getDeliveryTime() * 60L * 1000L;
            long start = order.getConfirmedAt() * 1000L;
            long timerEndingTime = start + totalGivenTime;

            // The confirmation time is given as the start time, and counting runs from now to the
            // computed end. Each tick writes the percentage and text into this holder's own views.
            CountdownTimer.getInstance()
                    .setStartTime(start)
                    .start(System.currentTimeMillis(), timerEndingTime, new CountdownTimer.Callback() {
                        @Override
                        public void onTick(String timeString, long passedTime, long startTime, long endTime, int passedPercentage) {
                            viewHolder.progressBar.setProgress(passedPercentage);
                            viewHolder.timerText.setText(timeString);
                        }

                        @Override
                        public void onFinished() {
                            setTimerVisible(viewHolder, false);
                        }
                    });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }
}
