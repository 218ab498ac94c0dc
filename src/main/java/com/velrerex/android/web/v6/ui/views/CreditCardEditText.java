/*
 * A TextWatcher rewrites the text after each edit through format, and the formatting flag stops
 * that rewrite from handling its own change. Text holding anything besides digits and spaces is
 * skipped, which is how a masked number stays as set. The length filter caps the raw text at the
 * formatted length of 19 digits, and getCardNumber strips the spaces back out.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A card number field: digits only, shown in groups of four separated by a space
 * ("4111 1111 1111 1111"), at most 19 digits. Text set from outside (a masked number such as
 * "•••• 1111") is left as given.
 */
public class CreditCardEditText extends AppCompatEditText {
    private static final int GROUP_SIZE = 4;
    private static final int MAX_DIGITS = 19;

    private boolean formatting;

    public CreditCardEditText(Context context) {
        super(context);
        init();
    }

    public CreditCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CreditCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // 19 digits need (19 - 1) / 4 = 4 spaces, so the field allows 23 characters.
        int maxLength = MAX_DIGITS + (MAX_DIGITS - 1) / GROUP_SIZE;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // s.replace below fires this watcher again; the flag makes that nested call return
                // at once.
                if (formatting || !isTypedNumber(s)) {
                    return;
                }
                String formatted = format(s.toString());
                // Leaves the text untouched when it is already grouped as format would make it.
                if (!formatted.contentEquals(s)) {
                    formatting = true;
                    s.replace(0, s.length(), formatted);
                    formatting = false;
                }
            }
        });
    }

    /** The digits typed, without the group separators. */
    public String getCardNumber() {
        Editable text = getText();
        // Drops every non-digit, so "4111 1111" gives "41111111"; a masked text yields only its
        // digits.
        return text == null ? "" : text.toString().replaceAll("\\D", "");
    }

    /** Groups the digits of number by four, e.g. "41111111" gives "4111 1111". */
    public static String format(String number) {
        String digits = number.replaceAll("\\D", "");
        // Digits past the nineteenth are dropped.
        if (digits.length() > MAX_DIGITS) {
            digits = digits.substring(0, MAX_DIGITS);
        }
        // Capacity is the digit count plus one space per full group.
        StringBuilder out = new StringBuilder(digits.length() + digits.length() / GROUP_SIZE);
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before each fourth digit except the first; for 9 digits that is at i =
            // 4 and 8, giving "4111 1111 1".
            if (i > 0 && i % GROUP_SIZE == 0) {
                out.append(' ');
            }
            out.append(digits.charAt(i));
        }
        return out.toString();
    }

    private static boolean isTypedNumber(CharSequence s) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            // Any other character, such as a bullet, marks the text as set from outside.
            if (!Character.isDigit(c) && c != ' ') {
                return false;
            }
        }
        return true;
    }
}
