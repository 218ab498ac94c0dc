/*
 * Binds the premium vendors section: a ConstraintLayout root with a headline text, a RecyclerView
 * of vendors, a section icon and a constraint Group. inflate builds the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding only when all four
 * are found. Otherwise it throws, naming the first id that is absent.
 */
package app.pickup.bindings;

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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerex.pickup_vendor_listing.R;


public final class PremiumPickupVendorsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView headlineTxtview;

  @NonNull
  public final RecyclerView premiumVendorsRecycler;

  @NonNull
  public final ImageView sectionIcon;

  /**
   * A ConstraintLayout Group references other views by id. Changing its visibility also changes
   * the visibility of the views it references.
   */
  @NonNull
  public final Group titleViewGroup;

  private PremiumPickupVendorsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headlineTxtview, @NonNull RecyclerView premiumVendorsRecycler,
      @NonNull ImageView sectionIcon, @NonNull Group titleViewGroup) {
    this.rootView = rootView;
    this.headlineTxtview = headlineTxtview;
    this.premiumVendorsRecycler = premiumVendorsRecycler;
    this.sectionIcon = sectionIcon;
    this.titleViewGroup = titleViewGroup;
  }

  @NonNull
  public static PremiumPickupVendorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it without
    // a check.
    View root = inflater.inflate(R.layout.premium_pickup_vendors_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order headline_txtview, premium_vendors_recycler, section_icon,
   * title_view_group. The root is cast to ConstraintLayout only in the final constructor call,
   * after every lookup has succeeded.
   */
  @NonNull
  public static PremiumPickupVendorsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.headline_txtview;
      TextView headlineTxtview = ViewBindings.findChildViewById(rootView, id);
      if (headlineTxtview == null) {
        break missingId;
      }

      id = R.id.premium_vendors_recycler;
      RecyclerView premiumVendorsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (premiumVendorsRecycler == null) {
        break missingId;
      }

      id = R.id.section_icon;
      ImageView sectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (sectionIcon == null) {
        break missingId;
      }

      // A Group is a View subclass, so it is found with the same lookup as the ordinary child
      // views.
      id = R.id.title_view_group;
      Group titleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleViewGroup == null) {
        break missingId;
      }

      return new PremiumPickupVendorsBinding((ConstraintLayout) rootView, headlineTxtview,
          premiumVendorsRecycler, sectionIcon, titleViewGroup);
    }
    // getResourceName returns the full name in the form package:id/entry, for example one ending
    // in id/section_icon, which makes the message easy to match to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
