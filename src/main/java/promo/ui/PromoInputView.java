/*
 * Contract for attaching and managing the EditText that holds the promo code.
 */
package promo.ui;

import android.widget.EditText;

public interface PromoInputView {

  void attachInput(EditText input);

  void clearInput();

  void onDestroyView();

  void setPromoCode(String string);
}
