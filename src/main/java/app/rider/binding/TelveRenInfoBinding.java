/*
 * Binds a small layout showing an info icon, a number and a title. bind resolves the three
 * children by id and then reuses the root as container. The binding therefore exposes four public
 * views but makes only three lookups, so only those three can fail with a NullPointerException.
 */
package app.rider.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.rider.R;

public final class TelveRenInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView info;

  @NonNull
  public final TextView telveRenNumber;

  @NonNull
  public final TextView telveRenTitle;

  /**
   * The same object as the private root: getRoot and container return one ConstraintLayout
   * instance.
   */
  @NonNull
  public final ConstraintLayout container;

  private TelveRenInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView info,
      @NonNull TextView telveRenNumber, @NonNull TextView telveRenTitle,
      @NonNull ConstraintLayout container) {
    this.root = rootView;
    this.info = info;
    this.telveRenNumber = telveRenNumber;
    this.telveRenTitle = telveRenTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The root is cast to ConstraintLayout twice, once for container and once for the constructor. A
   * root of another type throws ClassCastException at the first cast, after the three lookups
   * pass.
   */
  @NonNull
  public static TelveRenInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // container is not looked up by id because findChildViewById searches only beneath rootView
      // and would never find the root itself.
      id = R.id.info;
      ImageView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.telveRenNumber;
      TextView telveRenNumber = ViewBindings.findChildViewById(rootView, id);
      if (telveRenNumber == null) {
        break missingId;
      }

      id = R.id.telveRenTitle;
      TextView telveRenTitle = ViewBindings.findChildViewById(rootView, id);
      if (telveRenTitle == null) {
        break missingId;
      }

      // The root view itself is also exposed as the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new TelveRenInfoBinding((ConstraintLayout) rootView, info, telveRenNumber,
          telveRenTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
