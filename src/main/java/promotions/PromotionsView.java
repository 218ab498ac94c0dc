/*
 * Declares what the promotions presenter asks of its screen: binding the list and its layout
 * manager, swipe-to-refresh, goSad and disableSad, refresh and data-change updates, starting
 * intents and the choose-location container.
 */
package promotions;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.velrerex.vendor.Promotion;

import java.util.List;

/**
 * The promotions list screen as its presenter drives it.
 */
public interface PromotionsView {

    void setupRecyclerView(List<Promotion> promotionsList, LinearLayoutManager linearLayoutManager);

    void setupSwipeToRefreshLayout();

    void disableSad();

    void notifyDataSetChanged();

    void onStartIntent(Intent intent);

    void goSad();

    void setRefreshing(boolean refresh);

    void showChooseLocationContainer(boolean show);
}
