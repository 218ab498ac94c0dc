package presentation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.velrerex.android.web.v6.io.model.MenuItem;
import com.velrerex.android.web.v6.io.model.OrderItem;

import java.util.List;

/**
 * The menu item screen as its MenuItemPresenter drives it: the item or tab set shown, the
 * quantity controls, the stock state and the items already in the cart.
 */
public interface MenuItemView {

    Activity getActivity();

    Bundle getArguments();

    void setupViews();

    void showSingleMenuItem(MenuItem menuItem);

    void showMenuItemTabs(List<MenuItem> items, Integer resId);

    void showTitle(String title);

    void showDescription(String description);

    void loadImage(String imageUrl);

    void startImageActivity(Intent intent);

    void showMyItems(List<OrderItem> items);

    void hideMyItems();

    void removeOrderItem(int position);

    void hideButtonContainer();

    void onMissingSelection(View v);

    void setAddToCartLabels(String label, String value);

    void setCaloriesTotal(Integer total);

    void showCalories(boolean containsCalories);

    void setMinusBackground(int resId);

    void setPlusBackground(int resId);

    void updateStockState(float alpha, boolean isOutOfStock, int scrollHeight, int flags, int oldScrollY);

    void goBack();

    void close();
}
