/*
 * Each presenter starts one load of referral data in init and stores the code and share message in
 * fields, which every share and copy action reads at the time of the tap. The app-specific share
 * methods target one app through a package or URI scheme. They fall back to the system chooser in
 * startOrShareSheet when nothing can handle the intent. onDestroy clears the pending load.
 */
package com.velrerex.android.web.v6.screens.referralcode.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.factory4.NetworkComponentProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import referral3.ReferralData;
import referralcodecontract.ReferralCodePresenter;
import referralcodecontract.ReferralCodeView;

/**
 * Loads the user's referral code and share message from the referral API and hands the message
 * to Gmail, SMS, WhatsApp or the system share sheet; a copied code goes to the clipboard.
 */
public class ReferralCodePresenterImpl implements ReferralCodePresenter {

    private final Activity activity;
    private final ReferralCodeView view;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Both fields keep these initial values until the referral data arrives, so a share or copy
     * before then sends them.
     */
    private String referralCode = "";
    private String shareMessage = "";

    public ReferralCodePresenterImpl(Activity activity, ReferralCodeView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void init() {
        disposables.add(((NetworkComponentProvider) activity.getApplicationContext())
                .networkComponent()
                .referralApi()
                .loadReferralData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onReferralLoaded, error -> { }));
    }

    @Override
    public void onDestroy() {
        // clear disposes the pending load but, unlike dispose, leaves the container usable.
        disposables.clear();
    }

    private void onReferralLoaded(ReferralData data) {
        // A result arriving while the activity is finishing is dropped without touching the fields
        // or the view.
        if (activity.isFinishing()) {
            return;
        }
        referralCode = data.getReferralCode();
        shareMessage = data.getShareMessage();
        view.showReferral(referralCode, data.getDescription());
    }

    @Override
    public void shareViaGmail() {
        // SENDTO with a mailto: URI and the Gmail package matches only Gmail. Without it,
        // startActivity throws ActivityNotFoundException and the chooser opens.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_TEXT, shareMessage)
                .setPackage("com.google.android.gm");
        startOrShareSheet(intent);
    }

    @Override
    public void shareViaMessage() {
        // No package is set, so any app handling smsto: can take it. The text goes in the sms_body
        // extra rather than EXTRA_TEXT.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"))
                .putExtra("sms_body", shareMessage);
        startOrShareSheet(intent);
    }

    @Override
    public void shareViaWhatsapp() {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareMessage)
                .setPackage("com.whatsapp");
        startOrShareSheet(intent);
    }

    @Override
    public void shareViaOther() {
        activity.startActivity(Intent.createChooser(shareIntent(), null));
    }

    @Override
    public void onCodeCopied() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A missing clipboard service means nothing is copied.
            clipboard.setPrimaryClip(ClipData.newPlainText("referral_code", referralCode));
        }
    }

    private Intent shareIntent() {
        return new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, shareMessage);
    }

    /**
     * Falls back to the system share sheet when the chosen app is not installed.
     */
    private void startOrShareSheet(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            shareViaOther();
        }
    }
}
