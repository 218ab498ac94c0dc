/*
 * Binds the view_subscription_menu_mov layout: a logo, a tooltip icon and a minimum-order text
 * inside a ConstraintLayout root. inflate creates the tree, optionally adds it to a parent and
 * calls bind. bind checks the three ids in order and either returns the holder or throws naming
 * the first missing id.
 */
package subscription.binding;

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

import com.velrerex.subscription.R;


public final class SubscriptionMenuMovBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHsPlusLogo;

  @NonNull
  public final ImageView movTooltip;

  @NonNull
  public final TextView tvMinimumOrder;

  private SubscriptionMenuMovBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivHsPlusLogo, @NonNull ImageView movTooltip,
      @NonNull TextView tvMinimumOrder) {
    this.rootView = rootView;
    this.ivHsPlusLogo = ivHsPlusLogo;
    this.movTooltip = movTooltip;
    this.tvMinimumOrder = tvMinimumOrder;
  }

  @NonNull
  public static SubscriptionMenuMovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the branch below rather than by the inflater; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_menu_mov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionMenuMovBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If iv_hs_plus_logo is found but movTooltip is not, id is R.id.movTooltip at the break and
    // the message names it; tv_minimum_order is then never looked up.
    missingId: {
      id = R.id.iv_hs_plus_logo;
      ImageView ivHsPlusLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHsPlusLogo == null) {
        break missingId;
      }

      id = R.id.movTooltip;
      ImageView movTooltip = ViewBindings.findChildViewById(rootView, id);
      if (movTooltip == null) {
        break missingId;
      }

      id = R.id.tv_minimum_order;
      TextView tvMinimumOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumOrder == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new SubscriptionMenuMovBinding((ConstraintLayout) rootView, ivHsPlusLogo, movTooltip,
          tvMinimumOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
