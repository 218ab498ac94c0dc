/*
 * Binds a scrolling form and exposes sixteen required views from its ScrollView root. These are
 * four text input layouts with their edit texts, a gender radio group with two options, two
 * buttons, a title, an error text and an inner ConstraintLayout. bind fetches all of them by ID
 * and fails on the first one that is absent. Both inflate overloads build the layout and delegate
 * to bind. Because the fields are final, a binding stays tied to the view tree it was built from.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;


public final class FormBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final HsTextInputLayout addressLayout;

  @NonNull
  public final TextInputEditText addressInput;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final HsTextInputLayout emailLayout;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final TextView error;

  @NonNull
  public final MaterialRadioButton femaleOption;

  @NonNull
  public final RadioGroup genderGroup;

  @NonNull
  public final HsTextInputLayout nameLayout;

  @NonNull
  public final TextInputEditText nameInput;

  @NonNull
  public final MaterialRadioButton maleOption;

  @NonNull
  public final HsTextInputLayout phoneLayout;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView title;

  private FormBinding(@NonNull ScrollView rootView, @NonNull HsTextInputLayout addressLayout,
      @NonNull TextInputEditText addressInput, @NonNull MaterialButton button,
      @NonNull ConstraintLayout content, @NonNull HsTextInputLayout emailLayout,
      @NonNull TextInputEditText emailInput, @NonNull TextView error,
      @NonNull MaterialRadioButton femaleOption, @NonNull RadioGroup genderGroup,
      @NonNull HsTextInputLayout nameLayout, @NonNull TextInputEditText nameInput,
      @NonNull MaterialRadioButton maleOption, @NonNull HsTextInputLayout phoneLayout,
      @NonNull TextInputEditText phoneInput, @NonNull MaterialButton secondaryButton,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressInput = addressInput;
    this.button = button;
    this.content = content;
    this.emailLayout = emailLayout;
    this.emailInput = emailInput;
    this.error = error;
    this.femaleOption = femaleOption;
    this.genderGroup = genderGroup;
    this.nameLayout = nameLayout;
    this.nameInput = nameInput;
    this.maleOption = maleOption;
    this.phoneLayout = phoneLayout;
    this.phoneInput = phoneInput;
    this.secondaryButton = secondaryButton;
    this.title = title;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormBinding bind(@NonNull View view) {
    int id;
    missingId: {
      id = R.id.button_01c3;
      MaterialButton button = ViewBindings.findChildViewById(view, id);
      if (button == null) {
        break missingId;
      }

      // Each field takes whatever view carries the ID fetched for it, so field names and IDs need
      // not match. secondaryButton comes from login_button here, and title further down comes from
      // error_text.
      id = R.id.login_button;
      MaterialButton secondaryButton = ViewBindings.findChildViewById(view, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(view, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText nameInput = ViewBindings.findChildViewById(view, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputEditText addressInput = ViewBindings.findChildViewById(view, id);
      if (addressInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText emailInput = ViewBindings.findChildViewById(view, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.phone_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(view, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      HsTextInputLayout nameLayout = ViewBindings.findChildViewById(view, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      HsTextInputLayout addressLayout = ViewBindings.findChildViewById(view, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      HsTextInputLayout emailLayout = ViewBindings.findChildViewById(view, id);
      if (emailLayout == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      HsTextInputLayout phoneLayout = ViewBindings.findChildViewById(view, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView title = ViewBindings.findChildViewById(view, id);
      if (title == null) {
        break missingId;
      }

      // content is a descendant found by ID and is distinct from the ScrollView that getRoot
      // returns.
      id = R.id.profile_parent_layout;
      ConstraintLayout content = ViewBindings.findChildViewById(view, id);
      if (content == null) {
        break missingId;
      }

      // The two options and the radio group are each fetched directly from the root, so all three
      // IDs must be present somewhere beneath it.
      id = R.id.radio_button_female;
      MaterialRadioButton femaleOption = ViewBindings.findChildViewById(view, id);
      if (femaleOption == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      MaterialRadioButton maleOption = ViewBindings.findChildViewById(view, id);
      if (maleOption == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup genderGroup = ViewBindings.findChildViewById(view, id);
      if (genderGroup == null) {
        break missingId;
      }

      // The root cast requires a ScrollView; any other view type throws ClassCastException after
      // all sixteen lookups have succeeded.
      return new FormBinding((ScrollView) view, addressLayout, addressInput, button, content,
          emailLayout, emailInput, error, femaleOption, genderGroup, nameLayout, nameInput, maleOption,
          phoneLayout, phoneInput, secondaryButton, title);
    }
    // id holds the last ID tried before the break, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attachToRoot false and adding the root afterwards means bind always receives
    // the form's own root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
