/*
 * Holds the two children of fragment_subscription_mov, a ShimmerFrameLayout and a
 * SubscriptionMovBottomPanel, under a FrameLayout root. inflate creates the tree and bind resolves
 * shimmer_frame, then movView. bind returns a binding only when both exist, and otherwise throws a
 * NullPointerException that names the first missing id.
 */
package com.velrerex.subscription.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.velrerex.subscription.R;
import com.velrerex.subscription.screens.view.SubscriptionMovBottomPanel;

/**
 * View binding for res/layout/fragment_subscription_mov.xml.
 */
public final class FragmentSubscriptionMovBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  @NonNull
  public final SubscriptionMovBottomPanel movView;

  private FragmentSubscriptionMovBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmerFrame, @NonNull SubscriptionMovBottomPanel movView) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
    this.movView = movView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubscriptionMovBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubscriptionMovBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but no attach gives the root parent-derived layout params. The addView
    // below runs only when attachToParent is true, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subscription_mov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubscriptionMovBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error: if both views are absent the message names
      // shimmer_frame, since the block breaks before movView is looked up.
      id = R.id.shimmer_frame;
      ShimmerFrameLayout shimmerFrame = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrame == null) {
        break missingId;
      }

      id = R.id.movView;
      SubscriptionMovBottomPanel movView = ViewBindings.findChildViewById(rootView, id);
      if (movView == null) {
        break missingId;
      }

      return new FragmentSubscriptionMovBinding((FrameLayout) rootView, shimmerFrame, movView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
