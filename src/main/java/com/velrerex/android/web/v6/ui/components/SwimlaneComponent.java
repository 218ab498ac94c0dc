/*
 * Shows one swimlane as a horizontal list of the deliveries that belong to its restaurants. bind
 * sets the headline and sub headline, matches deliveries, records tracking data, and installs a
 * SwimlaneAdapter with this component as its action listener. As that listener, the component
 * shows the closed alert and starts intents. A scroll listener, added once per component, reports
 * the most recently bound swimlane each time scrolling stops.
 */
package com.velrerex.android.web.v6.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.RestaurantSwimlane;
import com.velrerex.android.web.v6.io.model.SwimlaneItem;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.ui.views.SwimlaneView;

import dialogs.AlertDialogHelper;

import java.util.ArrayList;
import java.util.List;

public class SwimlaneComponent extends BaseComponent implements SwimlaneView.SwimlaneActionListener {

    @BindView(R.id.headline)
    TextView headline;
    @BindView(R.id.sub_headline)
    TextView subHeadline;
    @BindView(R.id.progress)
    ProgressBar progress;
    @BindView(R.id.placeholder)
    View placeholder;
    @BindView(R.id.horizontal_scroll)
    RecyclerView horizontalScroll;

    /**
     * These fields hold the latest bind's swimlane, count and position; the scroll listener reads
     * them when scrolling stops.
     */
    private SwimlaneItem trackedSwimlaneItem;
    private int trackedCount;
    private int trackedIndex;
    /**
     * Set by the first trackScroll call, so later binds reuse the same listener instead of adding
     * another.
     */
    private boolean scrollTracked;


    public SwimlaneComponent(Context context) {
        super(context);
        init(context);
    }

    /**
     * The result follows the swimlane's restaurant order, then the delivery order. A restaurant
     * listed twice yields its deliveries twice.
     */
    private List<Delivery> matchDeliveries(List<Delivery> allDeliveries,
                                           List<RestaurantSwimlane> restaurants) {
        List<Delivery> result = new ArrayList<>();

        for (RestaurantSwimlane restaurantSwimlane : restaurants) {
            for (Delivery delivery : allDeliveries) {
                boolean completedLookup = restaurantSwimlane.restaurantId == delivery.getBranch().getRestaurantId();
                if (completedLookup) {
                    result.add(delivery);
                }
            }
        }

        return result;
    }

    private void init(Context context) {
        inflateLayout(context, R.layout.component_swimlane);
        horizontalScroll.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Spacing sizes of 4 dp and 16 dp, converted to pixels.
        horizontalScroll.h(new SpacingItemDecoration((int) DensityUtils.getInstance().dpToPx(getContext(), 4),
                (int) DensityUtils.getInstance().dpToPx(getContext(), 16)));
    }

    @Override
    public void showClosedAlert() {
        // getContext is cast to Activity, so the component must be created with an activity
        // context.
        new AlertDialogHelper((Activity) getContext()).showAlert(getResources().getString(R.string.ds_closed_alert_title),
                getResources().getString(R.string.ds_closed_alert_body),
                getResources().getString(R.string.ok),
                true,
                this::checkActivity);
    }

    private void checkActivity() {
        if (DensityUtils.getInstance().isActivityFinished((Activity) getContext())) {
            return;
        }
    }

    @Override
    public void startIntent(Intent intent) {
        getContext().startActivity(intent);
    }

    private void trackScroll(RecyclerView recyclerView, SwimlaneItem swimlaneItem, int count, int index) {
        // The fields are overwritten before the guard, so every bind updates what the shared
        // listener reports.
        trackedSwimlaneItem = swimlaneItem;
        trackedCount = count;
        trackedIndex = index;
        if (scrollTracked) {
            return;
        }
        scrollTracked = true;
        recyclerView.l(new RecyclerView.q() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // state 0: the list has stopped scrolling
                if (newState == 0) {
                    if (null != trackedSwimlaneItem) {
                        // Integer division: position 6 with a frequency of 2 gives 6 / 3 = 2.
                        int deliveryIndex = trackedIndex / (RemoteConfig.getInstance().getSwimlaneFrequency() + 1);
                        AnalyticsTracker.getInstance().trackSwimlaneScroll(trackedSwimlaneItem.headline,
                                trackedSwimlaneItem.recommendationStrategy,
                                trackedCount,
                                RemoteConfig.getInstance().getSwimlaneVariant(),
                                null, "shop_list", null, "shop_list", "shop_list", deliveryIndex);
                    }
                }
            }
        });
    }


    private void setHeadline(String title) {
        headline.setText(title);
        headline.setVisibility(StringUtils.getInstance().isNotEmpty(title) ? VISIBLE : GONE);
    }

    private void setSubHeadline(String subHeadlineText) {
        subHeadline.setText(subHeadlineText);

        // Hidden when the current language code is "en" or the text is empty.
        boolean isVisible = !LanguageSettings.getInstance(getContext()).getCurrentLanguage().getCode().equals("en")
                && StringUtils.getInstance().isNotEmpty(subHeadlineText);
        subHeadline.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void bind(SwimlaneItem swimlaneItem, List<Delivery> scoredDeliveries, int swimlanePosition) {
        setHeadline(swimlaneItem.headline);
        // A swimlane with no meta gets an empty sub headline, which is then hidden.
        final String subHeadlineTitle = swimlaneItem.meta != null ?
                swimlaneItem.meta.subHeadline : "";
        setSubHeadline(subHeadlineTitle);
        List<Delivery> matchedDeliveries = matchDeliveries(scoredDeliveries, swimlaneItem.restaurants);

        // The tracked count is the number of matched deliveries, not the size of the swimlane's
        // restaurant list.
        trackScroll(horizontalScroll, swimlaneItem, matchedDeliveries.size(), swimlanePosition);
        horizontalScroll.setAdapter(new SwimlaneAdapter(getContext(), this, matchedDeliveries, swimlaneItem, swimlanePosition));
    }
}
