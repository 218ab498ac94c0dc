/*
 * Draws a selectable rounded button with a tinted icon, in the brand color or in a color set from
 * XML. Construction runs in a fixed order: the layout is inflated and the default color set, XML
 * attributes may override the icon and the color, and the unselected state is applied. Only then
 * is the two-state background built, so it picks up the final color. A click selects the button
 * and reports to an optional Callback. The view's own selected flag drives both the background
 * state and the icon tint.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.helpers.AppUtils;
import app.ui.util.ImageLoader;


public class FeedbackButtonView extends BaseComponent implements View.OnClickListener {

    private int color;
    private boolean selected;
    @BindView(R.id.button) ImageView button;
    private Callback callback;

    public FeedbackButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(context, attrs);
        setBackground(getStateListDrawable());
    }

    private GradientDrawable createBackground(boolean isSelected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // Both backgrounds use the current color, a 1.5dp stroke and a 6dp corner radius. The
        // selected one is filled with that color and the other with white.
        drawable.setStroke((int) AppUtils.getInstance().dpToPxExact(getContext(), 1.5f), color);
        drawable.setColor(isSelected ? color : Color.WHITE);
        drawable.setCornerRadius(AppUtils.getInstance().dpToPxExact(getContext(), 6.0f));
        return drawable;
    }

    private void initViews(Context context) {
        inflateLayout(context, R.layout.feedback_button_view);
        color = ContextCompat.getColor(context, R.color.brand_orange);

        button.setOnClickListener(this);

    }
    private void applyAttributes(Context context, AttributeSet attrs) {
        initViews(context);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.FeedbackButtonView);

        Drawable icon = ta.getDrawable(R.styleable.FeedbackButtonView_feedbackButtonIcon);
        setIcon(icon == null ? ContextCompat.getDrawable(context, R.drawable.ic_sad_icon) : icon);

        // -1 means no custom color was set
        int color = ta.getColor(R.styleable.FeedbackButtonView_feedbackButtonColor, -1);
        if (color != -1) {
            this.color = color;
        }

        setSelectedState(false);

        ta.recycle();
    }

    public StateListDrawable getStateListDrawable() {
        GradientDrawable selected = createBackground(true);
        StateListDrawable states = new StateListDrawable();
        // The selected entry has to be added before the empty default set. A StateListDrawable
        // uses the first entry that matches, and an empty set matches every state.
        states.addState(new int[]{android.R.attr.state_selected}, selected);
        // default state
        states.addState(new int[]{}, createBackground(false));
        return states;
    }

    public void setSelectedState(boolean selected) {
        this.selected = selected;
        // View.setSelected updates the drawable state so the background switches, and the field
        // backs the overridden isSelected.
        this.setSelected(this.selected);
        updateIconTint(this.selected);
    }

    @Override
    public void onClick(View v) {
        setSelectedState(true);
        if (callback != null) {
            callback.onSelected(this);
        }
    }

    private void updateIconTint(boolean selected) {
        // SRC_ATOP keeps the icon's shape. It turns white on the filled selected background and
        // takes the color on the white unselected one.
        button.setColorFilter(selected ? Color.WHITE : color, PorterDuff.Mode.SRC_ATOP);
    }

    @Override
    public boolean isSelected() {
        return selected;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void setColor(int color) {
        // Only the stored value changes. The background built in the constructor keeps its colors,
        // and the icon tint picks up the new value on the next setSelectedState.
        this.color = color;
    }

    public void setIcon(Drawable icon) {
        ImageLoader.getInstance()
                .load(getContext(), icon)
                .into(button);
    }

    public interface Callback {
        void onSelected(FeedbackButtonView view);
    }

}
