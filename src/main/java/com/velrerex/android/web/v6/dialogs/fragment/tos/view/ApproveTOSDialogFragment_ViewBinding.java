/*
 * Wires ApproveTOSDialogFragment's annotated fields and handlers to its layout, the way
 * ButterKnife.bind does. The constructor finds each required view, casts it and stores it on the
 * fragment. It installs debouncing click listeners for the link, the button and the checkbox
 * legend, plus a checked-change listener for the checkbox. The legend is found only for its click
 * handler and is never stored in a fragment field. unbind clears the fields and removes every
 * listener, and can run only once.
 */
package com.velrerex.android.web.v6.dialogs.fragment.tos.view;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.ui.views.RoundedInputView;
import com.velrerex.hs_core_ui.views.RoundedButton;


public class ApproveTOSDialogFragment_ViewBinding implements Unbinder {
  private ApproveTOSDialogFragment target;

  /**
   * The link, legend, button and checkbox views are kept only so unbind can detach their
   * listeners.
   */
  private View linkView;

  private View checkboxLegendView;

  private View buttonView;

  private View checkboxView;

  public ApproveTOSDialogFragment_ViewBinding(final ApproveTOSDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description names the field and the
    // handler it serves.
    view = Utils.findRequiredView(source, R.id.link, "field 'link' and method 'onLinkClicked'");
    target.link = Utils.castView(view, R.id.link, "field 'link'", TextView.class);
    linkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinkClicked();
      }
    });
    target.explanation = Utils.findRequiredViewAsType(source, R.id.explanation, "field 'explanation'", TextView.class);
    target.errorMessage = Utils.findRequiredViewAsType(source, R.id.errorMessage, "field 'errorMessage'", TextView.class);
    target.input = Utils.findRequiredViewAsType(source, R.id.input, "field 'input'", RoundedInputView.class);
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", RoundedButton.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClicked();
      }
    });
    target.dialogBack = Utils.findRequiredView(source, R.id.dialogBack, "field 'dialogBack'");
    target.errorBack = Utils.findRequiredView(source, R.id.errorBack, "field 'errorBack'");
    target.errorGroup = Utils.findRequiredViewAsType(source, R.id.errorGroup, "field 'errorGroup'", Group.class);
    view = Utils.findRequiredView(source, R.id.checkbox, "field 'checkbox' and method 'onSendCopyChecked'");
    target.checkbox = Utils.castView(view, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    checkboxView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onSendCopyChecked(p0, p1);
      }
    });
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    // The legend has no field, so only the method is named and only the view reference is kept.
    view = Utils.findRequiredView(source, R.id.checkboxLegend, "method 'onCheckBoxLegendClicked'");
    checkboxLegendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCheckBoxLegendClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ApproveTOSDialogFragment target = this.target;
    // A second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.link = null;
    target.explanation = null;
    target.errorMessage = null;
    target.input = null;
    target.button = null;
    target.dialogBack = null;
    target.errorBack = null;
    target.errorGroup = null;
    target.checkbox = null;
    target.progressBar = null;

    // Removing every listener, including the checkbox's checked-change listener, stops the views
    // from calling into the fragment after unbind.
    linkView.setOnClickListener(null);
    linkView = null;
    checkboxLegendView.setOnClickListener(null);
    checkboxLegendView = null;
    buttonView.setOnClickListener(null);
    buttonView = null;
    ((CompoundButton) checkboxView).setOnCheckedChangeListener(null);
    checkboxView = null;
  }
}
