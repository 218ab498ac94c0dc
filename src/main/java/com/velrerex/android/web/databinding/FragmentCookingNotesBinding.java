/*
 * Wraps a layout whose LinearLayout root holds one EditText for the notes. Either inflate overload
 * inflates the layout and hands its root to bind, which returns a binding with the input field or
 * throws naming the missing id.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/fragment_cooking_notes.xml.
 */
public final class FragmentCookingNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText cookingNotesInput;

  private FragmentCookingNotesBinding(@NonNull LinearLayout rootView, @NonNull EditText cookingNotesInput) {
    this.rootView = rootView;
    this.cookingNotesInput = cookingNotesInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build the root's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cooking_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookingNotesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cooking_notes_input;
      EditText cookingNotesInput = ViewBindings.findChildViewById(rootView, id);
      if (cookingNotesInput == null) {
        break missingId;
      }

      return new FragmentCookingNotesBinding((LinearLayout) rootView, cookingNotesInput);
    }
    // getResourceName turns the numeric id into its resource name, for example one ending in
    // id/cooking_notes_input, so the exception names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
