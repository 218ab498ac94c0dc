/*
 * Binds an info message row, a ConstraintLayout holding an icon and a text, to typed fields. There
 * is no inflate; bind is given an existing view, checks info_icon then info_message, and returns
 * the binding or throws naming the first one missing.
 */
package app.ui.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;


import com.velrerex.ixsavia.R;

public final class InfoMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoMessage;

  private InfoMessageBinding(@NonNull ConstraintLayout root, @NonNull ImageView infoIcon,
      @NonNull TextView infoMessage) {
    this.root = root;
    this.infoIcon = infoIcon;
    this.infoMessage = infoMessage;
  }

  @NonNull
  public static InfoMessageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_message;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      // The root cast happens only after both lookups pass, so a wrong root type surfaces as
      // ClassCastException, not the missing-view message.
      return new InfoMessageBinding((ConstraintLayout) rootView, infoIcon, infoMessage);
    }
    // With info_message absent the message ends in id/info_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return root;
  }
}
