/*
 * Shows a terms-of-service approval dialog whose logic lives in ZendaTecDialogPresenter, with this
 * fragment as the InputDialogView that it drives. Views are bound in onCreateView. The presenter
 * is created and initialized in onViewCreated, then receives the Dialog in onStart, which runs
 * later, so presenter is set by then. Taps on the link, the checkbox, its legend and the button go
 * to presenter methods, while the presenter calls back through the view methods to toggle
 * progress, errors, input and the button. Any edit to the input hides the error group.
 */
package com.velrerex.android.web.v6.dialogs.fragment.tos.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.dialogs.fragment.abstraction.BaseDialogFragment;
import com.velrerex.android.web.v6.ui.views.RoundedInputView;
import com.velrerex.hs_core_ui.views.RoundedButton;

import app.ui.dialog.PaymentDialogView;
import app.ui.dialog.InputDialogView;

import app.dialog.ZendaTecDialogPresenter;

import app.config5.AppUtils;

import app.analytics3.EventTracker;

public class ApproveTOSDialogFragment extends BaseDialogFragment implements InputDialogView, TextWatcher {
    @BindView(R.id.input) RoundedInputView input;
    @BindView(R.id.checkbox) CheckBox checkbox;
    @BindView(R.id.link) TextView link;
    @BindView(R.id.explanation) TextView explanation;
    @BindView(R.id.button) RoundedButton button;
    @BindView(R.id.dialogBack) View dialogBack;
    @BindView(R.id.errorGroup) Group errorGroup;
    @BindView(R.id.errorMessage) TextView errorMessage;
    @BindView(R.id.errorBack) View errorBack;
    @BindView(R.id.progressBar) ProgressBar progressBar;
    /**
     * Null until onViewCreated; the click and checked handlers can only fire once views exist, by
     * which point it is set.
     */
    private PaymentDialogView presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_approve_tos, container, false);
        ButterKnife.bind(ApproveTOSDialogFragment.this, view);
        return view;
    }

    @OnClick(R.id.link)
    void onLinkClicked() {
        // Logs the tap with an empty bundle, then asks the presenter to dismiss.
        EventTracker.getInstance().sendEvent(requireContext(), "terms_link_clicked", new Bundle(), false);
        presenter.dismissView();
    }

    @OnClick(R.id.checkboxLegend)
    void onCheckBoxLegendClicked() {
        // Toggling the box from its legend goes through the checked-change listener, so
        // onSendCopyChecked runs just as for a direct tap.
        checkbox.setChecked(!checkbox.isChecked());
    }

    @OnCheckedChanged(R.id.checkbox)
    void onSendCopyChecked(CompoundButton checkBox, boolean isChecked) {
        // The checked state goes to presenter.setLoading; elevation is 7 dp converted to pixels
        // when checked and 0 when unchecked.
        presenter.setLoading(isChecked);
        checkBox.setElevation(isChecked ? AppUtils.getInstance().dpToPx(getActivity(), 7.0F) : 0.0F);
    }

    @OnClick(R.id.button)
    void onButtonClicked() {
        presenter.showView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onViewCreated has already run, so presenter exists when it receives the Dialog.
        presenter.setDialog(getDialog());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreateView has bound the views by now, so init and the background calls below can use
        // them.
        presenter = new ZendaTecDialogPresenter(getActivity(), this);
        presenter.init();
        dialogBack.setBackground(presenter.createBackground(Color.WHITE));
        errorBack.setBackground(presenter.createBackground(ContextCompat.getColor(getActivity(), R.color.app_alpha_error_color)));
        // Registering this fragment as the text watcher makes afterTextChanged run on each edit of
        // the input.
        input.addTextWatcher(this).setImeOptions(EditorInfo.IME_ACTION_DONE).setTextAppearance(32);
        // This fires onSendCopyChecked only if the box was checked; presenter is already created,
        // so that call is fine.
        checkbox.setChecked(false);
        EventTracker.getInstance().sendEvent(requireContext(), "terms_dialog_shown", new Bundle(), false);
    }

    @Override
    public boolean isSendCopyChecked() {
        return checkbox.isChecked();
    }

    @Override
    public void showProgress(boolean isShow) {
        progressBar.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void disableInput() {
        input.disable();
    }

    @Override
    public void showErrorMessage(boolean isShow) {
        errorGroup.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showInput(boolean isShow) {
        input.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void enableButton(boolean isEnable) {
        button.setButtonEnabled(isEnable);
    }

    @Override
    public void onIntent(Intent intent) {
        startActivity(intent);
    }

    @Override
    public EditText getInput() {
        return input.getInput();
    }

    @Override
    public String getInputValue() {
        return input.getValue();
    }

    @Override
    public void setInputValue(String value) {
        input.setText(value);
    }

    @Override
    public void dismissDialog() {
        // Allowing state loss lets the dialog close even after the host has saved its state, where
        // plain dismiss() would throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void updateErrorMessage(String message) {
        errorMessage.setText(message);
    }

    /**
     * Only afterTextChanged does work; this callback and onTextChanged are required by TextWatcher
     * but left empty.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any edit hides the error group, so an error shows only until the user changes the text.
        showErrorMessage(false);
    }

    /**
     * No arguments are set; the fragment reads none.
     */
    public static ApproveTOSDialogFragment newInstance() {
        return new ApproveTOSDialogFragment();
    }

}
