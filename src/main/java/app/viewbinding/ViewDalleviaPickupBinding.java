/*
 * Binds a pickup view, which has a ConstraintLayout root, an icon, a section header, and a title
 * and description pair. inflate builds the tree from view_dallevia_pickup, and bind resolves the
 * four children. A binding is returned only when every child is present.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.dallevia.R;


public final class ViewDalleviaPickupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView pickupDescription;

  public final TextView pickupTitle;

  public final TextView sectionHeader;

  private ViewDalleviaPickupBinding(ConstraintLayout rootView, ImageView icon,
      TextView pickupDescription, TextView pickupTitle,
      TextView sectionHeader) {
    this.rootView = rootView;
    this.icon = icon;
    this.pickupDescription = pickupDescription;
    this.pickupTitle = pickupTitle;
    this.sectionHeader = sectionHeader;
  }

  /**
   * Lookups run icon, pickupDescription, pickupTitle, sectionHeader, and id always names the
   * lookup in progress. For example, if both the title and the header are absent, the exception
   * names pickupTitle because it is checked first.
   */
  public static ViewDalleviaPickupBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.pickupDescription;
      TextView pickupDescription = ViewBindings.findChildViewById(rootView, id);
      if (pickupDescription == null) {
        break missingId;
      }

      id = R.id.pickupTitle;
      TextView pickupTitle = ViewBindings.findChildViewById(rootView, id);
      if (pickupTitle == null) {
        break missingId;
      }

      id = R.id.sectionHeader;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. Another root type fails with ClassCastException
      // after all four lookups have succeeded.
      return new ViewDalleviaPickupBinding((ConstraintLayout) rootView, icon, pickupDescription,
          pickupTitle, sectionHeader);
    }
    // The int id is turned into its package:id/name string so the message shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewDalleviaPickupBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params. The root is attached below only if attachToParent is
    // true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_dallevia_pickup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns the ConstraintLayout that bind was given and cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
