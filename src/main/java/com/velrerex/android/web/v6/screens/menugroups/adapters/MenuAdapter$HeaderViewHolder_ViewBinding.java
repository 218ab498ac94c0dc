/*
 * Connects a HeaderViewHolder to its single header text view by id when it is constructed, and
 * clears that field on unbind. A second unbind throws, because the first has already nulled the
 * stored holder.
 */
package com.velrerex.android.web.v6.screens.menugroups.adapters;

import com.velrerex.android.web.R;
import butterknife.internal.Utils;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;


public class MenuAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
    private MenuAdapter.HeaderViewHolder target;

    public MenuAdapter$HeaderViewHolder_ViewBinding(MenuAdapter.HeaderViewHolder target, View source) {
        this.target = target;
        // Fails with an exception naming 'header' if the inflated header layout has no view with
        // this id.
        target.header = Utils.findRequiredViewAsType(source, R.id.menu_group_header, "field 'header'", TextView.class);
    }

    public void unbind() {
        MenuAdapter.HeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.header = null;
        }
    }
}
