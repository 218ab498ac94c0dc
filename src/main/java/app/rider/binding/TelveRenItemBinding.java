/*
 * Binds a list-item layout made of an icon and a title. inflate builds the item from its resource
 * and passes the root to bind. bind requires both children and otherwise throws a
 * NullPointerException with the missing id's name.
 */
package app.rider.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.rider.R;

public final class TelveRenItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView telveRenIcon;

  @NonNull
  public final TextView title;

  private TelveRenItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView telveRenIcon,
      @NonNull TextView title) {
    this.root = rootView;
    this.telveRenIcon = telveRenIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * With attachToParent false, a given parent supplies layout params from the item's XML
   * attributes without adding the item. With true, the item is added at once through addView, so
   * parent must then be non-null.
   */
  @NonNull
  public static TelveRenItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rider_pin_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelveRenItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // The icon is searched first, so if both children are absent the exception names
      // R.id.telveRenIcon.
      id = R.id.telveRenIcon;
      ImageView telveRenIcon = ViewBindings.findChildViewById(rootView, id);
      if (telveRenIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; rootView must be a ConstraintLayout for this cast.
      return new TelveRenItemBinding((ConstraintLayout) rootView, telveRenIcon, title);
    }
    // The message names whichever of telveRenIcon or title was missing first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
