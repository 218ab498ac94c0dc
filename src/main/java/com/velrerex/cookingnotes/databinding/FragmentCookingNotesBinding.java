/*
 * Holds the cooking notes layout's root LinearLayout, its title text and the HsMultilineInputBox
 * the customer types into. Both inflate overloads end in bind, which resolves the two views by id
 * once. A missing view stops binding with a NullPointerException naming its resource.
 */
package com.velrerex.cookingnotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.cookingnotes.R;
import com.velrerex.coreui.controls.HsMultilineInputBox;

/**
 * View binding for res/layout/fragment_cooking_notes_input.xml.
 */
public final class FragmentCookingNotesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final HsMultilineInputBox inputBox;

  private FragmentCookingNotesBinding(@NonNull LinearLayout rootView, @NonNull TextView title, @NonNull HsMultilineInputBox inputBox) {
    this.rootView = rootView;
    this.title = title;
    this.inputBox = inputBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCookingNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCookingNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root takes the parent's layout params without being attached. It is added by addView
    // only when asked, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cooking_notes_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCookingNotesBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view just
    // searched, title first and then input_box, so the error names the first absent one.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.input_box;
      HsMultilineInputBox inputBox = ViewBindings.findChildViewById(rootView, id);
      if (inputBox == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // LinearLayout.
      return new FragmentCookingNotesBinding((LinearLayout) rootView, title, inputBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
