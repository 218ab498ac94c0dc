/*
 * Gives typed access to layout_potential_rewards_fragment: a LinearLayout root and one TextView.
 * inflate passes the new tree to bind, which finds the text view and builds the binding, or throws
 * naming its id.
 */
package com.velrerex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.rewards.R;

/**
 * View binding for res/layout/layout_potential_rewards_fragment.xml.
 */
public final class LayoutPotentialRewardsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView potentialRewardsText;

  private LayoutPotentialRewardsFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView potentialRewardsText) {
    this.rootView = rootView;
    this.potentialRewardsText = potentialRewardsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPotentialRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPotentialRewardsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so bind gets the root; a parent, if given, supplies layout params
    // and is added to by hand.
    View root = inflater.inflate(R.layout.layout_potential_rewards_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPotentialRewardsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the throw below can only name potential_rewards_text.
      id = R.id.potential_rewards_text;
      TextView potentialRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (potentialRewardsText == null) {
        break missingId;
      }

      // The cast to LinearLayout runs after the lookup and fails for any other root type.
      return new LayoutPotentialRewardsFragmentBinding((LinearLayout) rootView, potentialRewardsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
