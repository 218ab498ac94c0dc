/*
 * Assigns the four views of UpdateAppActivity from the inflated layout and attaches click
 * listeners that call onNotNowClicked and onUpdateButtonClicked. unbind undoes all of this and may
 * run only once.
 */
package com.velrerex.android.web.v6.screens.updateapp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class UpdateAppActivity_ViewBinding implements Unbinder {
    private UpdateAppActivity target;

    /**
     * Kept only so that unbind can remove the listener set on it; updateButtonView serves the same
     * purpose.
     */
    private View notNowView;

    private View updateButtonView;

    public UpdateAppActivity_ViewBinding(final UpdateAppActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws an exception naming the field in the quoted text if the id
        // is missing from the layout or the view has the wrong type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tvMessage, "field 'tvMessage'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tvNotNow, "field 'tvNotNow' and method 'onNotNowClicked'");
        target.tvNotNow = Utils.castView(view, R.id.tvNotNow, "field 'tvNotNow'", TextView.class);
        notNowView = view;
        // The debouncing listener drops repeated clicks that arrive in quick succession, so a
        // double tap does not call the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onNotNowClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.btnUpdate, "field 'btnUpdate' and method 'onUpdateButtonClicked'");
        target.btnUpdate = Utils.castView(view, R.id.btnUpdate, "field 'btnUpdate'", Button.class);
        updateButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onUpdateButtonClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateAppActivity target = this.target;
        // A second unbind is rejected with an exception rather than ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields and listeners drops every reference to the activity, since each
        // anonymous listener holds the target.
        target.tvTitle = null;
        target.tvMessage = null;
        target.tvNotNow = null;
        target.btnUpdate = null;

        notNowView.setOnClickListener(null);
        notNowView = null;
        updateButtonView.setOnClickListener(null);
        updateButtonView = null;
    }
}
