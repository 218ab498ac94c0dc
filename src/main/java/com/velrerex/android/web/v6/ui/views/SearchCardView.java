/*
 * A search box whose end icon appears while the field holds text and clears the field when tapped.
 * The view registers itself as a TextWatcher on its own input, so each edit ends in
 * afterTextChanged, which shows or hides the end icon. The click handler is wired by
 * SearchCardView_ViewBinding through ButterKnife.bind. The optional hint comes from the first
 * SearchCardView styleable attribute.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;

import app.view3.BaseFrameLayout;

@Deprecated
public class SearchCardView extends BaseFrameLayout implements TextWatcher {

    @BindView(R.id.icon_end)
    ImageView iconEnd;
    @BindView(R.id.icon_start)
    ImageView iconStart;
    @BindView(R.id.input)
    AppCompatEditText input;

    public SearchCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        View.inflate(context, R.layout.view_search_card, this);
        // Binding must come before the watcher is added, since input stays null until ButterKnife
        // assigns it.
        ButterKnife.bind(this, this);
        setInputTextWatcher(this);
        if (attrs != null) {
            final TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchCardView);
            if (ta.getString(0) != null) {
                input.setHint(ta.getString(0));
            }
            ta.recycle();
        }

    }

    @SuppressWarnings("unused")
    @OnClick
    protected void onClickEndIcon() {
        // Clearing the text triggers afterTextChanged, which makes the icon INVISIBLE again.
        if (iconEnd.getVisibility() == View.VISIBLE) {
            input.setText(null);
        }
    }

    public void setInputValue(String value) {
        input.setText(value);
        // Puts the cursor after the last character; a null value throws NullPointerException here.
        input.setSelection(value.length());
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // INVISIBLE keeps the icon's space, so the input's width does not shift as text appears
        // and disappears.
        this.iconEnd.setVisibility(editable.toString().length() > 0 ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public AppCompatEditText getInput() {
        return input;
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    public void setIconStartDrawable(int drawable) {
        this.iconStart.setImageResource(drawable);
    }

    /**
     * Adds rather than replaces, so this view's own watcher stays active alongside any watcher
     * added here.
     */
    public void setInputTextWatcher(TextWatcher textWatcher) {
        this.input.addTextChangedListener(textWatcher);
    }
}
