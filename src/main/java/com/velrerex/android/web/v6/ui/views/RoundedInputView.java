/*
 * A framed text field with an optional label above it. The constructor inflates
 * view_rounded_input, then reads the initial text, hint and label from the RoundedInputView
 * styleable attributes and applies them through the same setters callers use. inflateView has to
 * run first, because those setters dereference editText and inputLabel. Most public methods
 * forward to the inner AppCompatEditText and return this, so calls can be chained. disable tints
 * the parent's shape background and stops the field taking focus.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.velrerex.android.web.R;

import androidx.core.widget.TextViewCompat;

import app.config5.StringUtils2;

import app.view3.BaseFrameLayout;

public class RoundedInputView extends BaseFrameLayout {
    @BindView(R.id.editText)
    AppCompatEditText editText;

    @BindView(R.id.inputLabel)
    TextView inputLabel;

    @BindView(R.id.inputParent)
    ViewGroup inputParent;

    public RoundedInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        inflateView(context);
        final TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedInputView);

        // Styleable indices 2, 0 and 1 feed the text, hint and label in that order; getString
        // returns null for an attribute the layout does not set.
        setText(typedArray.getString(2));
        setHint(typedArray.getString(0));
        setLabelText(typedArray.getString(1));
        // recycle hands the array back to the framework, so it must not be read after this line.
        typedArray.recycle();
    }

    /**
     * Reuses inputParent's own background, which must be a GradientDrawable or the cast throws
     * ClassCastException. mutate detaches it from drawables that share the same constant state, so
     * the tint does not spread to other views using that resource.
     */
    private GradientDrawable getDisableBackground() {
        GradientDrawable gradientDrawable;
        final int argColor = ContextCompat.getColor(getContext(), R.color.app_light_grey_color);

        gradientDrawable = (GradientDrawable) inputParent.getBackground();
        gradientDrawable.mutate();
        // Alpha 25 out of 255 keeps about 10% of the light grey colour, giving a faint wash while
        // the red, green and blue channels stay those of the resource.
        gradientDrawable.setColor(Color.argb(25, Color.red(argColor), Color.green(argColor), Color.blue(argColor)));

        return gradientDrawable;
    }

    /**
     * Only focus is blocked; setText still changes the content, and the tinted background stays
     * because nothing in this class restores it.
     */
    public RoundedInputView disable() {
        editText.setFocusable(false);
        inputParent.setBackground(getDisableBackground());
        return this;
    }

    public RoundedInputView setLabelText(String text) {
        inputLabel.setText(text);
        // GONE rather than INVISIBLE, so an empty label takes no space in the layout.
        inputLabel.setVisibility(StringUtils2.getInstance().isNotEmpty(text) ? View.VISIBLE : View.GONE);
        return this;
    }

    private void inflateView(Context context) {
        inflateLayout(context, R.layout.view_rounded_input);
    }

    public RoundedInputView addTextWatcher(TextWatcher textWatcher) {
        editText.addTextChangedListener(textWatcher);
        return this;
    }

    public RoundedInputView clearFilters() {
        editText.setFilters(new InputFilter[0]);
        return this;
    }

    public EditText getInput() {
        return editText;
    }

    /**
     * Trims surrounding whitespace, so "  ab " returns "ab" and an entry of only spaces returns an
     * empty string.
     */
    public String getValue() {
        return editText.getText().toString().trim();
    }

    public RoundedInputView focus() {
        editText.requestFocus();
        return this;
    }

    /**
     * start must lie between 0 and the current text length, otherwise EditText throws
     * IndexOutOfBoundsException.
     */
    public RoundedInputView setSelection(int start) {
        editText.setSelection(start);
        return this;
    }

    public RoundedInputView setHint(String hint) {
        editText.setHint(hint);
        return this;
    }

    public RoundedInputView setImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
        return this;
    }

    public RoundedInputView setFilters(InputFilter[] filters) {
        editText.setFilters(filters);
        return this;
    }

    /**
     * setFilters, setMaxLength and clearFilters each replace the whole filter array, so the last
     * call wins: setMaxLength(10) after setFilters drops those earlier filters.
     */
    public RoundedInputView setMaxLength(int maxLength) {
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        return this;
    }

    public RoundedInputView setGravity(int gravity) {
        editText.setGravity(gravity);
        return this;
    }

    public RoundedInputView setTextAppearance(int textAppearance) {
        TextViewCompat.setTextAppearance(editText, textAppearance);
        return this;
    }

    public RoundedInputView setText(String text) {
        editText.setText(text);
        return this;
    }


}
