/*
 * Wires AccountActivity's three text fields and update button to the layout and routes taps on the
 * update and logout buttons to their handlers, then undoes this in unbind. Each lookup throws an
 * IllegalStateException naming the field or method when its id is missing or its view has the
 * wrong type. The logout button has no field on the activity, so its view is held only here for
 * removing its listener.
 */
package com.velrerex.android.web.v6.screens.account.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class AccountActivity_ViewBinding implements Unbinder
{
    private AccountActivity target;

    /**
     * Held so unbind can detach the click listener from the same view.
     */
    private View btnUpdateView;

    private View btnLogoutView;

    public AccountActivity_ViewBinding(final AccountActivity target, View source)
    {
        this.target = target;

        target.edtUserName = Utils.findRequiredViewAsType(source, R.id.edt_user_name, "field 'edtUserName'", EditText.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", EditText.class);
        View view;
        // One lookup serves both the btnUpdate field and its click handler.
        view = Utils.findRequiredView(source, R.id.btn_update, "field 'btnUpdate' and method 'onUpdateButtonClick'");
        target.btnUpdate = Utils.castView(view, R.id.btn_update, "field 'btnUpdate'", Button.class);
        btnUpdateView = view;
        // Debounced, so a quick second tap does not call onUpdateButtonClick again.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onUpdateButtonClick();
            }
        });
        // Click-only binding; the description names just the method because no field receives this
        // view.
        view = Utils.findRequiredView(source, R.id.btn_logout, "method 'onLogoutButtonClicked'");
        btnLogoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View p0)
            {
                target.onLogoutButtonClicked();
            }
        });
    }

    @Override
    public void unbind()
    {
        AccountActivity target = this.target;
        // The first unbind nulls the target, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtUserName = null;
        target.edtName = null;
        target.edtEmail = null;
        target.btnUpdate = null;

        // Listeners come off the stored views, since btnUpdate was just nulled and logout never
        // had a field.
        btnUpdateView.setOnClickListener(null);
        btnUpdateView = null;
        btnLogoutView.setOnClickListener(null);
        btnLogoutView = null;
    }
}
