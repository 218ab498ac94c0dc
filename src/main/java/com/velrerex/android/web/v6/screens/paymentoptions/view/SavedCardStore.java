package com.velrerex.android.web.v6.screens.paymentoptions.view;

import java.util.ArrayList;
import java.util.List;

import app.checkout.model.PaymentResult;

/**
 * The saved cards the payment options screen lists, kept for the app's lifetime. The screen
 * hands it each list it shows; a card removed here is gone from it at once.
 */
public final class SavedCardStore {

    private static final SavedCardStore INSTANCE = new SavedCardStore();

    private final List<PaymentResult> cards = new ArrayList<>();

    private SavedCardStore() {
    }

    public static SavedCardStore getInstance() {
        return INSTANCE;
    }

    /** Replaces the stored cards with a copy of the listed ones. */
    public synchronized void setCards(List<PaymentResult> listed) {
        cards.clear();
        if (listed != null) {
            cards.addAll(listed);
        }
    }

    /** Drops the card, matched by id when it has one, else by identity. */
    public synchronized void remove(PaymentResult card) {
        if (card == null) {
            return;
        }
        for (int i = cards.size() - 1; i >= 0; i--) {
            PaymentResult saved = cards.get(i);
            if (saved == card || (card.getId() != null && card.getId().equals(saved.getId()))) {
                cards.remove(i);
            }
        }
    }
}
