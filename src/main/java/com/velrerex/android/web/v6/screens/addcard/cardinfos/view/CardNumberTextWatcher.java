package com.velrerex.android.web.v6.screens.addcard.cardinfos.view;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Groups a card number in fours while it is typed: "4111111111111111" shows as
 * "4111 1111 1111 1111". After each edit the digits are regrouped, and the text is replaced only
 * when the grouping differs, so the watcher's own replacement ends the cycle.
 */
final class CardNumberTextWatcher implements TextWatcher {

  private static final int GROUP_SIZE = 4;

  private boolean formatting;

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(Editable editable) {
    if (formatting) {
      return;
    }
    String digits = editable.toString().replace(" ", "");
    StringBuilder grouped = new StringBuilder(digits.length() + digits.length() / GROUP_SIZE);
    for (int i = 0; i < digits.length(); i++) {
      if (i > 0 && i % GROUP_SIZE == 0) {
        grouped.append(' ');
      }
      grouped.append(digits.charAt(i));
    }
    if (!grouped.toString().contentEquals(editable)) {
      formatting = true;
      try {
        editable.replace(0, editable.length(), grouped);
      } finally {
        formatting = false;
      }
    }
  }
}
