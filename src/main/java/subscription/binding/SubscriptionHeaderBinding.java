/*
 * Binds the view_subscription_header layout: a back icon and a logo icon inside a ConstraintLayout
 * root, which also serves as contentLayout. inflate creates the tree, optionally adds it to a
 * parent and calls bind. bind either returns the holder or throws naming the first missing id.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.R;


public final class SubscriptionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself, so this field and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHsPlusLogo;

  private SubscriptionHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivHsPlusLogo) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivHsPlusLogo = ivHsPlusLogo;
  }

  @NonNull
  public static SubscriptionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the branch below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The back icon is checked first, then the logo; if both are absent, only iv_back is named,
    // because the block exits at the first failure.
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

      // A root that is not a ConstraintLayout throws ClassCastException here, after both lookups
      // have passed.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      return new SubscriptionHeaderBinding((ConstraintLayout) rootView, contentLayout, ivBack,
          ivHsPlusLogo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
