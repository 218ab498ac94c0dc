/*
 * Shows the user's referral code and message and offers ways to share them. The presenter is
 * created and initialised in onCreate and supplies the texts through showReferral. Each share
 * button only forwards to the matching presenter method. A tap on copy first shows a confirmation
 * and then tells the presenter. The presenter is told of destruction before the activity's own
 * teardown.
 */
package com.velrerex.android.web.v6.screens.referralcode.view;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;

import base.BaseActivity;
import referralcodecontract.ReferralCodePresenter;
import referralcodecontract.ReferralCodeView;

public class ReferralCodeActivity extends BaseActivity implements ReferralCodeView {
    private ReferralCodePresenter presenter;
    @BindView(R.id.referral_code_text) TextView referralCode;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.referral_screen) ScrollView referral_screen;
    @BindView(R.id.referral_message_text) TextView referralMessage;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_refer_friends);
        logScreenView("user_account");
        ButterKnife.bind(this);
        this.setupToolbar(toolbar, getString(R.string.refer_a_friend));
        // The presenter is created after binding, so any showReferral call made during init finds
        // the text views in place.
        presenter = new ReferralCodePresenterImpl(this, this);
        presenter.init();
    }

    @Override protected void onDestroy() {
        // The presenter is released before super.onDestroy, while the views are still bound.
        presenter.onDestroy();
        super.onDestroy();
    }

    @OnClick protected void gmailShare() {
        presenter.shareViaGmail();
    }

    @OnClick protected void messageShare() {
        presenter.shareViaMessage();
    }

    @OnClick protected void whatsappShare() {
        presenter.shareViaWhatsapp();
    }

    @OnClick protected void moreShare() {
        presenter.shareViaOther();
    }

    @OnClick protected void copiedToClipboard() {
        // The copy confirmation is shown by the activity itself, before the presenter handles the
        // copy.
        getNotifier().showMessage(getString(R.string.referral_copied_to_clipboard));
        presenter.onCodeCopied();
    }

    @Override public void showReferral(String referral, String message) {
        referralCode.setText(referral);
        referralMessage.setText(message);
    }
}
