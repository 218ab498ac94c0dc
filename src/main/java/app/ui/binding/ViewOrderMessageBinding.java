/*
 * Gives typed access to the view_order_message layout, a ConstraintLayout root with a close icon
 * and a message text. bind resolves both required children in order. It returns a binding holding
 * them beside the root, or throws a NullPointerException naming the first id not found.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.hs_core_ui.R;

/**
 * Provides access to the views in the {@code view_order_message.xml} layout file.
 */
public final class ViewOrderMessageBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView messageText;

  private ViewOrderMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static ViewOrderMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root get parent's layout params.
    // Attaching happens only through addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_order_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderMessageBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // close_icon is checked before message_text, so when both are absent only close_icon is
    // reported. A break always carries the id just searched.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Reached only with both views found. The root must be a ConstraintLayout for this cast.
      return new ViewOrderMessageBinding((ConstraintLayout) rootView, closeIcon, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
