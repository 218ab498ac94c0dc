/*
 * Builds one address row for a RecyclerView list, with a name, a description, a type icon, a
 * radio-style check box and an overflow icon. The constructor inflates the row layout and gives it
 * full-width, content-height list params. Callers then set the row up through chained setters,
 * each of which returns the same row. Clicks go to two separate targets, the whole row container
 * and the overflow icon, so each can carry its own action.
 */
package com.velrerex.android.web.v6.ui.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.android.web.v6.ui.components.base.BaseComponent;

import butterknife.BindView;

import com.velrerex.android.web.R;

import app.ui.util.ImageLoader;


public class AddressPickerRow extends BaseComponent {
    @BindView(fwfd.com.fwfsdk.R.id.checkbox) CheckBox checkBox;
    @BindView(com.velrerex.android.web.R.id.description) TextView description;
    @BindView(com.velrerex.android.web.R.id.name) TextView name;
    @BindView(com.velrerex.android.web.R.id.overflow_icon) ImageView overflowIcon;
    @BindView(com.velrerex.android.web.R.id.row_container) ViewGroup rowContainer;
    @BindView(R.id.icon) ImageView typeIcon;

    public AddressPickerRow(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        inflateLayout(context, R.layout.picker_address_row_layout);
        // RecyclerView.LayoutParams are used because the row is added as a list item. MATCH_PARENT
        // stretches it across the list, and WRAP_CONTENT lets its content decide the height.
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AddressPickerRow setCheckBoxVisible(boolean visible) {
        // The radio-button drawable is set on every call, before the visibility change, so the
        // check box keeps its radio look whether it is being shown or hidden.
        checkBox.setButtonDrawable(ContextCompat.getDrawable(getContext(), R.drawable.orange_radio_button_style));
        checkBox.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public AddressPickerRow setDescription(String text) {
        description.setText(text);
        return this;
    }

    public AddressPickerRow setName(String text) {
        name.setText(text);
        return this;
    }

    public AddressPickerRow setOverflowClickListener(View.OnClickListener l) {
        overflowIcon.setOnClickListener(l);
        return this;
    }

    public AddressPickerRow setRowClickListener(View.OnClickListener l) {
        rowContainer.setOnClickListener(l);
        return this;
    }

    /**
     * icon is a drawable resource id. The shared image loader resolves it and puts the result into
     * typeIcon.
     */
    public AddressPickerRow setTypeIcon(int icon) {
        ImageLoader.getInstance()
            .load(getContext(), icon)
            .into(typeIcon);
        return this;
    }

    public AddressPickerRow setOverflowVisible(boolean visible) {
        overflowIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
