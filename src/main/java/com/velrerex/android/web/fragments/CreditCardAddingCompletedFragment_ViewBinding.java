/*
 * Connects a CreditCardAddingCompletedFragment to its inflated layout. The constructor finds the
 * action button, message text, result image and progress bar by id, assigns them to the fragment
 * and routes button clicks to onButtonClicked, and unbind undoes all of it. The button view is
 * also kept in actionView so unbind can detach its click listener.
 */
package com.velrerex.android.web.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garvatro.R;
import com.velrerex.hs_core_ui.views.RoundedButton;

public class CreditCardAddingCompletedFragment_ViewBinding implements Unbinder {
    private CreditCardAddingCompletedFragment target;

    private View actionView;

    public CreditCardAddingCompletedFragment_ViewBinding(final CreditCardAddingCompletedFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description if the layout has no R.id.action
        // view, and castView then requires it to be a RoundedButton.
        view = Utils.findRequiredView(source, R.id.action, "field 'action' and method 'onButtonClicked'");
        target.action = Utils.castView(view, R.id.action, "field 'action'", RoundedButton.class);
        actionView = view;
        // DebouncingOnClickListener ignores taps that follow too closely on a previous one, so a
        // quick double tap reaches onButtonClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onButtonClicked();
            }
        });
        target.message = Utils.findRequiredViewAsType(source, R.id.fragment_add_payment_method_message, "field 'message'", TextView.class);
        target.resultImage = Utils.findRequiredViewAsType(source, R.id.fragment_add_payment_method_resultImageView, "field 'resultImage'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.fragment_add_payment_method_progress, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        CreditCardAddingCompletedFragment target = this.target;
        // A second unbind throws, because the first call clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.action = null;
        target.message = null;
        target.resultImage = null;
        target.progressBar = null;

        // Removing the listener drops the anonymous listener that holds the fragment, so the
        // button no longer calls into it.
        actionView.setOnClickListener(null);
        actionView = null;
    }
}
