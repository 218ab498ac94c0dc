package app.constants;

import app.codes.SharedErrorCodes;

public interface ErrorCodes {
  Integer ERROR_CODE_A = 23;
  Integer ERROR_CODE_B = 22;
  Integer ERROR_CODE_C = 21;
  Integer ERROR_CODE_D = 20;
  /**
   * This is not a literal: its value is taken from SharedErrorCodes when the interface is
   * initialized.
   */
  Integer ERROR_CODE_E = SharedErrorCodes.ERROR_CODE_E;
  Integer ERROR_CODE_F = 24;
  @Deprecated
  Integer ERROR_CODE_G = 25;
  Integer ERROR_CODE_H = 26;
  Integer ERROR_CODE_I = 1002;
  Integer ERROR_CODE_J = 1003;
  Integer ERROR_CODE_K = 1004;
  Integer ERROR_CODE_L = 1005;
  /** The applied promotion is to be dropped. */
  Integer RESULT_CLEAR_PROMO = 1006;
  /** A screen opened for a result that may end the session. */
  Integer REQUEST_SESSION = 1007;
  /** The session was reset (logout or country change). */
  Integer RESULT_SESSION_RESET = 1008;
  /** Result of the login screen once the user's phone number is verified and they are signed in. */
  Integer VEREFIED = 1009;
  /** The result that means a login flow succeeded (the login screen's VEREFIED). */
  Integer SUCCESS = VEREFIED;
  /** Request code of the login screen. */
  Integer LOGIN = 1010;
  /** The login result after which the menu opens the cart (a successful login). */
  Integer LOGIN_RESULT_CODE = VEREFIED;
  /** Result of the card screen when it hands back an updated order (extra "ORDER", as JSON). */
  Integer RESULT_ORDER = 1011;
  /** Result of the card screen when the payment went through. */
  Integer RESULT_SUCCESS = 1012;
  /** Result of the card screen once a new card is saved (extras CARD_ID, IS_PAYMENT_RETRY). */
  Integer RESULT_CARD_SAVED = 1013;
  /** Result of the card tokenizing screen, whatever its outcome (extra IS_PAYMENT_RETRY). */
  Integer ADD_CARD_RESULT = 1014;
  /**
   * Card screen status (AddCreditCardActivity.getStatus) of a mada card, which is reported and
   * not tokenized; the screen's other statuses are add 1, show 3, tokenize 4 and CVV 5.
   */
  Integer MADA_STATUS = 2;
  Integer STATUS_MADA = MADA_STATUS;
  /** Result of the survey dialog once the answers are sent. */
  Integer SURVEY_SUBMITTED = 1015;
  /** Result of the payment failure dialog when the user leaves the payment incomplete. */
  Integer INCOMPLETE_PAYMENT = 1016;
  /** Result of the payment failure dialog once the payment method was changed (extra carries it). */
  Integer PAYMENT_UPDATED = 1017;
  /** Request and result code of a basket or checkout screen after which the basket is reloaded. */
  Integer NOTIFY = RequestCodes.NOTIFY;
  /** Result of the item screen once the item was added to the basket and the screen closes. */
  Integer FINISH = 1018;
  /** Result of a screen that changed the basket. */
  Integer BASKET_UPDATED = 1019;
  /** Result of the login screen once the user is signed in (the login screen's VEREFIED). */
  Integer LOGGED_IN = VEREFIED;
  /** Result of the referral code screen, however it closes. */
  Integer ACTIVITY_RESULT = 1020;
  /** Result of a help screen whose action also closes the screen that opened it. */
  Integer CLOSE_PARENT = 1021;
}
