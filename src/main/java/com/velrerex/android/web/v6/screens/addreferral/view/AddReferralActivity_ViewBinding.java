package com.velrerex.android.web.v6.screens.addreferral.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds AddReferralActivity's views from source and wires btnVerify clicks to verifyReferral.
 * unbind reverses both.
 */
public class AddReferralActivity_ViewBinding implements Unbinder {
	private AddReferralActivity target;

	private View verifyButtonView;

	public AddReferralActivity_ViewBinding(AddReferralActivity target, View source) {
		this.target = target;

		target.toolbar = Utils.findRequiredViewAsType(source, 2131365242, "field 'toolbar'", Toolbar.class);
		target.codeLabel = Utils.findRequiredViewAsType(source, 2131365424, "field 'codeLabel'", TextView.class);
		target.edtReferral = Utils.findRequiredViewAsType(source, 2131362868, "field 'edtReferral'", EditText.class);
		// The button is looked up once and used for both the field and the click handler.
		// verifyButtonView keeps it so unbind can detach the listener.
		View btnVerifyView = Utils.findRequiredView(source, 2131362226, "field 'btnVerify' and method 'verifyReferral'");
		target.btnVerify = Utils.castView(btnVerifyView, 2131362226, "field 'btnVerify'", Button.class);
		verifyButtonView = btnVerifyView;
		// Debouncing drops rapid repeat taps, so a burst of clicks does not submit the code
		// several times.
		verifyButtonView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.verifyReferral();
			}
		});
		target.textViewNote = Utils.findRequiredViewAsType(source, 2131365160, "field 'textViewNote'", TextView.class);
		target.imageViewInfo = Utils.findRequiredViewAsType(source, 2131363317, "field 'imageViewInfo'", ImageView.class);
		target.layoutNote = Utils.findRequiredView(source, 2131363709, "field 'layoutNote'");
	}

	@Override
	public void unbind() {
		AddReferralActivity target = this.target;
		// The target is cleared on the first unbind, so a second call throws here.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.toolbar = null;
		target.codeLabel = null;
		target.edtReferral = null;
		target.btnVerify = null;
		target.textViewNote = null;
		target.imageViewInfo = null;
		target.layoutNote = null;

		verifyButtonView.setOnClickListener(null);
		verifyButtonView = null;
	}
}
