/*
 * Wraps the fragment_verify_phone_number layout so callers reach its phone entry field, error text
 * and continue button through typed fields instead of repeated id lookups. Either inflate overload
 * builds the view tree and passes it to bind, which looks up each required child by id in a fixed
 * order and throws on the first one absent. The object only holds these references and keeps no
 * other state.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.screens.login.v2.customview.phonenumber.PhoneNumberField;

/**
 * View binding for res/layout/fragment_verify_phone_number.xml.
 */
public final class FragmentVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot; bind casts the given root to FrameLayout,
   * so any other root type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final PhoneNumberField phoneNumberField;

  @NonNull
  public final TextView tvRegisterMobileError;

  @NonNull
  public final MaterialButton btnContinue;

  private FragmentVerifyPhoneNumberBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout container, @NonNull PhoneNumberField phoneNumberField, @NonNull TextView tvRegisterMobileError, @NonNull MaterialButton btnContinue) {
    this.rootView = rootView;
    this.container = container;
    this.phoneNumberField = phoneNumberField;
    this.tvRegisterMobileError = tvRegisterMobileError;
    this.btnContinue = btnContinue;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, so the root keeps
    // none and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater only so it can create matching layout params; attaching
    // happens separately below, so a caller passing attachToParent true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so when a lookup breaks out, id still names that
    // first missing view and the remaining ids are never checked.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      PhoneNumberField phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.tv_register_mobile_error;
      TextView tvRegisterMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobileError == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      MaterialButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      return new FragmentVerifyPhoneNumberBinding((FrameLayout) rootView, container, phoneNumberField, tvRegisterMobileError, btnContinue);
    }
    // getResourceName turns the numeric id into its full resource name so the message shows a
    // readable entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
