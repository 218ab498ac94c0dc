/*
 * Dialog where a promo code is typed or supplied, with a PromoCodePresenter, held as
 * PromoInputView, deciding the outcome while this class only draws it through PromoCodeView
 * callbacks. onCreateView inflates and binds the layout, then builds the presenter and attaches
 * the code field to it. The apply and close buttons forward to the presenter. The presenter
 * answers with success, failure, empty, button and keyboard callbacks, and with
 * onPromoCodeApplied, which passes the resulting Order to the listener set through listener.
 */
package com.velrerex.android.web.v6.dialogs.fragment.promocode.view;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.dialogs.fragment.abstraction.BaseDialogFragment;
import com.velrerex.android.web.v6.io.model.Order;

import app.config5.KeyboardHelper;
import app.config5.ActivityDialogs;

import promo.ui.PromoCodeAppliedListener;
import promo.ui.PromoInputView;
import promo.ui.PromoCodeView;

import promopresenter.PromoCodePresenter;

public class AddPromoDialog extends BaseDialogFragment implements PromoCodeView {
    /**
     * Optional; when it is null, an applied order is dropped and nobody is told.
     */
    PromoCodeAppliedListener orderPromo;
    @BindView(R.id.dialog_add_promo_tv_note)
    TextView textViewNote;
    @BindView(R.id.dialog_add_promo_edt_text)
    EditText editTextPromoCode;
    @BindView(R.id.dialog_add_promo_btn_apply)
    Button btnApply;
    @BindView(R.id.iv_dialog_add_promo_info)
    ImageView imageViewInfo;
    @BindView(R.id.dialog_add_promo_layout_note)
    View layoutNote;
    private PromoInputView presenter;
    private View rootView;

    public AddPromoDialog listener(PromoCodeAppliedListener appliedListener) {
        this.orderPromo = appliedListener;
        return this;
    }

    public AddPromoDialog newInstance() {
        return new AddPromoDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        screenLoaded("other");
        rootView = inflater.inflate(R.layout.dialog_add_promo_code, container, false);
        ButterKnife.bind(this, this.rootView);
        presenter = new PromoCodePresenter(getActivity(), this);
        // The presenter is handed the EditText itself, not a copy of its text.
        presenter.attachInput(editTextPromoCode);
        return rootView;
    }


    @Override
    public boolean alive() {
        // True only while the fragment is added and has an activity, so the presenter can check
        // this before touching views.
        return getActivity() != null && isAdded();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The presenter is told after the base class has finished its own teardown.
        presenter.onDestroyView();
    }

    @OnClick()
    public void onCloseButtonClicked() {
        presenter.clearInput();
    }

    @Override
    public void onPromoInputFlagsChanged(int flags) {
        // ANDs the given flags with the current ones, so this can only clear flags: passing every
        // bit except STRIKE_THRU_TEXT_FLAG removes the strike-through set on failure and keeps the
        // rest.
        editTextPromoCode.setPaintFlags(flags & editTextPromoCode.getPaintFlags());
    }

    @Override
    public void onSubmitButtonTextChanged(String s) {
        btnApply.setText(s);
    }

    @Override
    public void onPromoCodeApplied(Order order) {
        if (orderPromo == null)
            return;
        orderPromo.onPromoCodeApplied(order);

    }

    @Override
    public void onPromoCodeEmpty() {
        layoutNote.setVisibility(View.GONE);
        editTextPromoCode.setBackgroundResource(R.drawable.bg_filed_normal);
    }

    @Override
    public void onPromoCodeFailed(boolean clearNote, String error) {
        // The note area changes only when clearNote is true, while the error background and
        // strike-through are applied in both cases.
        if (clearNote) {
            textViewNote.setText(error);
            imageViewInfo.setImageResource(R.drawable.ic_question_gray);
            layoutNote.setVisibility(View.VISIBLE);
            textViewNote.setTextColor(ContextCompat.getColor(getContext(), R.color.edit_text_boarder_negative));
        }
        editTextPromoCode.setBackgroundResource(R.drawable.bg_field_error);
        // OR adds strike-through without dropping any other paint flag already set.
        editTextPromoCode.setPaintFlags(editTextPromoCode.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onPromoCodeSuccess(String note) {
        textViewNote.setText(note);
        textViewNote.setTextColor(ContextCompat.getColor(getContext(), R.color.successBg));
        imageViewInfo.setImageResource(R.drawable.ic_check_green);
        editTextPromoCode.setBackgroundResource(R.drawable.bg_successful_field);
        layoutNote.setVisibility(View.VISIBLE);
        // The keyboard is hidden only on success; the failure path leaves it as it was.
        KeyboardHelper.getInstance().hideKeyboard(getContext(), editTextPromoCode);
    }

    @Override
    public void enableSubmitButton(boolean enabled) {
        // The look and the enabled state change together, so a disabled button never shows the
        // primary background.
        btnApply.setBackgroundResource(enabled ? R.drawable.bg_button_primary : R.drawable.bg_button_disabled);
        btnApply.setEnabled(enabled);
    }

    @Override
    public void onPromoCodeProvided(String promoCode) {
        // append adds to the existing text instead of replacing it, e.g. "AB" plus "12" gives
        // "AB12".
        editTextPromoCode.append(promoCode);
    }

    @Override
    public void onReady() {
        // Lets a note longer than the view scroll inside its TextView.
        textViewNote.setMovementMethod(new ScrollingMovementMethod());
    }

    @Override
    public void dismissDialog() {
        dismiss();
    }

    @OnClick()
    public void onSubmitButtonClicked() {
        // Surrounding spaces are removed before sending, e.g. " SAVE10 " goes as "SAVE10".
        presenter.setPromoCode(editTextPromoCode.getText().toString().trim());
    }

    @Override
    public void openKeyboard() {
        KeyboardHelper.getInstance().showKeyboard(getContext(), editTextPromoCode);
    }

    @Override
    public void toast(String message) {

        // A new ActivityDialogs is built around the current activity for each toast.
        new ActivityDialogs(getActivity()).showToast(message);
    }
}
