/*
 * Binds a vendors section whose ConstraintLayout root holds a headline TextView, a RecyclerView, a
 * section icon and a constraint Group. inflate creates the tree and optionally attaches it, then
 * calls bind. bind resolves the four children by id in sequence and returns a holder. If any id
 * cannot be found, it throws with the resource name of the first one.
 */
package app.talnebex.binding;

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

import com.velrerex.qc_talnebex.R;

public final class PremiumVendorsViewBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView headlineTextView;

  public final RecyclerView premiumVendorsRecycler;

  public final ImageView sectionIcon;

  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references at once.
   */
  public final Group titleViewGroup;

  private PremiumVendorsViewBinding(ConstraintLayout rootView, TextView headlineTextView,
      RecyclerView premiumVendorsRecycler, ImageView sectionIcon, Group titleViewGroup) {
    this.rootView = rootView;
    this.headlineTextView = headlineTextView;
    this.premiumVendorsRecycler = premiumVendorsRecycler;
    this.sectionIcon = sectionIcon;
    this.titleViewGroup = titleViewGroup;
  }

  @NonNull
  public static PremiumVendorsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ConstraintLayout root; the parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.premium_vendors_view_qc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumVendorsViewBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The field headlineTextView is filled from the id headline_txtview; field names and ids
      // need not match.
      id = R.id.headline_txtview;
      TextView headlineTextView = ViewBindings.findChildViewById(rootView, id);
      if (headlineTextView == null) {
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

      id = R.id.title_view_group;
      // Group is a View subclass, so it is found like any other child.
      Group titleViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleViewGroup == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException.
      return new PremiumVendorsViewBinding((ConstraintLayout) rootView, headlineTextView,
          premiumVendorsRecycler, sectionIcon, titleViewGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
