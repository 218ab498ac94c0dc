/*
 * Binds the header layout: a ConstraintLayout root, exposed again as containerLayout, holding a
 * back image and a logo image. inflate builds the view tree from the layout and passes it to bind.
 * bind looks up both images in that order and throws NullPointerException naming the first one
 * absent. Fields are final and set once in the private constructor, so a binding keeps referring
 * to the tree it was built from.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class HplusHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHsPlusLogo;

  private HplusHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivHsPlusLogo) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.ivBack = ivBack;
    this.ivHsPlusLogo = ivHsPlusLogo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HplusHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false, so the inflater only borrows the parent's layout parameters.
    // The optional addView after it is the only attach step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_hplus_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HplusHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_hs_plus_logo;
      ImageView ivHsPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHsPlusLogo == null) {
        break missingId;
      }

      // This cast comes after both lookups. A missing child is therefore reported before a wrong
      // root type would surface as ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new HplusHeaderBinding((ConstraintLayout) rootView, containerLayout, ivBack,
          ivHsPlusLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
