/*
 * Shows a feedback row with a picture, a title, a description and two FeedbackButtonViews,
 * positive and negative, that act as a two-way choice. The row registers itself as the callback of
 * both buttons. A click selects the button, then the row clears both and reselects the clicked
 * one, and finally notifies its own Listener. Callers read the result through hasSelection and
 * isPositiveSelected.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.ui.util.ImageLoader;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;


public class FeedbackRowView extends BaseComponent implements FeedbackButtonView.Callback {

    private Listener listener;
    @BindView(com.velrerex.android.web.R.id.negative_button) FeedbackButtonView negativeButton;
    @BindView(com.velrerex.android.web.R.id.positive_button) FeedbackButtonView positiveButton;
    @BindView(com.velrerex.android.web.R.id.picture) ImageView picture;
    @BindView(R.id.title) TextView title;
    @BindView(com.velrerex.android.web.R.id.description) TextView description;

    public FeedbackRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(Context context) {
        inflateLayout(context, R.layout.feedback_row_view);

        positiveButton.setCallback(this);
        negativeButton.setCallback(this);
    }

    @Override
    public void onSelected(FeedbackButtonView view) {
        // only one of the two buttons stays selected
        if (hasSelection()) {
            positiveButton.setSelectedState(false);
            negativeButton.setSelectedState(false);
        }

        view.setSelectedState(true);
        if (listener != null) {
            // This fires on every click, including a repeat click on the button that is already
            // chosen.
            listener.onChanged();
        }
    }

    public boolean isPositiveSelected() {
        // Returns false both when negative is chosen and when nothing is chosen yet, so call
        // hasSelection first to tell the two apart.
        return positiveButton.isSelected();
    }

    public boolean hasSelection() {
        return positiveButton.isSelected() || negativeButton.isSelected();
    }

    public FeedbackRowView setDescription(String text) {
        this.description.setText(text);
        return this;
    }

    public FeedbackRowView setPicture(String url, BitmapTransformation option) {
        ImageLoader.getInstance()
                .requestFor(getContext(), url)
                .transform(option)
                .into(picture);
        return this;
    }

    public FeedbackRowView setTitle(String title) {
        this.title.setText(title);
        return this;
    }

    public void setCallback(Listener listener) {
        this.listener = listener;
    }

    public interface Listener {
        void onChanged();
    }
}
