package wallets;

import com.velrerex.android.web.v6.io.model.Method;

import java.util.ArrayList;
import java.util.List;

import app.checkout.model.PaymentResult;
import app.checkout.model.StoreCredit;

/**
 * Reads the wallets and saved cards out of a payment method of the payment options list, and
 * keeps its saved cards up to date when a card is added or changed on the screen.
 */
public final class WalletMapper {

    private WalletMapper() {
    }

    /** The method's wallets without null entries, as a new list (empty for null). */
    public static List<StoreCredit> toWallets(List<StoreCredit> wallets) {
        List<StoreCredit> result = new ArrayList<>();
        if (wallets != null) {
            for (StoreCredit wallet : wallets) {
                if (wallet != null) {
                    result.add(wallet);
                }
            }
        }
        return result;
    }

    /** The wallet at a position of the list (as a deep link names it), or null when there is none. */
    public static StoreCredit toWalletAt(List<StoreCredit> wallets, int index) {
        if (wallets == null || index < 0 || index >= wallets.size()) {
            return null;
        }
        return wallets.get(index);
    }

    /**
     * Puts the card into the method's saved cards: it replaces the entry with the same id, or is
     * added at the end. A null method is left alone.
     */
    public static void updateCreditCard(Method method, PaymentResult card) {
        if (method == null || card == null) {
            return;
        }
        List<PaymentResult> cards = method.getCreditCards() != null
                ? new ArrayList<>(method.getCreditCards()) : new ArrayList<>();
        for (int i = 0; i < cards.size(); i++) {
            PaymentResult existing = cards.get(i);
            if (existing != null && existing.getId() != null && existing.getId().equals(card.getId())) {
                cards.set(i, card);
                method.setCreditCards(cards);
                return;
            }
        }
        cards.add(card);
        method.setCreditCards(cards);
    }
}
