/*
 * Runs the screen where the user enters a referral code. The views are bound here, the presenter
 * gets the text field and each verify click, and it drives the screen back through the
 * ReferralView callbacks. showError shows a red note, an info icon and a struck-through code.
 * showSuccess shows a green note and disables the input, after which a later verify click passes
 * true as the first argument to submitCode. The same activity result is set both on create and on
 * destroy.
 */
package com.velrerex.android.web.v6.screens.addreferral.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import base.BaseActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.dialogs.fragment.tos.view.ApproveTOSDialogFragment;
import com.velrerex.android.web.v6.io.model.PublicMessage;

import app.constants.ErrorCodes;

import app.referral.ReferralCodePresenter;

import app.referral.contract.ReferralPresenter;
import app.referral.contract.ReferralView;

import app.config5.AppUtils;
import util.ButtonLoadingHelper;
import app.config5.KeyboardHelper;

public class AddReferralActivity extends BaseActivity implements ReferralView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.add_referral_label)
    TextView codeLabel;
    @BindView(R.id.add_referral_input)
    EditText edtReferral;
    @BindView(R.id.add_referral_verify)
    Button btnVerify;
    @BindView(R.id.add_referral_note_text)
    TextView textViewNote;
    @BindView(R.id.add_referral_info_icon)
    ImageView imageViewInfo;
    @BindView(R.id.add_referral_note)
    View layoutNote;

    /**
     * Assigned in onCreate and used by every verify click, so it is null until onCreate has run.
     */
    private ReferralPresenter presenter;

    /**
     * Each call builds a fresh ButtonLoadingHelper for btnVerify; no helper instance is kept
     * between showLoading and hideLoading.
     */
    private void showLoading() {
        new ButtonLoadingHelper(this).showLoading(btnVerify);
    }

    private void hideLoading() {
        new ButtonLoadingHelper(this).hideLoading(btnVerify);
    }

    @Override
    public void showTermsOfService() {
        ApproveTOSDialogFragment fragment = ApproveTOSDialogFragment.newInstance();
        fragment.show(getSupportFragmentManager(), "tos_dialog_fragment");
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    public void setCodeLabel(String label) {
        codeLabel.setText(label);
    }

    /**
     * Entered through the presenter when a code is rejected; the note stays visible until
     * clearError hides it again.
     */
    @Override
    public void showError(String message) {
        KeyboardHelper.getInstance().hideKeyboard(this, edtReferral);
        hideLoading();

        layoutNote.setVisibility(View.VISIBLE);
        textViewNote.setText(message);
        textViewNote.setTextColor(ContextCompat.getColor(this, R.color.color_red_600));

        imageViewInfo.setImageResource(R.drawable.ic_info_red);

        // ORing in the bit keeps any other paint flags already on the field; clearError masks out
        // only this bit, so other flags survive both calls.
        edtReferral.setPaintFlags(edtReferral.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Falls back to label_yay_success_sub when the message or its text is null. The spinner is not
     * touched here, unlike in showError.
     */
    @Override
    public void showSuccess(PublicMessage message) {
        KeyboardHelper.getInstance().hideKeyboard(this, edtReferral);

        layoutNote.setVisibility(View.VISIBLE);

        textViewNote.setText(
                message != null && message.getMessage() != null ? message.getMessage() : getString(R.string.label_yay_success_sub));

        textViewNote.setTextColor(ContextCompat.getColor(this, R.color.color_green_600));

        imageViewInfo.setImageResource(R.drawable.ic_checkmark_green);

        // The disabled input is the accepted-code marker that verifyReferral reads through
        // isEnabled.
        edtReferral.setEnabled(false);
    }

    /**
     * The first flag is inverted into the button's enabled state. Example: (true, x) disables it
     * with label_verifying, (false, true) enables it with label_change, and (false, false) enables
     * it with label_verify.
     */
    private void setVerifyButtonState(boolean enabled, boolean editMode) {
        btnVerify.setEnabled(!enabled);
        btnVerify.setText(enabled ? getString(R.string.label_verifying) :
                (!editMode ? getString(R.string.label_verify) : getString(R.string.label_change)));
    }

    /**
     * While loading the button is busy and reads "verifying"; afterwards it reads "change" once a
     * code was accepted, "verify" otherwise.
     */
    @Override
    public void showLoading(boolean loading, boolean success) {
        if (loading) showLoading(); else hideLoading();
        setVerifyButtonState(loading, success);
    }

    @Override
    public void enableSubmit() {
        btnVerify.setEnabled(true);
    }

    @Override
    public void disableSubmit() {
        btnVerify.setEnabled(false);
    }

    @OnClick
    protected void verifyReferral() {
        // The first argument is true only after showSuccess has disabled the input; the text is
        // sent as typed, after the input filter set in onCreate.
        presenter.submitCode(!edtReferral.isEnabled(), edtReferral.getText().toString());
    }

    @Override
    public void clearError() {
        edtReferral.setPaintFlags(edtReferral.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
        layoutNote.setVisibility(View.GONE);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_add_referral);
        logScreenView("user_account");
        ButterKnife.bind(this);
        setupToolbar(toolbar, getString(R.string.title_referrals));

        // ButterKnife.bind must already have run, because the ReferralView callbacks the presenter
        // can invoke from init or bindEditText dereference the bound views.
        presenter = new ReferralCodePresenter(this, this);
        edtReferral.requestFocus();
        edtReferral.setFilters(new InputFilter[]{AppUtils.getInstance().createWhitespaceFilter()});

        presenter.init();
        presenter.bindEditText(edtReferral);

        // Setting the result here means it is already in place before close() finishes the
        // activity.
        setResult(ErrorCodes.ACTIVITY_RESULT.intValue());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        setResult(ErrorCodes.ACTIVITY_RESULT.intValue());
    }
}
