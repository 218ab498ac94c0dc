package app.config5;

import androidx.annotation.DrawableRes;

import java.util.Locale;

import app.checkout.model.PaymentResult;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.CreditCardOption;

/**
 * Picks the drawable shown for a saved card from its brand name: the brand is matched as a
 * lowercase substring, so "VISA_DEBIT" counts as visa. Unknown or missing brands get the generic
 * card icon.
 */
public final class CardIconResolver {

    private static final CardIconResolver INSTANCE = new CardIconResolver();

    private CardIconResolver() {
    }

    public static CardIconResolver getInstance() {
        return INSTANCE;
    }

    @DrawableRes
    public int getIconRes(PaymentResult card) {
        return getIconRes(card == null ? null : card.getCreditCardType());
    }

    @DrawableRes
    public int getIconRes(CreditCardOption card) {
        return getIconRes(card == null ? null : card.getType());
    }

    @DrawableRes
    public int getIconRes(String cardType) {
        if (cardType == null) {
            return R.drawable.ic_nav_cards;
        }
        String brand = cardType.toLowerCase(Locale.ROOT);
        if (brand.contains("mada")) {
            return R.drawable.ic_mada_icon;
        }
        if (brand.contains("visa")) {
            return R.drawable.ic_visa_card_icon;
        }
        if (brand.contains("master")) {
            return R.drawable.ic_master_card_icon;
        }
        return R.drawable.ic_nav_cards;
    }
}
