/*
 * Binds the phone number entry layout: a LinearLayout holding an icon, a PhoneNumberField, an
 * error text view and a MaterialButton. Instances come only from bind, which checks the four ids
 * in order and throws for the first one that is absent. The inflate overloads just inflate the
 * layout before handing it to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * View binding for res/layout/fragment_input_phone_number.xml.
 */
public final class FragmentInputPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final PhoneNumberField phoneNumberField;

  @NonNull
  public final TextView tvRegisterMobileError;

  @NonNull
  public final MaterialButton button;

  private FragmentInputPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull PhoneNumberField phoneNumberField, @NonNull TextView tvRegisterMobileError, @NonNull MaterialButton button) {
    this.rootView = rootView;
    this.icon = icon;
    this.phoneNumberField = phoneNumberField;
    this.tvRegisterMobileError = tvRegisterMobileError;
    this.button = button;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's LinearLayout. Passing parent
    // only supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_input_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInputPhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.phone_number_field;
      // The assignment checks the class of the found view. A view with id phone_number_field that
      // is not a PhoneNumberField throws ClassCastException here, not the missing-view exception.
      PhoneNumberField phoneNumberField = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberField == null) {
        break missingId;
      }

      id = R.id.tv_register_mobile_error;
      TextView tvRegisterMobileError = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterMobileError == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Example: if button is absent but the other three views are present, control breaks out
      // with id equal to the button id, and the thrown message ends in that id's resource name.
      return new FragmentInputPhoneNumberBinding((LinearLayout) rootView, icon, phoneNumberField, tvRegisterMobileError, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
