/*
 * Shows fetched promotions as a paged card carousel that moves on by itself. load asks ApiClient
 * for promotions near the selected address, sorts them by position and passes them to
 * bindPromotions. bindPromotions filters them against the given deliveries and campaigns into the
 * shared promotions list, builds a pager adapter over that list and starts one repeating Handler
 * loop for auto scroll. Card clicks go back through PromotionListener, either as a web viewer
 * intent or as a campaign or restaurant open with tracking. The listener field is set only by
 * load, so drag state is tracked only after load has run.
 */
package com.velrerex.android.web.v6.ui.components;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Promotion;
import com.velrerex.android.web.v6.io.model.Restaurant;
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;
import com.velrerex.android.web.v6.ui.components.base.BaseComponent;
import com.velrerex.android.web.v6.ui.views.TheaterCardView;

import app.analytics.ListenerBroadcaster;
import app.model.Place2;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.order.api.ApiClient;

import com.velrerex.android.web.v6.utils.DensityUtils;

import config.RemoteConfig;

import preferences.AppPreference;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class PromotionTheaterView extends BaseComponent implements ViewPager.OnPageChangeListener {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.indicator)
    CircleIndicator indicator;
    @BindView(R.id.promo_progress)
    ProgressBar progressBar;
    @BindView(R.id.ratio_dummy_view)
    View ratioDummyView;
    /**
     * Kept from construction; used to build cards and to read the selected address.
     */
    private Context context;

    /**
     * Filtered promotions. The adapter reads this same list on every call, so refilling it changes
     * what the pager shows.
     */
    private List<Promotion> promotions = new ArrayList<>();

    /**
     * Replaced by load. Read by the campaign limit check and passed to click tracking.
     */
    private List<Campaign> campaigns = new ArrayList<>();

    /**
     * Set by load. Until then, page-scroll events are ignored.
     */
    private PromotionListener listener;
    /**
     * Stops a second auto scroll loop from stacking when load runs again. Cleared only when the
     * loop sees that the activity has finished.
     */
    private boolean autoScrollScheduled = false;
    /**
     * Created with the looper of the thread that constructs the view. The auto scroll runnable is
     * posted here.
     */
    private Handler handler = new Handler();
    /**
     * True while the pager reports a drag. This keeps the auto scroll tick from moving the page.
     */
    private boolean userDragging = false;

    public PromotionTheaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Keeps the promotions of ready restaurants among the deliveries, the promotions whose campaign
     * belongs to one of the deliveries, and the web promotions.
     */
    private void filterPromotions(List<Promotion> promotionsFull, List<Delivery> deliveries) {
        // Refilled in place, because the adapter keeps a reference to this list.
        promotions.clear();

        // The output keeps the order of promotionsFull because promotions are the outer loop. With
        // no deliveries nothing is added, not even web promotions.
        for (Promotion promotion : promotionsFull) {
            boolean isWebWiew = promotion != null && promotion.isWebView();
            for (Delivery delivery : deliveries) {
                Restaurant restaurant = delivery.getBranch().getRestaurant();
                boolean passedCampaigns = true;
                if (RemoteConfig.getInstance().isCampaignLimitEnabled()) {
                    // campaign promotions are added only while the campaign count is below the limit
                    passedCampaigns = campaigns != null && campaigns.size() < RemoteConfig.getInstance().getCampaignLimit();
                }
                // A delivery whose restaurant has no id is skipped for every rule, including the
                // web rule.
                if (restaurant.getId() == null) {
                    continue;
                }

                // Example: a promotion for restaurant 7 is added here by a ready branch of
                // restaurant 7. A web promotion is added here by any ready branch.
                if (delivery.getBranch().getStatus().equals("ready")
                        && (restaurant.getId().equals(promotion.getRestaurantId()) || isWebWiew)
                        && !promotions.contains(promotion)) {
                    promotions.add(promotion);
                    continue;
                }

                // Each branch checks for an existing entry before adding.
                if (passedCampaigns && promotion.getCampaignId() != null
                        && delivery.getBranch().getCampaignIds().contains(promotion.getCampaignId())
                        && !promotions.contains(promotion)) {
                    promotions.add(promotion);
                    continue;
                }

                // Web promotions reach this point when the branch is not ready, so any delivery
                // with a restaurant id lets them in.
                if (isWebWiew && !promotions.contains(promotion)) {
                    promotions.add(promotion);
                }
            }
        }
    }

    /**
     * Returns the position of the first delivery whose branch restaurant id equals the given id.
     * Returns -1 when the id is null or nothing matches.
     */
    private int indexOfDelivery(List<Delivery> deliveryList, Integer deliveryJustEategId) {
        int foundedIndex = -1;
        if (deliveryJustEategId != null) {
            for (int i = 0; i < deliveryList.size(); i++) {
                Delivery delivery = deliveryList.get(i);
                if (delivery.getBranch().getRestaurantId() != null
                        && delivery.getBranch().getRestaurantId().equals(deliveryJustEategId)) {
                    return i;
                }
            }
        }

        return foundedIndex;

    }

    private void init(Context context) {
        this.context = context;

        // inflate attaches the layout to this view. ButterKnife.bind must come after it, because
        // the bound ids live in that layout.
        inflate(context, R.layout.view_promotion_theater, this);
        ButterKnife.bind(this, this);

        // Side padding with clipToPadding turned off lets the neighbouring cards show at both
        // edges.
        int paddingPixel = getResources().getDimensionPixelSize(R.dimen.pager_card_view_padding);
        viewPager.setClipToPadding(false);
        viewPager.setPadding(paddingPixel, 0, paddingPixel, 0);

        viewPager.addOnPageChangeListener(this);
    }


    /**
     * Filters the promotions and hides the whole view when none are left. Otherwise it installs a
     * new adapter, sets up the indicator and auto scroll, and reports visibility to the listener.
     */
    private void bindPromotions(final Activity activity,
                                List<Promotion> promotions,
                                final List<Delivery> deliveries,
                                final PromotionListener listener) {
        filterPromotions(promotions, deliveries);

        // The empty case hides the view and returns before the listener's setVisibilityState is
        // called.
        if (this.promotions == null || this.promotions.size() == 0) {
            setVisibility(View.GONE);
            return;
        }

        viewPager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {

            @Override
            public int getCount() {
                if (PromotionTheaterView.this.promotions != null && PromotionTheaterView.this.promotions.size() == 0) {
                    return 0;
                }
                return PromotionTheaterView.this.promotions.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The count equals the list size, so position is always below it and index equals
                // position. With 3 promotions, position 2 gives index 2.
                final int index = position % PromotionTheaterView.this.promotions.size();
                TheaterCardView cardView = new TheaterCardView(context);
                container.addView(cardView);

                cardView.setPicture(PromotionTheaterView.this.promotions.get(index).getPictureUrl());
                // The title is read once here and captured by the click listener, which uses it as
                // the web viewer title.
                String title = PromotionTheaterView.this.promotions.get(index).getTitle().toString();

                // The promotion is looked up by index at click time, while the title comes from
                // when the card was created.
                cardView.setOnClickListener((view) -> {
                    openPromotion(index, listener, deliveries, title, view);
                });
                return cardView;
            }

            @Override
            public boolean isViewFromObject(View view, Object o) {
                // Each card is returned as its own key object, so an identity comparison is
                // enough.
                return view == o;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((TheaterCardView) object);
            }

            // Web promotions open WebViewerActivity through the listener, with TITLE and URL
            // extras. Other promotions open their campaign when they have one. Otherwise the click
            // finds the restaurant's delivery and reports it to the listener and to
            // ListenerBroadcaster.
            private void openPromotion(int index, PromotionListener listener, List<Delivery> deliveries, String title, View view) {
                if (PromotionTheaterView.this.promotions != null && !PromotionTheaterView.this.promotions.isEmpty()) {
                    Promotion promotion = PromotionTheaterView.this.promotions.get(index);

                    if (promotion.isWebView()) {
                        Intent intent = new Intent(getContext(), WebViewerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("TITLE", title);
                        bundle.putString("URL", promotion.getUrl());
                        intent.putExtras(bundle);
                        listener.startIntent(intent);
                    } else {
                        try {
                            if (promotion.getCampaignId() != null) {
                                listener.openCampaign(promotion.getCampaignId());
                            } else {
                                // An index of -1 makes the get call throw. The catch below prints
                                // it, so nothing is tracked for that click.
                                int indexSelectedDelivery = indexOfDelivery(deliveries, promotion.getRestaurantId());
                                listener.trackPromotion(promotion, deliveries.get(indexSelectedDelivery), promotion.getUrl());
                                ListenerBroadcaster.getInstance().trackRestaurantClick(deliveries.get(indexSelectedDelivery),
                                        index,
                                        true,
                                        "banner",
                                        campaigns,
                                        "shop_list",
                                        "shop_list",
                                        null,
                                        0,
                                        "",
                                        -1);
                            }
                        } catch (Exception e) {
                            // Exceptions from the listener calls or the delivery lookup are
                            // printed and not rethrown.
                            e.printStackTrace();
                        }


                    }
                }

            }
        });
        try {
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Count is at least 1 here, because the empty case returned above.
        final int count = viewPager.getAdapter().getCount();

        if (count > 1) {
            // A limit of count - 1 keeps every page alive. With 4 promotions the limit is 3, so
            // all four cards stay built.
            viewPager.setOffscreenPageLimit(count - 1);
            // The indicator is attached only when there is more than one page; otherwise it is
            // hidden.
            indicator.setViewPager(viewPager);
            indicator.setVisibility(View.VISIBLE);
            // With count 3 the pages go 0, 1, 2, 0 every AUTO_SCROLL_DELAY milliseconds. The count
            // is read from the adapter on each tick.
            if (!autoScrollScheduled && this.promotions.size() > 1) {
                autoScrollScheduled = true;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // After the activity finishes the runnable stops reposting itself. While
                        // the user drags, the page stays put.
                        if (DensityUtils.getInstance().isActivityFinished(activity)) {
                            autoScrollScheduled = false;
                            return;
                        }
                        if (!userDragging) {
                            int current = viewPager.getAdapter() != null ? viewPager.getAdapter().getCount() : 0;
                            viewPager.setCurrentItem(viewPager.getCurrentItem() < current - 1 ? viewPager.getCurrentItem() + 1 : 0);
                        }
                        // The runnable is reposted on every tick, even during a drag, so auto
                        // scroll resumes once the drag ends.
                        handler.postDelayed(this, PromotionTiming.AUTO_SCROLL_DELAY.intValue());
                    }
                }, PromotionTiming.AUTO_SCROLL_DELAY.intValue());
            }
        } else {
            indicator.setVisibility(View.GONE);
        }
        // Always VISIBLE at this point, since count is positive.
        listener.setVisibilityState(count > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {


    }

    /**
     * The listener gets true while the user drags and false for every other scroll state.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            // state 1: the user is dragging the pager
            userDragging = state == 1;
            listener.setPagingEnabled(userDragging);
        }
    }

    /**
     * Callbacks from the carousel to its host: opening a campaign, starting an intent, click
     * tracking, paging during a drag, and the view's visibility.
     */
    public interface PromotionListener {
        void openCampaign(Integer campaignId);

        void setPagingEnabled(boolean isPagingEnabled);

        void trackPromotion(Promotion promotion, Delivery delivery, String link);

        void startIntent(Intent intent);

        void setVisibilityState(int visibilityState);
    }

    /**
     * Stores listener and campaigns before the request, so the filter and click tracking see them.
     * Each location argument is null when no address is selected; the city id is also null when
     * the address has no city.
     */
    public void load(Activity activity, List<Delivery> deliveries, List<Campaign> campaigns, PromotionListener listener) {
        // The progress bar shows only before the first adapter exists, so a reload keeps the old
        // cards on screen.
        if (viewPager.getAdapter() == null) progressBar.setVisibility(View.VISIBLE);
        this.listener = listener;
        this.campaigns = campaigns;
        Place2 location = AppPreference.getInstance(context).selectedAddressPref().getSelectedAddress();
        ApiClient.getInstance().fetchPromotions("restaurant_listing_screen",
                location != null ? location.getLatitude() : null,
                location != null ? location.getLongitude() : null,
                location != null && location.getCity() != null ? location.getCity().getId() : null,
                new ResultCallback<List<Promotion>>() {
                    @Override
                    public void onError(ApiException2 error) {
                        // A failed fetch hides the whole component.
                        setVisibility(View.GONE);
                    }

                    @Override
                    public void onSuccess(List<Promotion> data) {
                        // Results that arrive after the activity has finished are dropped without
                        // touching any view.
                        if (DensityUtils.getInstance().isActivityFinished(activity)) {
                            return;
                        }
                        // Sorts ascending by position, so positions 3, 1, 2 become 1, 2, 3. A pair
                        // with a missing position compares as equal, and the stable sort keeps
                        // such a pair in fetched order.
                        Collections.sort(data, (promotion, otherPromotion) -> {
                            if (otherPromotion.getPosition() != null && promotion.getPosition() != null) {
                                return promotion.getPosition().compareTo(otherPromotion.getPosition());
                            }
                            return 0;
                        });
                        bindPromotions(activity, data, deliveries, listener);
                        // Both views are hidden only after binding, even when bindPromotions has
                        // already hidden the whole component.
                        progressBar.setVisibility(GONE);
                        ratioDummyView.setVisibility(GONE);
                    }
                });
    }
}
