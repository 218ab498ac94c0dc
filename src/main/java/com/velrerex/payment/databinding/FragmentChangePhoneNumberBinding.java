/*
 * Holds typed references to the phone number input layout and its text field, the continue button
 * and the progress bar of the change-phone-number fragment layout, rooted in a FrameLayout.
 * inflate builds the tree and hands it to bind. bind checks the four ids in a fixed order and
 * returns a binding only when all are present; otherwise it throws for the first one missing.
 * Callers reach the root through getRoot, typed as FrameLayout.
 */
package com.velrerex.payment.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.payment.R;
/**
 * View binding of layout/fragment_change_phone_number.xml.
 */
public final class FragmentChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final android.widget.FrameLayout rootView;
  @NonNull
  public final com.google.android.material.textfield.TextInputLayout phoneNumberInputLayout;
  /**
   * Looked up by its own id, separately from phoneNumberInputLayout, so the layout must give the
   * text field that id.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText phoneNumberInput;
  @NonNull
  public final com.google.android.material.button.MaterialButton continueButton;
  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar progressView;

  private FragmentChangePhoneNumberBinding(@NonNull android.widget.FrameLayout rootView, @NonNull com.google.android.material.textfield.TextInputLayout phoneNumberInputLayout, @NonNull com.google.android.material.textfield.TextInputEditText phoneNumberInput, @NonNull com.google.android.material.button.MaterialButton continueButton, @NonNull androidx.core.widget.ContentLoadingProgressBar progressView) {
    this.rootView = rootView;
    this.phoneNumberInputLayout = phoneNumberInputLayout;
    this.phoneNumberInput = phoneNumberInput;
    this.continueButton = continueButton;
    this.progressView = progressView;
  }

  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument false keeps LayoutInflater from attaching the root; parent only shapes
    // the root's layout params, and attaching happens below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static FragmentChangePhoneNumberBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; if both continue_button and
    // progress_view were absent, the exception names only continue_button, since id still holds it
    // at the break.
    missingId: {
      id = R.id.phone_number_input_layout;
      com.google.android.material.textfield.TextInputLayout phoneNumberInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputLayout == null) {
        break missingId;
      }
      id = R.id.phone_number_input;
      com.google.android.material.textfield.TextInputEditText phoneNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInput == null) {
        break missingId;
      }
      id = R.id.continue_button;
      com.google.android.material.button.MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }
      id = R.id.progress_view;
      androidx.core.widget.ContentLoadingProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }
      // Reached only when all four views are non-null, which is what lets the fields be final and
      // NonNull.
      return new FragmentChangePhoneNumberBinding((android.widget.FrameLayout) rootView, phoneNumberInputLayout, phoneNumberInput, continueButton, progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
