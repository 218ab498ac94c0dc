/*
 * Fills PayLaterComponent's four view fields from an inflated layout and clears them again. The
 * constructor finds each view by id, and the ButterKnife helper throws if a required view is
 * missing or has the wrong type. unbind nulls the fields and its own target reference.
 */
package com.velrerex.android.web.v6.ui.components;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class PayLaterComponent_ViewBinding implements Unbinder {
    private PayLaterComponent target;

    public PayLaterComponent_ViewBinding(PayLaterComponent target, View source) {
        this.target = target;

        target.paymentStatusImage = Utils.findRequiredViewAsType(source, R.id.icPaymentStatus, "field 'paymentStatusImage'", ImageView.class);
        target.payLayerMessageLabel = Utils.findRequiredViewAsType(source, R.id.pay_later_message, "field 'payLayerMessageLabel'", TextView.class);
        target.cardsContainer = Utils.findRequiredViewAsType(source, R.id.cards_container, "field 'cardsContainer'", ViewGroup.class);
        target.payLaterButton = Utils.findRequiredViewAsType(source, R.id.pay_button, "field 'payLaterButton'", RoundedButton.class);
    }

    @Override
    public void unbind() {
        PayLaterComponent target = this.target;
        // A second unbind finds the target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.paymentStatusImage = null;
        target.payLayerMessageLabel = null;
        target.cardsContainer = null;
        target.payLaterButton = null;
    }
}
