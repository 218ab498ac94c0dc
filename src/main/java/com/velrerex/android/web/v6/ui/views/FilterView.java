/*
 * A frame layout that inflates its own layout in the constructor, binds five child views with
 * ButterKnife and starts with the parent filter view disabled. setParentFilterEnabled returns the
 * view itself, so calls can be chained.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.view3.BaseFrameLayout;

public class FilterView extends BaseFrameLayout {

    @BindView(com.velrerex.android.web.R.id.parent_filter)
    View parentFilter;
    @BindView(com.velrerex.android.web.R.id.filter_background)
    View filterBackground;
    @BindView(com.velrerex.android.web.R.id.name)
    AppCompatTextView name;
    @BindView(com.velrerex.android.web.R.id.close_filter)
    ImageView closeFilter;
    @BindView(com.velrerex.android.web.R.id.icon)
    ImageView icon;

    public FilterView setParentFilterEnabled(boolean enabled) {
        parentFilter.setEnabled(enabled);
        return this;
    }

    public FilterView(Context context, AttributeSet attr) {
        super(context, attr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        inflate(context, 2131559409, this);
        // Binding must come after inflation, because the bound ids exist only once the layout is
        // attached. The next call needs parentFilter to be non-null.
        ButterKnife.bind(this);
        setParentFilterEnabled(false);
    }
}
