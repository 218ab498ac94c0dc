/*
 * Connects a RestaurantsActivity to its layout. The constructor assigns the activity's view fields
 * from source and attaches debounced click listeners. These send taps on the search card, share
 * icon and back icon to searchCardViewClicked, shareCampaignClicked and onCampaginBackPressed. The
 * views with listeners are kept in this object's fields so unbind can detach them. unbind nulls
 * the activity's view fields and the listeners, and throws IllegalStateException if called a
 * second time.
 */
package com.velrerex.android.web.v6.screens.restaurant.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.components.PromotionTheaterView;
import com.velrerex.android.web.v6.ui.components.CampaignCarouselComponent;
import com.velrerex.hs_core_ui.views.RestaurantFilterComponent;
import com.velrerex.android.web.v6.ui.views.SearchCardView;
import com.velrerex.hs_core_ui.views.ListPlaceholderView;

public class RestaurantsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind, whose null check then blocks any second unbind.
     */
    private RestaurantsActivity target;

    /**
     * The clickable views are held apart from the activity's fields because unbind nulls those
     * first; imageview_back has no activity field, so viewImageViewBack is its only reference.
     */
    private View viewImageViewShare;

    private View viewSearchCard;

    private View viewImageViewBack;

    /**
     * Each required lookup throws if the ID is missing under source or, for typed lookups, if the
     * view is not of the given class, so a mismatched layout fails at bind time.
     */
    public RestaurantsActivity_ViewBinding(final RestaurantsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.search_card_view, "field 'searchCardView' and method 'searchCardViewClicked'");
        // castView reuses the view already found for the listener instead of looking it up again.
        target.searchCardView = Utils.castView(view, R.id.search_card_view, "field 'searchCardView'", SearchCardView.class);
        viewSearchCard = view;
        // This listener sits on the card itself; showRestaurants also puts one on the card's
        // input, and both end in searchCardViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.searchCardViewClicked();
            }
        });
        target.restaurantsView = Utils.findRequiredViewAsType(source, R.id.RestListView, "field 'restaurantsView'", RecyclerView.class);
        target.locationText = Utils.findRequiredViewAsType(source, R.id.location_value, "field 'locationText'", TextView.class);
        target.locationIcon = Utils.findRequiredViewAsType(source, R.id.location_icon, "field 'locationIcon'", ImageView.class);
        target.promotionView = Utils.findRequiredViewAsType(source, R.id.promotion_view, "field 'promotionView'", PromotionTheaterView.class);
        // The field is a plain View, so no cast or type check is needed.
        target.layout_campaign_tool_bar = Utils.findRequiredView(source, R.id.layout_campaign_tool_bar, "field 'layout_campaign_tool_bar'");
        view = Utils.findRequiredView(source, R.id.imageview_share, "field 'imageViewShare' and method 'shareCampaignClicked'");
        target.imageViewShare = Utils.castView(view, R.id.imageview_share, "field 'imageViewShare'", ImageView.class);
        viewImageViewShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareCampaignClicked();
            }
        });
        target.imageViewToolBarBG = Utils.findRequiredViewAsType(source, R.id.image_tool_bar_bg, "field 'imageViewToolBarBG'", ImageView.class);
        target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipe_container, "field 'swipeLayout'", SwipeRefreshLayout.class);
        target.delivProgress = Utils.findRequiredViewAsType(source, R.id.delivery_progress, "field 'delivProgress'", ProgressBar.class);
        target.filterComponent = Utils.findRequiredViewAsType(source, R.id.filter_component, "field 'filterComponent'", RestaurantFilterComponent.class);
        target.placeHolder = Utils.findRequiredViewAsType(source, R.id.place_holder, "field 'placeHolder'", ListPlaceholderView.class);
        target.headerBarGroup = Utils.findRequiredViewAsType(source, R.id.header_motion_layout, "field 'headerBarGroup'", ViewGroup.class);
        // Bound as ViewGroup so the activity's instanceof MotionLayout checks decide at run time
        // whether MotionLayout features are used.
        target.parentMotionLayout = Utils.findRequiredViewAsType(source, R.id.parent_motion_layout, "field 'parentMotionLayout'", ViewGroup.class);
        target.campaignComponent = Utils.findRequiredViewAsType(source, R.id.campaign_component, "field 'campaignComponent'", CampaignCarouselComponent.class);
        // Bound only for its click; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.imageview_back, "method 'onCampaginBackPressed'");
        viewImageViewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCampaginBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        RestaurantsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The field is nulled before the cleanup runs, so a repeated call stops at the check
        // above.
        this.target = null;

        target.searchCardView = null;
        target.restaurantsView = null;
        target.locationText = null;
        target.locationIcon = null;
        target.promotionView = null;
        target.layout_campaign_tool_bar = null;
        target.imageViewShare = null;
        target.imageViewToolBarBG = null;
        target.swipeLayout = null;
        target.delivProgress = null;
        target.filterComponent = null;
        target.placeHolder = null;
        target.headerBarGroup = null;
        target.parentMotionLayout = null;
        target.campaignComponent = null;

        // Each listener captures target; setting them to null stops these views from keeping the
        // activity reachable.
        viewSearchCard.setOnClickListener(null);
        viewSearchCard = null;
        viewImageViewShare.setOnClickListener(null);
        viewImageViewShare = null;
        viewImageViewBack.setOnClickListener(null);
        viewImageViewBack = null;
    }
}
