/*
 * Fills each view field of an AddReferralActivity from the given source view and routes
 * verify-button clicks to verifyReferral; unbind reverses both. Each Utils lookup throws when the
 * id is not found or the view has the wrong type, quoting the field name in the message, so a
 * failure midway leaves the earlier fields set. The verify button is also kept in a private field
 * so unbind can detach its listener after the activity's fields are nulled.
 */
package com.velrerex.android.web.v6.screens.addreferral.view;

import com.velrerex.android.web.R;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddReferralActivity_ViewBinding implements Unbinder {
	private AddReferralActivity target;

	private View verifyButtonView;

	public AddReferralActivity_ViewBinding(AddReferralActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
		target.codeLabel = Utils.findRequiredViewAsType(source, R.id.add_referral_label, "field 'codeLabel'", TextView.class);
		target.edtReferral = Utils.findRequiredViewAsType(source, R.id.add_referral_input, "field 'edtReferral'", EditText.class);
		// The button is looked up once as a plain View, cast for the btnVerify field, and the same
		// instance is kept for later listener removal.
		View btnVerifyView = Utils.findRequiredView(source, R.id.add_referral_verify, "field 'btnVerify' and method 'verifyReferral'");
		target.btnVerify = Utils.castView(btnVerifyView, R.id.add_referral_verify, "field 'btnVerify'", Button.class);
		verifyButtonView = btnVerifyView;
		// The debouncing listener drops clicks that arrive before the current one has been
		// handled, so a quick double tap calls verifyReferral once.
		verifyButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.verifyReferral();
			}
		});
		target.textViewNote = Utils.findRequiredViewAsType(source, R.id.add_referral_note_text, "field 'textViewNote'", TextView.class);
		target.imageViewInfo = Utils.findRequiredViewAsType(source, R.id.add_referral_info_icon, "field 'imageViewInfo'", ImageView.class);
		target.layoutNote = Utils.findRequiredView(source, R.id.add_referral_note, "field 'layoutNote'");
	}

	@Override
	public void unbind() {
		AddReferralActivity target = this.target;
		// A second unbind throws, because target is cleared on the first call.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.codeLabel = null;
		target.edtReferral = null;
		target.btnVerify = null;
		target.textViewNote = null;
		target.imageViewInfo = null;
		target.layoutNote = null;

		// Detached through the kept view, since target.btnVerify has already been nulled above.
		verifyButtonView.setOnClickListener(null);
		verifyButtonView = null;
	}
}
