/*
 * Wraps the reward item layout and gives typed, non-null access to its title text and redeem
 * button. Both inflate overloads end in bind, which looks up each child by id and builds the
 * binding only when all are found, so no instance ever holds a missing view.
 */
package com.velrerex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.rewards.R;
import com.velrerex.android.rewards.customview.RedeemButton;

/**
 * View binding for res/layout/reward_item.xml.
 */
public final class RewardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final RedeemButton redeemButton;

  /**
   * Private, so bind is the only way to get an instance, and each argument has already passed its
   * null check there.
   */
  private RewardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView title, @NonNull RedeemButton redeemButton) {
    this.rootView = rootView;
    this.title = title;
    this.redeemButton = redeemButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attaching, because attaching here would make the inflater
    // return parent instead of the layout root that bind needs; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardItemBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried: if title is found but redeem_button is not, the break leaves
    // R.id.redeem_button for the message below.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.redeem_button;
      RedeemButton redeemButton = ViewBindings.findChildViewById(rootView, id);
      if (redeemButton == null) {
        break missingId;
      }

      return new RewardItemBinding((ConstraintLayout) rootView, title, redeemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
