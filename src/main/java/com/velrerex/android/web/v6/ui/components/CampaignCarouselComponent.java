/*
 * The horizontal RecyclerView is built in code in the constructor, and setCampaigns installs a new
 * adapter on each call, so a new campaign list redraws whole. Cards are plain LinearLayouts whose
 * first child is the banner image and second the name text; binding relies on that child order. A
 * tap clears the text filter through the callback, if one is set, and then asks the listener to
 * open the campaign.
 */
package com.velrerex.android.web.v6.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.Campaign;
import com.velrerex.android.web.v6.ui.components.menugroup.RestaurantFilterComponent;

import java.util.List;

/**
 * The restaurant list's row of campaigns: a card (banner and name) per campaign; tapping one opens
 * that campaign through the promotion listener.
 */
public class CampaignCarouselComponent extends FrameLayout {

    private final RecyclerView list;
    /**
     * Optional; while null a tap only opens the campaign.
     */
    private RestaurantFilterComponent.FilterCallback filterCallback;

    public CampaignCarouselComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        list = new RecyclerView(context);
        list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** Told when a campaign card resets the list's text filter (a campaign shows its own restaurants). */
    public void setFiltersCallback(RestaurantFilterComponent.FilterCallback callback) {
        filterCallback = callback;
    }

    /**
     * The adapter keeps the campaigns and listener passed here and reads them again at each bind
     * and tap.
     */
    public void setCampaigns(List<Campaign> campaigns, PromotionTheaterView.PromotionListener listener) {
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                LinearLayout card = new LinearLayout(parent.getContext());
                card.setOrientation(LinearLayout.VERTICAL);
                // Only the banner gets the square campaign_card_size; the name text keeps the
                // layout's default params.
                int size = getResources().getDimensionPixelSize(R.dimen.campaign_card_size);
                card.addView(new ImageView(parent.getContext()), new LinearLayout.LayoutParams(size, size));
                card.addView(new TextView(parent.getContext()));
                return new RecyclerView.ViewHolder(card) { };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                Campaign campaign = campaigns.get(position);
                LinearLayout card = (LinearLayout) holder.itemView;
                // A recycled card may still hold another campaign's image, so without a banner the
                // pending load is cleared and the image emptied.
                if (campaign.getVerticalBanner() != null) {
                    Glide.with(card).load(campaign.getVerticalBanner()).into((ImageView) card.getChildAt(0));
                } else {
                    Glide.with(card).clear(card.getChildAt(0));
                    ((ImageView) card.getChildAt(0)).setImageDrawable(null);
                }
                ((TextView) card.getChildAt(1)).setText(campaign.getName());
                // A new click listener is set on each bind, so it always opens the campaign now at
                // this position.
                card.setOnClickListener(v -> {
                    if (filterCallback != null) {
                        // The reset runs before openCampaign, so the search text is already empty
                        // when the campaign is opened.
                        filterCallback.onFilterTextChanged("");
                    }
                    listener.openCampaign(campaign.getId());
                });
            }

            @Override
            public int getItemCount() {
                return campaigns.size();
            }
        });
    }
}
