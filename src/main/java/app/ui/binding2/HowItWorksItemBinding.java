/*
 * Binds a small item layout with a ConstraintLayout root holding an icon and two text views.
 * inflate takes a parent and an attach flag: passing the parent while inflating gives the root
 * layout params of the parent's kind, and adding it is left to the flag. bind looks up the three
 * children in order and throws naming the first missing id.
 */
package app.ui.binding2;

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

import com.velrerex.ixsavia.R;


public final class HowItWorksItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name iconView does not match its id, iv_icon, so searching layouts by the field name
   * will not find it.
   */
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView tvHowItWorksBody;

  @NonNull
  public final TextView tvHowItWorksTitle;

  /**
   * Private, so every instance comes from bind with all three views checked.
   */
  private HowItWorksItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView,
      @NonNull TextView tvHowItWorksBody, @NonNull TextView tvHowItWorksTitle) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.tvHowItWorksBody = tvHowItWorksBody;
    this.tvHowItWorksTitle = tvHowItWorksTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HowItWorksItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.how_it_works_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HowItWorksItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works_body;
      TextView tvHowItWorksBody = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksBody == null) {
        break missingId;
      }

      id = R.id.tv_how_it_works_title;
      TextView tvHowItWorksTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHowItWorksTitle == null) {
        break missingId;
      }

      // The root is cast only after the three lookups succeed.
      return new HowItWorksItemBinding((ConstraintLayout) rootView, iconView, tvHowItWorksBody,
          tvHowItWorksTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
