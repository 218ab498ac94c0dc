/*
 * Looks up each view of the payment options dialog in the given root and assigns it to the
 * activity's fields. The four buttons are wired to their click handlers through debouncing
 * listeners. unbind only clears the stored target, and calling it a second time throws
 * IllegalStateException.
 */
package com.velrerex.android.web.v6.dialogs.activities.paymentfailureoptions.view;

import com.velrerex.android.web.R;
import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;


public class PaymentFailureOptionsDialogActivity_ViewBinding implements Unbinder {
    private PaymentFailureOptionsDialogActivity target;

    /**
     * Hold the four views that received click listeners.
     */
    private View changePaymentView, continueView, cancelOrderView, cancelPaymentView;

    public PaymentFailureOptionsDialogActivity_ViewBinding(PaymentFailureOptionsDialogActivity target, View source) {
        this.target = target;

        target.container = Utils.findOptionalViewAsType(source, 2131363751, "field 'container'", LinearLayout.class);
        // Looked up once as a plain View so that the same object both fills the field through
        // castView and receives the listener; the message names the field and the method for Utils
        // error text.
        View view = Utils.findOptionalViewAsType(source, 2131362210, "field 'changePayment' and method 'onChangePaymentButtonClicked'", View.class);
        target.changePayment = Utils.castView(view, 2131362210, "field 'changePayment'", Button.class);
        changePaymentView = view;
        // DebouncingOnClickListener ignores a click that arrives while a previous one is still
        // pending, so a quick double tap reaches the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChangePaymentButtonClicked();
            }
        });
        target.title = Utils.findOptionalViewAsType(source, 2131365404, "field 'title'", TextView.class);
        target.progressBar = Utils.findOptionalViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
        // The local view variable is reused for each clickable view, and each value is stored in
        // its own field before it is reassigned.
        view = Utils.findOptionalViewAsType(source, 2131362213, "field 'btn_continue' and method 'onContinueButtonClicked'", View.class);
        target.btn_continue = Utils.castView(view, 2131362213, "field 'btn_continue'", Button.class);
        continueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onContinueButtonClicked();
            }
        });
        view = Utils.findOptionalViewAsType(source, 2131362208, "field 'cancelOrderButton' and method 'onCancelOrderButtonClicked'", View.class);
        target.cancelOrderButton = Utils.castView(view, 2131362208, "field 'cancelOrderButton'", Button.class);
        cancelOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelOrderButtonClicked();
            }
        });
        view = Utils.findOptionalViewAsType(source, 2131362209, "field 'cancelPaymentButton' and method 'onCancelPaymentButtonClicked'", View.class);
        target.cancelPaymentButton = Utils.castView(view, 2131362209, "field 'cancelPaymentButton'", Button.class);
        cancelPaymentView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onCancelPaymentButtonClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentFailureOptionsDialogActivity target = this.target;
        // A second call fails here; clearing target means the binding no longer holds the
        // activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
    }
}
