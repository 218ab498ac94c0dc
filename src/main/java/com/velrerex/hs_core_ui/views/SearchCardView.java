/*
 * Builds a search card: a text input with a start icon and a clearing end icon, in a layout
 * inflated into BaseCardView. The view registers itself as a watcher on its own input, so the end
 * icon shows only while the input holds text. A tap on the visible end icon empties the input,
 * which in turn hides the icon again. An optional hint comes from the SearchCardView XML
 * attributes.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import base.BaseCardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velrerex.hs_core_ui.R;

public class SearchCardView extends BaseCardView implements TextWatcher {

    @BindView(R.id.input_csc)
    AppCompatEditText input;

    @BindView(R.id.icon_start_csc)
    ImageView iconStart;

    @BindView(R.id.icon_end_csc)
    ImageView iconEnd;

    public SearchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView(context, attrs);
    }

    private void setupView(Context context, AttributeSet attrs) {
        inflateLayout(context, R.layout.view_custom_search_card);
        // The watcher is attached before any text is set, so text set later, including by
        // setInputValue, updates the end icon.
        setInputTextWatcher(this);
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SearchCardView);
            // The hint is replaced only when the attribute is present, so the layout's own hint
            // stays otherwise.
            if (typedArray.getString(R.styleable.SearchCardView_hint) != null) {
                input.setHint(typedArray.getString(R.styleable.SearchCardView_hint));
            }
            typedArray.recycle();
        }
    }

    @OnClick
    protected void onClickEndIcon() {
        if (iconEnd.getVisibility() == VISIBLE) {
            // Clearing the text fires afterTextChanged with empty text, which hides the end icon.
            input.setText(null);
        }
    }

    public void setInputValue(String value) {
        input.setText(value);
        // Moves the cursor to the end of the new text; a null value throws a NullPointerException
        // at length().
        input.setSelection(value.length());
    }

    @Override
    public void afterTextChanged(Editable s) {
        // INVISIBLE rather than GONE keeps the icon's space, so the input does not shift as the
        // icon appears and disappears.
        iconEnd.setVisibility(s.toString().length() > 0 ? VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    public ImageView getIconEnd() {
        return iconEnd;
    }

    public AppCompatEditText getInput() {
        return input;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    public void setIconStartDrawable(int drawableId) {
        iconStart.setImageResource(drawableId);
    }

    public void setInputTextWatcher(TextWatcher textWatcher) {
        // Adds rather than replaces, so each call stacks one more watcher on top of this view's
        // own.
        input.addTextChangedListener(textWatcher);
    }
}
