/*
 * Holds typed references to the CVV screen's views: the toolbar, the card icon, the card number
 * text, the CvvInputLayout with its text field, and the submit button, under a LinearLayout root.
 * Both inflate paths create the tree and end in bind, which resolves all six ids in order and
 * constructs the binding only once every one is found. A missing id produces a
 * NullPointerException whose message carries that id's resource name. A root of another type
 * produces a ClassCastException at construction.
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
 * View binding of layout/fragment_cvv.xml.
 */
public final class FragmentCvvBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final com.google.android.material.appbar.MaterialToolbar cvvToolbar;
  @NonNull
  public final android.widget.ImageView cardIconImageView;
  @NonNull
  public final android.widget.TextView cardNumber;
  /**
   * Typed as the app's own CvvInputLayout, and the assignment in bind casts to it, so a view of
   * another class under cvv_input_layout throws ClassCastException.
   */
  @NonNull
  public final com.velrerex.payment.screens.cvv.view.CvvInputLayout cvvInputLayout;
  /**
   * Bound by its own id rather than taken from cvvInputLayout, so both ids must exist in the
   * layout.
   */
  @NonNull
  public final com.google.android.material.textfield.TextInputEditText cvvInputEditText;
  @NonNull
  public final com.google.android.material.button.MaterialButton cvvSubmitButton;

  private FragmentCvvBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.appbar.MaterialToolbar cvvToolbar, @NonNull android.widget.ImageView cardIconImageView, @NonNull android.widget.TextView cardNumber, @NonNull com.velrerex.payment.screens.cvv.view.CvvInputLayout cvvInputLayout, @NonNull com.google.android.material.textfield.TextInputEditText cvvInputEditText, @NonNull com.google.android.material.button.MaterialButton cvvSubmitButton) {
    this.rootView = rootView;
    this.cvvToolbar = cvvToolbar;
    this.cardIconImageView = cardIconImageView;
    this.cardNumber = cardNumber;
    this.cvvInputLayout = cvvInputLayout;
    this.cvvInputEditText = cvvInputEditText;
    this.cvvSubmitButton = cvvSubmitButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCvvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching is done
    // explicitly afterwards, before bind runs.
    View root = inflater.inflate(R.layout.fragment_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static FragmentCvvBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the failed view; with
    // card_number absent, lookups stop there, and cvv_input_layout and later ids are never
    // searched.
    missingId: {
      id = R.id.cvv_toolbar;
      com.google.android.material.appbar.MaterialToolbar cvvToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cvvToolbar == null) {
        break missingId;
      }
      id = R.id.card_icon_image_view;
      android.widget.ImageView cardIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardIconImageView == null) {
        break missingId;
      }
      id = R.id.card_number;
      android.widget.TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }
      id = R.id.cvv_input_layout;
      com.velrerex.payment.screens.cvv.view.CvvInputLayout cvvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputLayout == null) {
        break missingId;
      }
      id = R.id.cvv_input_edit_text;
      com.google.android.material.textfield.TextInputEditText cvvInputEditText = ViewBindings.findChildViewById(rootView, id);
      if (cvvInputEditText == null) {
        break missingId;
      }
      id = R.id.cvv_submit_button;
      com.google.android.material.button.MaterialButton cvvSubmitButton = ViewBindings.findChildViewById(rootView, id);
      if (cvvSubmitButton == null) {
        break missingId;
      }
      return new FragmentCvvBinding((android.widget.LinearLayout) rootView, cvvToolbar, cardIconImageView, cardNumber, cvvInputLayout, cvvInputEditText, cvvSubmitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
