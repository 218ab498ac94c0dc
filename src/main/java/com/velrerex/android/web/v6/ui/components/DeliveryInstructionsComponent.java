/*
 * Shows a checkbox that reveals a free-text delivery instructions field, and reports both the
 * toggle and each text edit to an optional Callbacks listener. Clicks on the title and the
 * description flip the checkbox. Every checked change goes through setInstructionsVisible, which
 * hides and empties the field when the box is unchecked. Disabling through enableView first clears
 * the input and then greys out the whole view tree.
 */
package com.velrerex.android.web.v6.ui.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import app.view3.BaseFrameLayout;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.velrerex.android.web.R;

import app.view.ViewStateListener;

public class DeliveryInstructionsComponent extends BaseFrameLayout implements ViewStateListener {

    @BindView(com.velrerex.android.web.R.id.delivery_instructions_edittext) EditText deliveryInstructionsEditText;
    @BindView(R.id.checkbox) CheckBox checkbox;

    private Callbacks callbacks;

    public DeliveryInstructionsComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context, R.layout.view_delivery_instructions);
    }

    @Override
    protected void inflateLayout(Context context, @LayoutRes int layout) {
        super.inflateLayout(context, layout);

        // The listener is attached after the super call, because the edit text field can be used
        // only once the layout has been inflated and bound.
        deliveryInstructionsEditText.setOnEditorActionListener(this::onEditorAction);
    }

    private void clearInput() {
        checkbox.setChecked(false);
        deliveryInstructionsEditText.setText(null);
    }

    /**
     * Enables or disables every descendant, but only leaf views get their alpha changed; nested
     * containers keep theirs.
     */
    private void setEnabledRecursive(ViewGroup container, boolean enable) {
        container.setEnabled(enable);

        for (int i = 0 ; i < container.getChildCount() ; i++) {
            View child = container.getChildAt(i);
            if (child instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) child, enable);
            } else {
                child.setEnabled(enable);
                updateChildAlpha(enable, child);
            }
        }
    }
    @Override
    public void enableView(boolean enable) {
        // Clearing first unchecks the box, which through the checked listener hides and empties
        // the field and reports the toggle before the views are disabled.
        if (!enable) clearInput();

        setEnabledRecursive(this, enable);
    }

    private void updateChildAlpha(boolean enable, View child) {
        // Disabled leaves fade to 0.4, except the view with id title, which stays fully opaque.
        child.setAlpha(enable || child.getId() == R.id.title ? 1f : 0.4f);
    }

    @Override
    public void fillWith(boolean isChecked, String string) {
        // The checkbox is set first so that its listener updates visibility before the text is
        // written. In the other order, unchecking would wipe the text that had just been set.
        checkbox.setChecked(isChecked);
        deliveryInstructionsEditText.setText(string);
    }

    @OnClick protected void onDescriptionClicked() {
        checkbox.setChecked(!checkbox.isChecked());
        onCheckboxChecked(checkbox.isChecked());
    }

    @OnClick protected void onTextClicked() {
        checkbox.setChecked(!checkbox.isChecked());
        onCheckboxChecked(checkbox.isChecked());
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            deliveryInstructionsEditText.clearFocus();
            // Moving focus to the checkbox takes it off the text field. Returning false still lets
            // the editor run its default handling of the action.
            checkbox.requestFocus();
        }
        return false;
    }

    private void notifyTextChanged(String text) {
        // With no callbacks set, edits are not reported anywhere.
        if (callbacks != null) callbacks.onInstructionsChanged(text);
    }

    private void setInstructionsVisible(boolean visible) {
        if (callbacks != null) callbacks.onCheckboxToggled(visible);
        // Emptying the text also fires the text watcher, so unchecking reports the toggle first
        // and then an empty instruction.
        if (!visible) deliveryInstructionsEditText.setText(null);
        deliveryInstructionsEditText.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @OnCheckedChanged protected void onCheckboxChecked(boolean on) {
        setInstructionsVisible(on);
    }

    @OnTextChanged protected void onDeliveryInstructionsEdited(CharSequence text) {
        notifyTextChanged(text.toString());
    }

    public void setCallbacks(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    public interface Callbacks {
        void onCheckboxToggled(boolean nowChecked);
        void onInstructionsChanged(String instruction);
    }
}
