/*
 * Mirrors the collapsed info message binding but over info_message_view_expanded, where the text
 * is found by info_message_expanded and the icon keeps the id info_icon. inflate builds the layout
 * and delegates to bind, which throws a NullPointerException naming the first id it cannot find.
 */
package grocery.modification.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.groceryordermodification.R;


public final class InfoMessageExpandedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoMessage;

  private InfoMessageExpandedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView infoMessage) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoMessage = infoMessage;
  }

  @NonNull
  public static InfoMessageExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and a null parent is then
    // passed to addView.
    View root = inflater.inflate(R.layout.info_message_view_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfoMessageExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.info_message_expanded;
      TextView infoMessage = ViewBindings.findChildViewById(rootView, id);
      if (infoMessage == null) {
        break missingId;
      }

      // Binding a root that is not a ConstraintLayout throws ClassCastException here.
      return new InfoMessageExpandedBinding((ConstraintLayout) rootView, infoIcon, infoMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
