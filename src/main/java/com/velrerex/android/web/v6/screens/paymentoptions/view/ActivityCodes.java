package com.velrerex.android.web.v6.screens.paymentoptions.view;

import app.constants.ErrorCodes;

/**
 * Request and result codes of the payment options screen. The card codes are the ones the card
 * screen (AddCreditCardActivity) hands back; the others are this screen's own and differ from
 * every code it receives, from RESULT_OK, RESULT_CANCELED and from 3 (a method was chosen).
 */
public interface ActivityCodes {
    /** Request code of the card screen, and its result once a card was tokenized. */
    int ADD_CARD = ErrorCodes.ADD_CARD_RESULT;
    /** Result of the card screen once a card is saved (extra CARD_ID). */
    int CARD_UPDATED = ErrorCodes.RESULT_CARD_SAVED;
    /** Result of a screen that changed the saved cards; the list is reloaded. */
    int CARD_CHANGED = 1101;
    /** Result of a screen that hands back a chosen method (extra payment_method). */
    int PAYMENT_METHOD_RESULT = 1102;
    /** Result of this screen when it is left with back, without choosing a method. */
    int OPTIONS_RESULT = 1103;
}
