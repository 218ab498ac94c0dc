/*
 * Fills PaymentMethodView's icon, error icon, title, subtitle and divider fields by id, and clears
 * them again. Each lookup throws through the ButterKnife helper if the view is missing. unbind
 * nulls every field and the target, so calling it twice throws IllegalStateException.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class PaymentMethodView_ViewBinding implements Unbinder {
    private PaymentMethodView target;

    public PaymentMethodView_ViewBinding(PaymentMethodView target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.icon_payment_method_view, "field 'ivIcon'", ImageView.class);
        target.ivIconError = Utils.findRequiredViewAsType(source, R.id.icon_error_payment_method_view, "field 'ivIconError'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_payment_method_view, "field 'tvTitle'", TextView.class);
        target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.sub_title_payment_method_view, "field 'tvSubTitle'", TextView.class);
        // The divider is bound as a plain View, so its type is not checked.
        target.vDivider = Utils.findRequiredView(source, R.id.divider_payment_method_view, "field 'vDivider'");
    }

    @Override
    public void unbind() {
        PaymentMethodView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivIcon = null;
        target.ivIconError = null;
        target.tvTitle = null;
        target.tvSubTitle = null;
        target.vDivider = null;
    }
}
