/*
 * Looks up the required logo image by id through the ButterKnife helper, which throws if the view
 * is missing or is not an ImageView; unbind holds no state to clear.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class OrderDetailsItemView_ViewBinding implements Unbinder {
    public OrderDetailsItemView_ViewBinding(OrderDetailsItemView target, View source) {
        // The target declares no field to bind the logo to.
        ImageView resturantlogo = Utils.findRequiredViewAsType(source, R.id.rest_img_logo, "field 'resturantlogo'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
