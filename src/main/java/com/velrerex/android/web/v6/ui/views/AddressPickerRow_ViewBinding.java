/*
 * Fills an AddressPickerRow's view fields from the views under a source view, and later releases
 * the binding. Each field is found by id through an optional lookup, so an id missing from the
 * layout leaves that field null instead of throwing.
 */
package com.velrerex.android.web.v6.ui.views;

import butterknife.internal.Utils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.Unbinder;

public class AddressPickerRow_ViewBinding implements Unbinder {
    private AddressPickerRow target;

    public AddressPickerRow_ViewBinding(AddressPickerRow target, View source) {
        this.target = target;
        target.name = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.name, "field 'name'", TextView.class);
        target.description = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.description, "field 'description'", TextView.class);
        target.typeIcon = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.icon, "field 'typeIcon'", ImageView.class);
        target.overflowIcon = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.overflow_icon, "field 'overflowIcon'", ImageView.class);
        target.checkBox = Utils.findOptionalViewAsType(source, fwfd.com.fwfsdk.R.id.checkbox, "field 'checkBox'", CheckBox.class);
        target.rowContainer = Utils.findOptionalViewAsType(source, com.velrerex.android.web.R.id.row_container, "field 'rowContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        AddressPickerRow target = this.target;
        // The target reference is the only binding state. Clearing it makes a second unbind throw,
        // while the row keeps its view fields assigned.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
