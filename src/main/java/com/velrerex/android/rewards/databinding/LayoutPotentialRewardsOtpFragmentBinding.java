/*
 * Gives typed access to layout_potential_rewards_otp_fragment: a LinearLayout root, a TextView and
 * an ImageView. inflate passes the new tree to bind, which looks up both child ids in order and
 * builds the binding only when both exist.
 */
package com.velrerex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.android.rewards.R;

/**
 * View binding for res/layout/layout_potential_rewards_otp_fragment.xml.
 */
public final class LayoutPotentialRewardsOtpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView memo;

  @NonNull
  public final ImageView memoInfo;

  private LayoutPotentialRewardsOtpFragmentBinding(@NonNull LinearLayout rootView, @NonNull TextView memo, @NonNull ImageView memoInfo) {
    this.rootView = rootView;
    this.memo = memo;
    this.memoInfo = memoInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPotentialRewardsOtpFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPotentialRewardsOtpFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; a parent only lends
    // layout params, and attachToParent true requires it to be non-null.
    View root = inflater.inflate(R.layout.layout_potential_rewards_otp_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPotentialRewardsOtpFragmentBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup under way, so the message after the block names the one that
    // failed.
    int id;
    missingId: {
      id = R.id.memo;
      TextView memo = ViewBindings.findChildViewById(rootView, id);
      if (memo == null) {
        break missingId;
      }

      // Example: if memo_info is missing, memo is found, id stays R.id.memo_info, and the message
      // ends in id/memo_info.
      id = R.id.memo_info;
      ImageView memoInfo = ViewBindings.findChildViewById(rootView, id);
      if (memoInfo == null) {
        break missingId;
      }

      return new LayoutPotentialRewardsOtpFragmentBinding((LinearLayout) rootView, memo, memoInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
