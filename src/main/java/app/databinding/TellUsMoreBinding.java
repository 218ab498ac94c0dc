/*
 * Binds the tell_us_more layout: a ScrollView root holding seventeen descendants, namely a button,
 * three text inputs with three input layouts, a radio group with two radio buttons, five TextViews
 * and two containers. The one-argument inflate delegates to the three-argument form with no
 * parent, which inflates detached, optionally attaches and calls bind. bind finds each child in a
 * fixed order and passes them to the private constructor only after all seventeen are found, so
 * every public field is set once and non-null. A missing child stops the lookups and raises
 * NullPointerException with that child's resource name.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.velrerex.coreui.controls.HsTextInputLayout;


public final class TellUsMoreBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from ID login_button.
   */
  @NonNull
  public final MaterialButton submitButton;

  /**
   * Filled from ID error, which is distinct from errorText's ID error_text.
   */
  @NonNull
  public final TextView titleText;

  /**
   * Filled from ID name_input.
   */
  @NonNull
  public final TextInputEditText firstNameInput;

  /**
   * Filled from ID address_input.
   */
  @NonNull
  public final TextInputEditText lastNameInput;

  /**
   * Filled from ID email_input.
   */
  @NonNull
  public final TextInputEditText phoneInput;

  /**
   * Filled from ID name_layout.
   */
  @NonNull
  public final HsTextInputLayout firstNameLayout;

  /**
   * Filled from ID address_layout.
   */
  @NonNull
  public final HsTextInputLayout lastNameLayout;

  /**
   * Filled from ID email_layout.
   */
  @NonNull
  public final HsTextInputLayout phoneLayout;

  @NonNull
  public final TextView errorText;

  /**
   * Filled from ID radio_button_female; option2Radio takes radio_button_male.
   */
  @NonNull
  public final MaterialRadioButton option1Radio;

  @NonNull
  public final MaterialRadioButton option2Radio;

  /**
   * The group with ID radio_group_gender; bind checks it separately from the two radio buttons, so
   * all three must be found.
   */
  @NonNull
  public final RadioGroup optionGroup;

  /**
   * Filled from ID content_layout_0cdc, with footerLayout from footer_layout_0d9e.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final TextView labelThree;

  private TellUsMoreBinding(@NonNull ScrollView rootView, @NonNull MaterialButton submitButton,
      @NonNull TextView titleText, @NonNull TextInputEditText firstNameInput,
      @NonNull TextInputEditText lastNameInput, @NonNull TextInputEditText phoneInput,
      @NonNull HsTextInputLayout firstNameLayout, @NonNull HsTextInputLayout lastNameLayout,
      @NonNull HsTextInputLayout phoneLayout, @NonNull TextView errorText,
      @NonNull MaterialRadioButton option1Radio, @NonNull MaterialRadioButton option2Radio,
      @NonNull RadioGroup optionGroup, @NonNull ConstraintLayout contentLayout,
      @NonNull RelativeLayout footerLayout, @NonNull TextView labelOne, @NonNull TextView labelTwo,
      @NonNull TextView labelThree) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.firstNameLayout = firstNameLayout;
    this.lastNameLayout = lastNameLayout;
    this.phoneLayout = phoneLayout;
    this.errorText = errorText;
    this.option1Radio = option1Radio;
    this.option2Radio = option2Radio;
    this.optionGroup = optionGroup;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
  }

  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static TellUsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TellUsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the attach below happens once; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.tell_us_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TellUsMoreBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Seventeen lookups in field order; with label_two and label_three both absent, the message
    // names label_two, since the lookups stop at the first failure and label_three is never
    // searched.
    missingId: {
      id = R.id.login_button;
      MaterialButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The ID error here feeds titleText; errorText is looked up later from error_text.
      id = R.id.error;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.name_input;
      TextInputEditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.address_input;
      TextInputEditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.email_input;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.name_layout;
      HsTextInputLayout firstNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLayout == null) {
        break missingId;
      }

      id = R.id.address_layout;
      HsTextInputLayout lastNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLayout == null) {
        break missingId;
      }

      id = R.id.email_layout;
      HsTextInputLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.radio_button_female;
      MaterialRadioButton option1Radio = ViewBindings.findChildViewById(rootView, id);
      if (option1Radio == null) {
        break missingId;
      }

      id = R.id.radio_button_male;
      MaterialRadioButton option2Radio = ViewBindings.findChildViewById(rootView, id);
      if (option2Radio == null) {
        break missingId;
      }

      id = R.id.radio_group_gender;
      RadioGroup optionGroup = ViewBindings.findChildViewById(rootView, id);
      if (optionGroup == null) {
        break missingId;
      }

      id = R.id.content_layout_0cdc;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.footer_layout_0d9e;
      RelativeLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      id = R.id.label_one;
      TextView labelOne = ViewBindings.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = ViewBindings.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = ViewBindings.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      // The cast requires a ScrollView root; any other root type throws ClassCastException after
      // all lookups have succeeded.
      return new TellUsMoreBinding((ScrollView) rootView, submitButton, titleText, firstNameInput,
          lastNameInput, phoneInput, firstNameLayout, lastNameLayout, phoneLayout, errorText,
          option1Radio, option2Radio, optionGroup, contentLayout, footerLayout, labelOne, labelTwo,
          labelThree);
    }
    // Reached only via break, with id holding the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
