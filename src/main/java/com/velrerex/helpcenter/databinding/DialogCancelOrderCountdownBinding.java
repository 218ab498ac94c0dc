/*
 * Binds the cancel-order countdown dialog layout and exposes its time text and action button.
 * inflate builds the tree from dialog_cancel_order_countdown and hands the root to bind. bind
 * checks that each required child exists before it builds the binding.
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
 * View binding of layout/dialog_cancel_order_countdown.xml.
 */
public final class DialogCancelOrderCountdownBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.TextView timeText;
  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  private DialogCancelOrderCountdownBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView timeText, @NonNull com.google.android.material.button.MaterialButton actionButton) {
    this.rootView = rootView;
    this.timeText = timeText;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancelOrderCountdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancelOrderCountdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that it is the view returned. A true attachToParent then
    // adds it by hand, which throws if parent is null.
    View root = inflater.inflate(R.layout.dialog_cancel_order_countdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static DialogCancelOrderCountdownBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared throw. id still holds the
    // id looked up last, so if timeText is found but actionButton is not, the message names
    // actionButton.
    missingId: {
      id = R.id.timeText;
      android.widget.TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }
      id = R.id.actionButton;
      com.google.android.material.button.MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // If the root is not a LinearLayout, this cast throws ClassCastException.
      return new DialogCancelOrderCountdownBinding((android.widget.LinearLayout) rootView, timeText, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
