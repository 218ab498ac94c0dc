/*
 * Wraps a layout's title, subtitle, close button and chat button in one object. inflate builds the
 * view tree from the dialog layout resource and hands its root to bind. bind resolves the four
 * children by id and either returns a fully populated binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.rider.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.velrerex.rider.R;

public final class NewMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton closeButton;

  @NonNull
  public final MaterialButton viewChatButton;

  private NewMessageDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView subtitle,
      @NonNull TextView title, @NonNull MaterialButton closeButton,
      @NonNull MaterialButton viewChatButton) {
    this.root = rootView;
    this.subtitle = subtitle;
    this.title = title;
    this.closeButton = closeButton;
    this.viewChatButton = viewChatButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The layout is always inflated with attachToParent false and added afterwards, so parent only
   * supplies layout params for the root. When attachToParent is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static NewMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rider_new_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added to parent, so a missing child throws while the view
    // is already attached.
    return bind(root);
  }

  @NonNull
  public static NewMessageDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Field names differ from these ids: subtitle comes from R.id.bottomSheetSubtitle, title
      // from R.id.bottomSheetTitle and closeButton from R.id.close. A rename in the layout must
      // update these ids; the field names do not follow it.
      id = R.id.bottomSheetSubtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.bottomSheetTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.close;
      MaterialButton closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.viewChatButton;
      MaterialButton viewChatButton = ViewBindings.findChildViewById(rootView, id);
      if (viewChatButton == null) {
        break missingId;
      }

      return new NewMessageDialogBinding((ConstraintLayout) rootView, subtitle, title, closeButton,
          viewChatButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
