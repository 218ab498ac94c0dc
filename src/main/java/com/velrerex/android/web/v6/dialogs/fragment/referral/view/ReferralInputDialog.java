/*
 * Shows a dialog where the user types a referral code and applies it. A presenter holds the rules
 * and this fragment only draws what it is told. onCreateView binds the views, builds
 * ReferralInputPresenter and passes it the fragment arguments. The presenter then calls back
 * through ReferralInputView methods such as init, onReferralFromArgs and
 * onReferralCodeStatusChanged to fill and restyle the form. Button taps go to the presenter; close
 * posts a fragment result before dismissing, and onDestroyView hands the host's listener to the
 * presenter.
 */
package com.velrerex.android.web.v6.dialogs.fragment.referral.view;

import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import referral.contract.ReferralInputActions;
import referral.contract.ReferralInputView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.dialogs.fragment.abstraction.BaseDialogFragment;
import com.velrerex.android.web.v6.io.model.PublicMessage;

import app.config5.KeyboardHelper;

import referral.presenter.ReferralInputPresenter;

public class ReferralInputDialog extends BaseDialogFragment implements ReferralInputView {
    @BindView(R.id.editTextReferralCode) EditText editTextReferralCode;
    @BindView(R.id.btnApply) Button btnApply;

    @BindView(R.id.imageViewInfo) ImageView imageViewInfo;
    @BindView(R.id.textViewNote) TextView textViewNote;

    @BindView(R.id.imageViewClose) ImageView imageViewClose;
    @BindView(R.id.layoutNote) View layoutNote;

    /**
     * Host callback, set only when the attaching context implements ReferralListener; it stays
     * null otherwise and is still passed as is to the presenter.
     */
    private ReferralListener onReferral;
    private View rootView;

    private ReferralInputActions presenter;

    @Override
    public void close(Boolean isApplied) {
        // The parent FragmentManager receives the outcome under key "referralResult", as boolean
        // "isApplied", before dismiss() closes the dialog.
        Bundle result = new Bundle();
        result.putBoolean("isApplied", isApplied);
        getParentFragmentManager().setFragmentResult("referralResult", result);

        dismiss();
    }

    /**
     * Returns a fresh dialog, not this one, whose arguments hold the code under "referral_code";
     * onCreateView later passes those arguments to initFromBundle.
     */
    public ReferralInputDialog newInstance(String code) {
        ReferralInputDialog dialog = new ReferralInputDialog();
        Bundle args = new Bundle();
        args.putString("referral_code", code);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof ReferralListener) {
            onReferral = (ReferralListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screenLoaded("other");
        rootView = inflater.inflate(R.layout.dialog_referral_input, container, false);
        // Binding comes first, so the bound fields are already set when initFromBundle runs and
        // any view callbacks it triggers use them.
        ButterKnife.bind(ReferralInputDialog.this, rootView);
        presenter = new ReferralInputPresenter(getActivity(), this);
        presenter.initFromBundle(getArguments());
        return rootView;
    }

    @OnClick(R.id.imageViewClose)
    public void onCloseButtonClicked() {
        presenter.onCancelClicked();
    }

    @OnClick(R.id.btnApply)
    public void onApplyButtonClicked() {
        presenter.onSubmitClicked(editTextReferralCode.getText().toString());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onReferral may be null here when the host activity does not implement ReferralListener.
        presenter.deliverResult(onReferral);
    }

    @Override
    public void enableSendButton(boolean isEnable) {
        // The drawable and the enabled state change together, so the button only looks active when
        // taps reach onApplyButtonClicked.
        btnApply.setBackgroundResource(isEnable ? R.drawable.ic_note_save_enabled : R.drawable.ic_note_save_disabled);
        btnApply.setEnabled(isEnable);
    }

    @Override
    public void init() {
        // The presenter attaches to the code field before the soft keyboard is opened on it.
        presenter.bindInputs(editTextReferralCode);
        KeyboardHelper.getInstance().showKeyboard(activity(), editTextReferralCode);
    }

    @Override
    public void onPaintFlags(int flags) {
      // A bitwise AND keeps only current flags also set in flags, so this can remove a flag but
      // never add one, for example passing ~Paint.STRIKE_THRU_TEXT_FLAG clears the strike-through.
      editTextReferralCode.setPaintFlags(editTextReferralCode.getPaintFlags() & flags);
    }

    @Override
    public void onReferralFromArgs(String code) {
        editTextReferralCode.setText(code);
    }

    @Override
    public void onReferralCodeStatusChanged(boolean shouldShowKeyboard, int codeInputBackgroundRes,
                                            int infoImageRes, int textColor, String text,
                                            boolean addUnderLine, boolean isEnable) {
        // Callbacks can arrive after the fragment is detached; returning early avoids resolving
        // colors or using the keyboard without an activity.
        if (getActivity() == null || !isAdded()) return;

        // The note row is hidden when shouldShowKeyboard is true and shown when it is false.
        layoutNote.setVisibility(shouldShowKeyboard ? View.GONE : View.VISIBLE);
        editTextReferralCode.setBackgroundResource(codeInputBackgroundRes);
        imageViewInfo.setImageResource(infoImageRes);
        // textColor is a color resource id, resolved against the activity here.
        textViewNote.setTextColor(ContextCompat.getColor(activity(), textColor));
        textViewNote.setText(text);
        // Strike-through is only ever added on this path; onPaintFlags is the one that can take it
        // off.
        if(addUnderLine) editTextReferralCode.setPaintFlags(editTextReferralCode.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//Text strike-through
        // Here isEnable only decides whether the keyboard is hidden; it does not change the apply
        // button.
        if(isEnable) KeyboardHelper.getInstance().hideKeyboard(activity(), editTextReferralCode);
    }

    @Override
    public void applyButtonTextChanged(String text) {
        btnApply.setText(text);
    }


    /**
     * Implemented by the host activity; onAttach picks it up through an instanceof check.
     */
    public interface ReferralListener {
        void showMessage(PublicMessage publicMessage);
    }

}
