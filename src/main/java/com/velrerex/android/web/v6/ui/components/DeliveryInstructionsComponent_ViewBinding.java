/*
 * Connects a DeliveryInstructionsComponent to the views under a source view. The constructor looks
 * up each required view, stores it in the component's fields and installs listeners that call back
 * into the component, and unbind undoes all of it. Each view that gets a listener is kept in a
 * field here, so unbind can detach exactly what was attached.
 */
package com.velrerex.android.web.v6.ui.components;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velrerex.android.web.R;

public class DeliveryInstructionsComponent_ViewBinding implements Unbinder {
  private DeliveryInstructionsComponent target;

  private View editTextView;

  private TextWatcher textWatcher;

  private View checkboxView;

  private View titleView;

  private View descriptionView;

  @UiThread
  public DeliveryInstructionsComponent_ViewBinding(DeliveryInstructionsComponent target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing under source; the string names the field and
    // method that needed the view, for the error message.
    view = Utils.findRequiredView(source, R.id.delivery_instructions_edittext, "field 'deliveryInstructionsEditText' and method 'onDeliveryInstructionsEdited'");
    target.deliveryInstructionsEditText = Utils.castView(view, R.id.delivery_instructions_edittext, "field 'deliveryInstructionsEditText'", EditText.class);
    editTextView = view;
    // Only onTextChanged forwards, so the component sees every intermediate text as it is typed;
    // the other two callbacks do nothing.
    textWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onDeliveryInstructionsEdited(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(textWatcher);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onCheckboxChecked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckboxChecked(p1);
      }
    });
    view = Utils.findRequiredView(source, butterknife.R.id.title, "method 'onTextClicked'");
    titleView = view;
    // The debouncing listener drops clicks that arrive too soon after an earlier one, so a quick
    // double tap on the title flips the checkbox only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.description, "method 'onDescriptionClicked'");
    descriptionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDescriptionClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryInstructionsComponent target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deliveryInstructionsEditText = null;
    target.checkbox = null;

    ((TextView) editTextView).removeTextChangedListener(textWatcher);
    textWatcher = null;
    editTextView = null;
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
    titleView.setOnClickListener(null);
    titleView = null;
    descriptionView.setOnClickListener(null);
    descriptionView = null;
  }
}
