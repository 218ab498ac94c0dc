/*
 * Binds a bottom sheet layout that holds a title, a message, a RadioGroup of options and a confirm
 * Button, all inside a LinearLayout root. inflate produces the tree and bind checks the four ids
 * in the order title, message, options, confirm. bind builds the binding only when each one
 * exists, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.velrerex.torlavio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.torlavio.R;

/** View binding of fragment_modification_options_bottom_sheet.xml: the choice of what to do when an item is unavailable */
public final class FragmentModificationOptionsBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final RadioGroup optionsContainer;

  @NonNull
  public final Button confirmButton;

  private FragmentModificationOptionsBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView titleView, @NonNull TextView messageView, @NonNull RadioGroup optionsContainer, @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.titleView = titleView;
    this.messageView = messageView;
    this.optionsContainer = optionsContainer;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentModificationOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentModificationOptionsBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; addView below attaches the root when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_modification_options_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static FragmentModificationOptionsBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here with id still set to the id just searched, skipping the
    // remaining lookups and the constructor.
    missingId: {
      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.messageView;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.optionsContainer;
      // The variable is typed RadioGroup, so a view with this id but of another type fails with
      // ClassCastException at this assignment, not with the missing-id exception.
      RadioGroup optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      return new FragmentModificationOptionsBottomSheetBinding((LinearLayout) rootView, titleView, messageView, optionsContainer, confirmButton);
    }
    // E.g. with confirmButton absent, three lookups succeed and the fourth breaks, so the message
    // ends in a name of the form package:id/confirmButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
