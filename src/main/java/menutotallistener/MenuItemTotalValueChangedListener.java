package menutotallistener;

import app.cart.model.AddToCartPriceUiModel;

/**
 * Told the add-to-cart price of a menu item each time its quantity or options change it.
 */
public interface MenuItemTotalValueChangedListener {

    void onMenuItemTotalValueChanged(AddToCartPriceUiModel addToCartPriceUiModel);
}
