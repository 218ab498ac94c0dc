/*
 * Binds ReferralCodeActivity's four view fields and its five click handlers to the layout. The
 * copy, Gmail, message, WhatsApp and more buttons each get their own debouncing listener that
 * calls one activity method. Each button's view is kept in a field here so unbind can detach it;
 * these buttons are click sources only, not fields of the activity. unbind clears the four fields,
 * detaches all five listeners and refuses a second call.
 */
package com.velrerex.android.web.v6.screens.referralcode.view;

import com.velrerex.android.web.R;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReferralCodeActivity_ViewBinding implements Unbinder {
  private ReferralCodeActivity target;

  /**
   * One field per click target, in the order they are bound below: copy, Gmail, message, WhatsApp,
   * more.
   */
  private View view2131364510;

  private View view2131363076;

  private View view2131363923;

  private View view2131365619;

  private View view2131363967;

  public ReferralCodeActivity_ViewBinding(final ReferralCodeActivity target, View source) {
    this.target = target;

    // The local view is reused for every lookup, so each result must be stored in its field before
    // the next lookup overwrites it.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.referral_screen = Utils.findRequiredViewAsType(source, R.id.referral_screen, "field 'referral_screen'", ScrollView.class);
    target.referralCode = Utils.findRequiredViewAsType(source, R.id.referral_code_text, "field 'referralCode'", TextView.class);
    target.referralMessage = Utils.findRequiredViewAsType(source, R.id.referral_message_text, "field 'referralMessage'", TextView.class);
    // Found with findRequiredView alone, with no cast, because only setOnClickListener is needed
    // on it.
    view = Utils.findRequiredView(source, R.id.referral_copy_code, "method 'copiedToClipboard'");
    view2131364510 = view;
    // Debouncing means a quick double tap triggers one copy confirmation, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copiedToClipboard();
      }
    });
    // The remaining share buttons follow the same pattern: look up, store, then attach a listener
    // that calls one method.
    view = Utils.findRequiredView(source, R.id.referral_share_gmail, "method 'gmailShare'");
    view2131363076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gmailShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_share_message, "method 'messageShare'");
    view2131363923 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.messageShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_share_whatsapp, "method 'whatsappShare'");
    view2131365619 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.whatsappShare();
      }
    });
    view = Utils.findRequiredView(source, R.id.referral_share_more, "method 'moreShare'");
    view2131363967 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.moreShare();
      }
    });
  }

  @Override
  public void unbind() {
    ReferralCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.referral_screen = null;
    target.referralCode = null;
    target.referralMessage = null;

    // Each listener is removed before its reference is dropped, so afterwards none of the five
    // buttons holds a listener that points back to the activity.
    view2131364510.setOnClickListener(null);
    view2131364510 = null;
    view2131363076.setOnClickListener(null);
    view2131363076 = null;
    view2131363923.setOnClickListener(null);
    view2131363923 = null;
    view2131365619.setOnClickListener(null);
    view2131365619 = null;
    view2131363967.setOnClickListener(null);
    view2131363967 = null;
  }
}
