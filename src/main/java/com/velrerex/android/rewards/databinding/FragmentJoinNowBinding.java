/*
 * Gives typed access to the fragment_join_now layout: a ConstraintLayout root and five child
 * views. inflate hands the inflated tree to bind, which finds each child id in order and
 * constructs the binding only when all five exist; the first absent id is reported by name in a
 * NullPointerException.
 */
package com.velrerex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.rewards.R;

/**
 * View binding for res/layout/fragment_join_now.xml.
 */
public final class FragmentJoinNowBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and set only from views bind found, so they are never null after
   * construction.
   */
  @NonNull
  public final CardView cvCloseButtonContainer;

  @NonNull
  public final ImageView ivHeaderImage;

  @NonNull
  public final LinearLayout nonOptInContent;

  @NonNull
  public final RecyclerView rvRecyclerView;

  @NonNull
  public final MaterialButton actionContainer;

  private FragmentJoinNowBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvCloseButtonContainer, @NonNull ImageView ivHeaderImage, @NonNull LinearLayout nonOptInContent, @NonNull RecyclerView rvRecyclerView, @NonNull MaterialButton actionContainer) {
    this.rootView = rootView;
    this.cvCloseButtonContainer = cvCloseButtonContainer;
    this.ivHeaderImage = ivHeaderImage;
    this.nonOptInContent = nonOptInContent;
    this.rvRecyclerView = rvRecyclerView;
    this.actionContainer = actionContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJoinNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJoinNowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false here so the inflater returns the new root; a given parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_join_now, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJoinNowBinding bind(@NonNull View rootView) {
    // id records which lookup is in progress, so the code after the block can name the failing
    // one.
    int id;
    missingId: {
      id = R.id.cv_close_button_container;
      CardView cvCloseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvCloseButtonContainer == null) {
        break missingId;
      }

      id = R.id.iv_header_image;
      ImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.non_opt_in_content;
      LinearLayout nonOptInContent = ViewBindings.findChildViewById(rootView, id);
      if (nonOptInContent == null) {
        break missingId;
      }

      id = R.id.rv_recycler_view;
      RecyclerView rvRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rvRecyclerView == null) {
        break missingId;
      }

      // Example: if action_container is missing, the four earlier lookups succeed, id stays
      // R.id.action_container, and the message ends in id/action_container.
      id = R.id.action_container;
      MaterialButton actionContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionContainer == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a ConstraintLayout fails
      // this cast.
      return new FragmentJoinNowBinding((ConstraintLayout) rootView, cvCloseButtonContainer, ivHeaderImage, nonOptInContent, rvRecyclerView, actionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
