/*
 * A filter item that inflates its own layout into itself, binds its views and starts with its
 * parent filter view disabled. Chainable setters set the label, load or hide the icon and switch
 * the enabled state; showCloseFilter reveals the close icon and its background and enables the
 * filter. Enabling only calls setEnabled on parentFilter, so the visual effect comes from the
 * layout's state handling.
 */
package com.velrerex.hs_core_ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import lib.shared.coreui.R;
import base.BaseView;
import home.campaign.ImageLoaderProvider;

public class FilterView extends BaseView {

    @BindView(R.id.filter_icon)
    ImageView icon;
    @BindView(R.id.filter_name)
    AppCompatTextView name;
    @BindView(R.id.close_filter)
    ImageView closeFilter;
    @BindView(R.id.parent_filter)
    View parentFilter;
    @BindView(R.id.filter_background)
    View filterBackground;

    public FilterView(Context context) {
        super(context);
        init(context);
    }


    public FilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.restaurant_filter_item,this);
        // Binding must follow inflate, because the lookups search this view's children;
        // setFilterEnabled below then needs parentFilter already set.
        ButterKnife.bind(this);

        setFilterEnabled(false);

    }


    public FilterView setName(String name) {
        this.name.setText(name);
        return this;
    }
    /**
     * A null path hides the icon's parent container rather than only the icon; any non-null
     * object, such as a URL string, is handed to the loader as is.
     */
    public FilterView setIcon(Object path) {
        if (path != null) {
            ImageLoaderProvider.getInstance().load(getContext(), path)
                    .into(icon);
            ((View)icon.getParent()).setVisibility(VISIBLE);
        }else{
            ((View) icon.getParent()) .setVisibility(GONE);
        }
        return this;
    }
    public FilterView setFilterEnabled(boolean active ) {
        parentFilter.setEnabled(active);
        return this;
    }
    /**
     * Does not hide these again; once shown, the close icon and background stay visible on this
     * instance.
     */
    public FilterView showCloseFilter() {
        closeFilter.setVisibility(VISIBLE);
        filterBackground.setVisibility(VISIBLE);
        setFilterEnabled(true);
        return this;
    }


}
