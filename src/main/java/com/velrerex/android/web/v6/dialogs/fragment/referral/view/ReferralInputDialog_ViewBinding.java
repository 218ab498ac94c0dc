/*
 * Connects ReferralInputDialog's annotated fields and click handlers to views in its inflated
 * layout, the way ButterKnife.bind does. The constructor looks up each required id in source,
 * casts it to the field's type and stores it on the dialog. For the apply and close views it also
 * installs click listeners that call the matching handler. unbind reverses all of this and can run
 * only once.
 */
package com.velrerex.android.web.v6.dialogs.fragment.referral.view;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.velrerex.android.web.R;


public class ReferralInputDialog_ViewBinding implements Unbinder {
  private ReferralInputDialog target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View applyButtonView;

  private View closeButtonView;

  public ReferralInputDialog_ViewBinding(final ReferralInputDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or has another view type; the quoted text
    // names the field in that error.
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textViewNote, "field 'textViewNote'", TextView.class);
    target.editTextReferralCode = Utils.findRequiredViewAsType(source, R.id.editTextReferralCode, "field 'editTextReferralCode'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both.
    view = Utils.findRequiredView(source, R.id.btnApply, "field 'btnApply' and method 'onApplyButtonClicked'");
    target.btnApply = Utils.castView(view, R.id.btnApply, "field 'btnApply'", Button.class);
    applyButtonView = view;
    // DebouncingOnClickListener ignores clicks that come in quick succession, so a double tap
    // calls onApplyButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onApplyButtonClicked();
      }
    });
    target.imageViewInfo = Utils.findRequiredViewAsType(source, R.id.imageViewInfo, "field 'imageViewInfo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.imageViewClose, "field 'imageViewClose' and method 'onCloseButtonClicked'");
    target.imageViewClose = Utils.castView(view, R.id.imageViewClose, "field 'imageViewClose'", ImageView.class);
    closeButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCloseButtonClicked();
      }
    });
    // layoutNote is a plain View, so no cast is needed.
    target.layoutNote = Utils.findRequiredView(source, R.id.layoutNote, "field 'layoutNote'");
  }

  @Override
  public void unbind() {
    ReferralInputDialog target = this.target;
    // A second call fails fast because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewNote = null;
    target.editTextReferralCode = null;
    target.btnApply = null;
    target.imageViewInfo = null;
    target.imageViewClose = null;
    target.layoutNote = null;

    // Removing the listeners drops their references to the dialog, so the views no longer call
    // into it after unbind.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    closeButtonView.setOnClickListener(null);
    closeButtonView = null;
  }
}
