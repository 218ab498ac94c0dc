/*
 * A ButterKnife binder for LoginActivity that fills its package-visible view fields and wires
 * three click handlers. Clicks on the login button, the resend-PIN link and the resend-by-call
 * link go through DebouncingOnClickListener to performClick, resendPin and resendByCall. The
 * clicked views are kept here, because the two resend links have no field on the activity. Keeping
 * them lets unbind remove all three listeners and clear the fields. A second unbind throws,
 * because the target is already null.
 */
package com.velrerex.android.web.v6.screens.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public final class LoginActivity_ViewBinding implements Unbinder
{
    private LoginActivity target;
    /**
     * These views are kept only so unbind can detach their listeners.
     */
    private View loginButtonView;
    private View resendPinView;
    private View resendCallView;
    
    public LoginActivity_ViewBinding(final LoginActivity target, final View view) {
        this.target = target;
        target.phoneNumber = Utils.findRequiredViewAsType(view, R.id.phone_number, "field 'phoneNumber'", EditText.class);
        target.countriesSpinner = Utils.findRequiredViewAsType(view, R.id.country_codes_spinner, "field 'countriesSpinner'", AppCompatSpinner.class);
        // findRequiredView and castView are used separately because this one view is both a field
        // and a click target. The description names both, so a lookup error points at either use.
        final View loginView = Utils.findRequiredView(view, R.id.btn_login, "field 'login' and method 'performClick'");
        target.login = Utils.castView(loginView, R.id.btn_login, "field 'login'", Button.class);
        this.loginButtonView = loginView;
        // DebouncingOnClickListener ignores a further click that arrives before it re-enables
        // itself on a later main-thread pass, which guards against double submission.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                // target is the final constructor parameter, so the listener calls the activity
                // directly and does not depend on this.target, which unbind sets to null.
                target.performClick();
            }
        });
        target.loginLayout = Utils.findRequiredViewAsType(view, R.id.login_layout, "field 'loginLayout'", LinearLayout.class);
        target.verificationNumber = Utils.findRequiredViewAsType(view, R.id.edt_verification_number, "field 'verificationNumber'", EditText.class);
        target.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.resendLayout = Utils.findRequiredViewAsType(view, R.id.resend_layout, "field 'resendLayout'", RelativeLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(view, R.id.c_layout, "field 'scrollView'", ScrollView.class);
        target.stateImage = Utils.findRequiredViewAsType(view, R.id.state_image, "field 'stateImage'", ImageView.class);
        target.stateDescription = Utils.findRequiredViewAsType(view, R.id.state_description, "field 'stateDescription'", TextView.class);
        // The resend views are never stored on the activity, only here.
        final View resendPinButton = Utils.findRequiredView(view, R.id.resend_pin, "method 'resendPin'");
        this.resendPinView = resendPinButton;
        resendPinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.resendPin();
            }
        });
        final View resendCallButton = Utils.findRequiredView(view, R.id.resend_call_pin, "method 'resendByCall'");
        this.resendCallView = resendCallButton;
        resendCallButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View view) {
                target.resendByCall();
            }
        });
    }
    
    @Override
    public void unbind() {
        final LoginActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.phoneNumber = null;
            target.countriesSpinner = null;
            target.login = null;
            target.loginLayout = null;
            target.verificationNumber = null;
            target.toolbar = null;
            target.resendLayout = null;
            target.scrollView = null;
            target.stateImage = null;
            target.stateDescription = null;
            // Removing the listeners breaks the link from these views back to the activity through
            // the anonymous listeners; the view references are then dropped.
            this.loginButtonView.setOnClickListener(null);
            this.loginButtonView = null;
            this.resendPinView.setOnClickListener(null);
            this.resendPinView = null;
            this.resendCallView.setOnClickListener(null);
            this.resendCallView = null;
            return;
        }
        // Reaching this point means unbind already ran once.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
