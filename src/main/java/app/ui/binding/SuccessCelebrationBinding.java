/*
 * Binds the view_success_celebration layout: a ConstraintLayout root with an action button, a
 * center dialog, a header image, a Lottie animation view and a message text. The one-argument
 * inflate delegates with no parent and no attachment. Both inflate paths finish in bind, which
 * either finds all five children or throws, naming the first absent id.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.R;

public final class SuccessCelebrationBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ConstraintLayout centerDialog;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView messageText;

  private SuccessCelebrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton actionButton, @NonNull ConstraintLayout centerDialog,
      @NonNull AppCompatImageView headerIcon, @NonNull LottieAnimationView animationView,
      @NonNull TextView messageText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.centerDialog = centerDialog;
    this.headerIcon = headerIcon;
    this.animationView = animationView;
    this.messageText = messageText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessCelebrationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build the root's layout params from, so
    // the caller sets them when adding the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuccessCelebrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params. Attaching is the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_success_celebration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuccessCelebrationBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // id is set before each search, so every break carries the failing id to the throw. For
    // instance, with btn_action and center_dialog found but iv_header missing, the message names
    // iv_header and the remaining two are never searched.
    missingId: {
      id = R.id.btn_action;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.center_dialog;
      ConstraintLayout centerDialog = ViewBindings.findChildViewById(rootView, id);
      if (centerDialog == null) {
        break missingId;
      }

      id = R.id.iv_header;
      AppCompatImageView headerIcon = ViewBindings.findChildViewById(rootView, id);
      if (headerIcon == null) {
        break missingId;
      }

      id = R.id.lav_animation_view;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Only reached when all five lookups succeeded. The cast needs a ConstraintLayout root.
      return new SuccessCelebrationBinding((ConstraintLayout) rootView, actionButton, centerDialog,
          headerIcon, animationView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
