/*
 * Provides a two-field month and year input. Focus jumps to the year once two month characters are
 * typed, and a lone 1 is padded to 01 when the month field loses focus. The component acts as both
 * text watcher and focus listener for the month field only, and extra watchers can be added to
 * either field. Setters return this so calls can be chained, and disableInputs greys the container
 * and makes both fields unfocusable.
 */
package com.velrerex.android.web.v6.ui.components;

import com.velrerex.android.web.R;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import app.view3.BaseFrameLayout;

import butterknife.BindView;

public class ExpirationDateComponent extends BaseFrameLayout implements TextWatcher, View.OnFocusChangeListener {
    @BindView(com.velrerex.android.web.R.id.month_input)
    AppCompatEditText monthInput;

    @BindView(com.velrerex.android.web.R.id.year_input)
    AppCompatEditText yearInput;

    @BindView(com.velrerex.android.web.R.id.inputs_container)
    ViewGroup inputsContainer;

    public ExpirationDateComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(context);
    }

    private void setupViews(Context context) {
        inflateLayout(context, R.layout.view_expiration_date);
        // Both listeners go on the month field only, so the year field has no auto-advance or
        // padding.
        monthInput.addTextChangedListener(this);
        monthInput.setOnFocusChangeListener(this);
    }

    private GradientDrawable getDisableBackground() {
        int primeryColor = ContextCompat.getColor(getContext(), R.color.app_light_grey_color);
        // The container background must be a GradientDrawable or this cast throws. mutate keeps
        // the recolor from reaching other views that share the same drawable resource.
        GradientDrawable drawable = (GradientDrawable) inputsContainer.getBackground();
        drawable.mutate();
        // An alpha of 25 out of 255 gives a tint of the light grey that is about one tenth opaque.
        drawable.setColor(Color.argb(25, Color.red(primeryColor), Color.green(primeryColor), Color.blue(primeryColor)));

        return drawable;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Fires on any two-character month, for example after typing 0 and then 5. The cursor
        // lands after any existing year text.
        if (editable.length() == 2) {
            yearInput.requestFocus();
            yearInput.setSelection(getYearValue().length());
        }
    }

    public ExpirationDateComponent disableInputs() {
        yearInput.setFocusable(false);
        monthInput.setFocusable(false);
        inputsContainer.setBackground(getDisableBackground());
        return this;
    }

    public ExpirationDateComponent setTextInputType() {
        yearInput.setInputType(InputType.TYPE_CLASS_TEXT);
        monthInput.setInputType(InputType.TYPE_CLASS_TEXT);

        return this;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

    @Override
    public void onFocusChange(View view, boolean isOnFocus) {
        if (!isOnFocus) {
            String input = monthInput.getText().toString().trim();
            // Only exactly 1 is padded; 2 through 9 stay single digits. The watcher is removed
            // during setText so that the new two-character value does not trigger the jump to the
            // year field.
            if (input.equals("1")) {
                monthInput.removeTextChangedListener(this);
                monthInput.setText("01");
                monthInput.addTextChangedListener(this);
            }
        }
    }

    private String readText(EditText e) {
        // The text is trimmed, so a month typed with surrounding spaces around 1 reads as 1.
        return e.getText().toString().trim();
    }

    public ExpirationDateComponent addMonthWatcher(TextWatcher watcher) {
        monthInput.addTextChangedListener(watcher);
        return this;
    }

    public ExpirationDateComponent addYearWatcher(TextWatcher watcher) {
        yearInput.addTextChangedListener(watcher);
        return this;
    }

    public String getMonthValue() {
        return readText(monthInput);
    }

    public String getYearValue() {
        return readText(yearInput);
    }

    public ExpirationDateComponent setMonthValue(String value) {
        monthInput.setText(value);
        return this;
    }

    public ExpirationDateComponent setYearValue(String value) {
        yearInput.setText(value);
        return this;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
