/*
 * Binds the dialog_cec_unavailable layout and exposes its two buttons, action and dismiss, as
 * typed fields. Both inflate overloads pass the inflated root to bind. bind looks up actionButton
 * first, then dismissButton, and builds the binding only when both are found. The root is kept so
 * getRoot can return it to whoever shows the dialog.
 */
package com.velrerex.helpcenter.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.helpcenter.R;
/**
 * View binding of layout/dialog_cec_unavailable.xml.
 */
public final class DialogCecUnavailableBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton dismissButton;

  private DialogCecUnavailableBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.button.MaterialButton actionButton, @NonNull com.google.android.material.button.MaterialButton dismissButton) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.dismissButton = dismissButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCecUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCecUnavailableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root itself. It is added to parent only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cec_unavailable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static DialogCecUnavailableBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labeled block, skipping the return, while id still holds
    // the id just looked up. For example, with actionButton present and dismissButton absent, the
    // error names dismissButton. With both absent, it names actionButton, because that lookup
    // comes first.
    missingId: {
      id = R.id.actionButton;
      com.google.android.material.button.MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      id = R.id.dismissButton;
      com.google.android.material.button.MaterialButton dismissButton = ViewBindings.findChildViewById(rootView, id);
      if (dismissButton == null) {
        break missingId;
      }
      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new DialogCecUnavailableBinding((android.widget.LinearLayout) rootView, actionButton, dismissButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
