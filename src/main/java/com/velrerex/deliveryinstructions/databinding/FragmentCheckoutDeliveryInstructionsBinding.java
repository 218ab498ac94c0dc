/*
 * Holds the checkout delivery instructions layout's root LinearLayout with five views: a checkbox,
 * title and description texts, and a text input layout with its edit text. Both inflate overloads
 * pass the new root to bind, which looks the five ids up in a fixed order and keeps each view in a
 * final field. Callers then reach the checkbox and the typed instructions through these fields
 * without searching the tree.
 */
package com.velrerex.deliveryinstructions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.velrerex.deliveryinstructions.R;

/**
 * View binding for res/layout/fragment_checkout_delivery_instructions.xml.
 */
public final class FragmentCheckoutDeliveryInstructionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox checkbox;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextInputLayout inputLayoutInstructions;

  @NonNull
  public final TextInputEditText editTextInstructions;

  private FragmentCheckoutDeliveryInstructionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox checkbox, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull TextInputLayout inputLayoutInstructions, @NonNull TextInputEditText editTextInstructions) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.inputLayoutInstructions = inputLayoutInstructions;
    this.editTextInstructions = editTextInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutDeliveryInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is inflated against the parent only for its layout params and is never attached
    // by the inflater. addView attaches it when asked, which fails if parent is null.
    View root = inflater.inflate(R.layout.fragment_checkout_delivery_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutDeliveryInstructionsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run checkbox, titleText, description_text, input_layout_instructions, then
    // edit_text_instructions. The first that returns null breaks out with id naming it, so a
    // layout missing both the checkbox and the edit text reports only the checkbox.
    missingId: {
      id = R.id.checkbox;
      MaterialCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.input_layout_instructions;
      TextInputLayout inputLayoutInstructions = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutInstructions == null) {
        break missingId;
      }

      id = R.id.edit_text_instructions;
      // The edit text is searched from the root, not from inputLayoutInstructions, so it is found
      // wherever it sits beneath the root.
      TextInputEditText editTextInstructions = ViewBindings.findChildViewById(rootView, id);
      if (editTextInstructions == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new FragmentCheckoutDeliveryInstructionsBinding((LinearLayout) rootView, checkbox, titleText, descriptionText, inputLayoutInstructions, editTextInstructions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
