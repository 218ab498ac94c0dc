/*
 * Declares the calls the menu item screen makes on its presenter. It takes a MenuItemView and the
 * widgets to wire (image, toolbar, app bar, scroll container), shows an item or its tabs, and
 * reacts to selection, quantity, stock, cart-item clicks, image expansion and add-to-cart.
 */
package presentation;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.appbar.AppBarLayout;
import com.velrerex.android.web.v6.io.model.MenuItem;
import com.velrerex.android.web.v6.io.model.OrderItem;
import com.velrerex.hs_core.model.VendorGtm;

import java.util.List;

/**
 * The menu item screen's presenter as the screen calls it.
 */
public interface MenuItemPresenter {

    void attachView(MenuItemView view);

    void setupImage(ImageView imageView);

    void setupToolbar(Toolbar toolbar);

    void trackScreen(VendorGtm vendorGtm);

    String getTabTitle(MenuItem menuItem);

    void showMenuItem(MenuItem menuItem, NestedScrollView scrollView, LinearLayout container);

    void onMenuItemSelected(MenuItem menuItem);

    void updateStock(boolean outOfStock);

    void onQuantityChanged(Integer quantity);

    void onOrderItemClicked(int position, List<OrderItem> items);

    void onImageExpanded();

    void adjustAppBar(AppBarLayout appBarLayout);

    void addToCart(VendorGtm vendorGtm, String quantity, int selectedTabPosition, LinearLayout container);
}
