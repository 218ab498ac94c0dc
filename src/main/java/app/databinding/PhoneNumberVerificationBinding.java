/*
 * Binds the phone-number verification layout. It covers back and close buttons, title and number
 * text, the OTP entry view, error and timer text with a circular progress indicator, and three
 * resend buttons. It also covers a privacy-policy checkbox and its text, a continue button, and
 * four ConstraintLayout groups. Both inflate overloads inflate the layout detached and pass the
 * root to bind, which resolves all eighteen children in a fixed order. bind either returns a
 * binding holding final references to them, with the root cast to ConstraintLayout, or throws a
 * NullPointerException naming the first ID it could not find.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.velrerex.android.web.v6.screens.login.v2.customview.otp.OTPView;

/**
 * View binding for res/layout/phone_number_verification.xml.
 */
public final class PhoneNumberVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final OTPView otpView;

  @NonNull
  public final TextView tvVerificationError;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final CircularProgressIndicator progressTimer;

  @NonNull
  public final MaterialButton btnResendSmsOnly;

  @NonNull
  public final MaterialButton btnResendSms;

  @NonNull
  public final MaterialButton btnResendCall;

  @NonNull
  public final MaterialCheckBox cbPrivacyPolicy;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final MaterialButton btnContinue;

  /**
   * A ConstraintLayout Group changes the visibility of the views it references; it has no children
   * of its own.
   */
  @NonNull
  public final Group groupTimer;

  @NonNull
  public final Group groupSmsOnly;

  @NonNull
  public final Group groupCallOrSms;

  @NonNull
  public final Group groupPrivacyPolicy;

  /**
   * Parameter order must match the argument order in bind's final return. Many parameters share a
   * type, such as the four MaterialButton and six TextView parameters, so a swap would compile
   * without error.
   */
  private PhoneNumberVerificationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack, @NonNull ImageView btnClose, @NonNull TextView tvTitle, @NonNull TextView tvPhoneNumber, @NonNull OTPView otpView, @NonNull TextView tvVerificationError, @NonNull TextView tvTimer, @NonNull CircularProgressIndicator progressTimer, @NonNull MaterialButton btnResendSmsOnly, @NonNull MaterialButton btnResendSms, @NonNull MaterialButton btnResendCall, @NonNull MaterialCheckBox cbPrivacyPolicy, @NonNull TextView tvPrivacyPolicy, @NonNull MaterialButton btnContinue, @NonNull Group groupTimer, @NonNull Group groupSmsOnly, @NonNull Group groupCallOrSms, @NonNull Group groupPrivacyPolicy) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnClose = btnClose;
    this.tvTitle = tvTitle;
    this.tvPhoneNumber = tvPhoneNumber;
    this.otpView = otpView;
    this.tvVerificationError = tvVerificationError;
    this.tvTimer = tvTimer;
    this.progressTimer = progressTimer;
    this.btnResendSmsOnly = btnResendSmsOnly;
    this.btnResendSms = btnResendSms;
    this.btnResendCall = btnResendCall;
    this.cbPrivacyPolicy = cbPrivacyPolicy;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.btnContinue = btnContinue;
    this.groupTimer = groupTimer;
    this.groupSmsOnly = groupSmsOnly;
    this.groupCallOrSms = groupCallOrSms;
    this.groupPrivacyPolicy = groupPrivacyPolicy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberVerificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach set to false lets the root get layout params from parent, while
    // attachment is left to the check below.
    View root = inflater.inflate(R.layout.phone_number_verification, parent, false);
    // parent is annotated @Nullable but must be non-null when attachToParent is true, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberVerificationBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the ID whose view was not
    // found.
    int id;
    // Every null lookup breaks out of this labelled block to the shared failure path below. The
    // block ends in a return, so control can leave it without a break only on success.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.otp_view;
      OTPView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.tv_verification_error;
      TextView tvVerificationError = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationError == null) {
        break missingId;
      }

      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.progress_timer;
      CircularProgressIndicator progressTimer = ViewBindings.findChildViewById(rootView, id);
      if (progressTimer == null) {
        break missingId;
      }

      // Each of the three resend buttons is required. A layout missing any one of them makes bind
      // fail, whichever of them is meant to be visible.
      id = R.id.btn_resend_sms_only;
      MaterialButton btnResendSmsOnly = ViewBindings.findChildViewById(rootView, id);
      if (btnResendSmsOnly == null) {
        break missingId;
      }

      id = R.id.btn_resend_sms;
      MaterialButton btnResendSms = ViewBindings.findChildViewById(rootView, id);
      if (btnResendSms == null) {
        break missingId;
      }

      id = R.id.btn_resend_call;
      MaterialButton btnResendCall = ViewBindings.findChildViewById(rootView, id);
      if (btnResendCall == null) {
        break missingId;
      }

      id = R.id.cb_privacy_policy;
      MaterialCheckBox cbPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If both btnContinue and group_timer were absent, the
      // message would name only btnContinue, because it is looked up first.
      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.group_timer;
      Group groupTimer = ViewBindings.findChildViewById(rootView, id);
      if (groupTimer == null) {
        break missingId;
      }

      id = R.id.group_sms_only;
      Group groupSmsOnly = ViewBindings.findChildViewById(rootView, id);
      if (groupSmsOnly == null) {
        break missingId;
      }

      id = R.id.group_call_or_sms;
      Group groupCallOrSms = ViewBindings.findChildViewById(rootView, id);
      if (groupCallOrSms == null) {
        break missingId;
      }

      id = R.id.group_privacy_policy;
      Group groupPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (groupPrivacyPolicy == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The arguments follow the constructor's
      // parameter order, and a root that is not a ConstraintLayout throws ClassCastException at
      // the cast.
      return new PhoneNumberVerificationBinding((ConstraintLayout) rootView, btnBack, btnClose, tvTitle, tvPhoneNumber, otpView, tvVerificationError, tvTimer, progressTimer, btnResendSmsOnly, btnResendSms, btnResendCall, cbPrivacyPolicy, tvPrivacyPolicy, btnContinue, groupTimer, groupSmsOnly, groupCallOrSms, groupPrivacyPolicy);
    }
    // The message uses the resource name rather than the integer, so the failure reads as the
    // layout ID that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
