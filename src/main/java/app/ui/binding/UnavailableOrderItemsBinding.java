/*
 * Wraps the view_unavailable_order_items layout, a ConstraintLayout root with an info icon and a
 * message text. inflate creates the tree and hands it to bind. bind finds both required children
 * in order or throws, naming the first missing id.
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

public final class UnavailableOrderItemsBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView messageText;

  private UnavailableOrderItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView infoIcon, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.messageText = messageText;
  }

  @NonNull
  public static UnavailableOrderItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here. The addView below attaches when asked and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_unavailable_order_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UnavailableOrderItemsBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a miss reports its name
    int id;
    // info_icon is searched first, so if both views are missing the message names info_icon. If
    // only tv_items_unavailable_message is missing, id has already moved on to it before the
    // break.
    missingId: {
      id = R.id.info_icon;
      ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.tv_items_unavailable_message;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new UnavailableOrderItemsBinding((ConstraintLayout) rootView, infoIcon, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
