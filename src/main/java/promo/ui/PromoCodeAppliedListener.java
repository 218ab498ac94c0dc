/*
 * Callback that receives the Order once a promo code is applied.
 */
package promo.ui;

import com.velrerex.android.web.v6.io.model.Order;

public interface PromoCodeAppliedListener {
  void onPromoCodeApplied(Order order);
}
