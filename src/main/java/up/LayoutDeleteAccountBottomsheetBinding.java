/*
 * Looks up the delete-account sheet's container and its two buttons once, so callers reach them as
 * typed fields. inflate builds the layout and hands its root to bind. bind searches for each
 * required id in turn and fails with the name of the first one that is absent, so every binding it
 * returns holds all three views.
 */
package up;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/layout_delete_account_bottomsheet.xml.
 */
public final class LayoutDeleteAccountBottomsheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerView;

  @NonNull
  public final MaterialButton buttonDelete;

  @NonNull
  public final MaterialButton buttonKeep;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private LayoutDeleteAccountBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout containerView, @NonNull MaterialButton buttonDelete, @NonNull MaterialButton buttonKeep) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.buttonDelete = buttonDelete;
    this.buttonKeep = buttonKeep;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against a container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAccountBottomsheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated with attachToRoot false and added by hand afterwards, so parent still supplies the
    // layout params. A true flag needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.layout_delete_account_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAccountBottomsheetBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out with id still holding the missing
    // view's id, which the lines below turn into a resource name for the message.
    missingId: {
      id = R.id.container_view;
      LinearLayout containerView = ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.button_delete;
      MaterialButton buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_keep;
      MaterialButton buttonKeep = ViewBindings.findChildViewById(rootView, id);
      if (buttonKeep == null) {
        break missingId;
      }

      return new LayoutDeleteAccountBottomsheetBinding((LinearLayout) rootView, containerView, buttonDelete, buttonKeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
