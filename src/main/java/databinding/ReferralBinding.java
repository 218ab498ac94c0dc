/*
 * Binds the referral screen: a LinearLayout root holding an included toolbar, a CoordinatorLayout,
 * a subheading, a text input layout with its edit text, a submit button and an included progress
 * view. The toolbar and progress fields are bindings of their own. bind finds each included root
 * by id and hands it to that class's bind. Every other field is a direct view reference. Lookups
 * run in declaration order, and the first one that fails ends bind with an exception naming that
 * id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.RelativeProgressBinding;
import app.databinding.ToolbarLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrerex.referral.R;

/**
 * View binding for res/layout/referral.xml.
 */
public final class ReferralBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final CoordinatorLayout referralParentLayout;

  @NonNull
  public final TextView subheading;

  @NonNull
  public final TextInputLayout referralInputLayout;

  @NonNull
  public final TextInputEditText etReferralCode;

  @NonNull
  public final MaterialButton submitButton;

  @NonNull
  public final RelativeProgressBinding progressReferral;

  /**
   * Reached only from bind once every lookup and nested bind has succeeded, so each field is set.
   */
  private ReferralBinding(@NonNull LinearLayout rootView, @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull CoordinatorLayout referralParentLayout, @NonNull TextView subheading, @NonNull TextInputLayout referralInputLayout, @NonNull TextInputEditText etReferralCode, @NonNull MaterialButton submitButton, @NonNull RelativeProgressBinding progressReferral) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.referralParentLayout = referralParentLayout;
    this.subheading = subheading;
    this.referralInputLayout = referralInputLayout;
    this.etReferralCode = etReferralCode;
    this.submitButton = submitButton;
    this.progressReferral = progressReferral;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the view is added to it
    // explicitly below when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralBinding bind(@NonNull View rootView) {
    int id;
    // Each null check breaks out of this labeled block, skipping the return and falling through to
    // the throw. id is reassigned before every lookup, so it always holds the id whose lookup
    // failed.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped here. Anything thrown by
      // ToolbarLayoutBinding.bind propagates unchanged rather than through this method's
      // missing-id message.
      ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.referral_parent_layout;
      CoordinatorLayout referralParentLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralParentLayout == null) {
        break missingId;
      }

      id = R.id.subheading;
      TextView subheading = ViewBindings.findChildViewById(rootView, id);
      if (subheading == null) {
        break missingId;
      }

      id = R.id.referral_input_layout;
      TextInputLayout referralInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (referralInputLayout == null) {
        break missingId;
      }

      id = R.id.et_referral_code;
      TextInputEditText etReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (etReferralCode == null) {
        break missingId;
      }

      id = R.id.submit_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progress_referral;
      View progressReferralView = ViewBindings.findChildViewById(rootView, id);
      if (progressReferralView == null) {
        break missingId;
      }
      // Same pattern as the toolbar: the progress view's root is found by id first, then passed to
      // its own binding class.
      RelativeProgressBinding progressReferral = RelativeProgressBinding.bind(progressReferralView);

      return new ReferralBinding((LinearLayout) rootView, toolbarLayout, referralParentLayout, subheading, referralInputLayout, etReferralCode, submitButton, progressReferral);
    }
    // For example, if every view up to et_referral_code is found but submit_button is not, id is
    // R.id.submit_button here, and that resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
