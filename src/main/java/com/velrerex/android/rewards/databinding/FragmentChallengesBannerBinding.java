/*
 * Gives typed access to the root and seventeen child views of fragment_challenges_banner. inflate
 * builds the view tree and passes its root to bind, which looks each child id up in a fixed order
 * and calls the private constructor only when all were found. A missing view ends the lookup with
 * an exception naming its id; getRoot returns the root kept by the constructor.
 */
package com.velrerex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.android.rewards.R;

/**
 * View binding for res/layout/fragment_challenges_banner.xml.
 */
public final class FragmentChallengesBannerBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot; typed FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and set once from a view that bind has already checked for null,
   * so callers need no null checks.
   */
  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final ConstraintLayout joinBannerContent;

  @NonNull
  public final ImageView joinIcon;

  @NonNull
  public final LottieAnimationView joinIconAnimated;

  @NonNull
  public final TextView tvJoinTitle;

  @NonNull
  public final TextView tvJoinDescription;

  @NonNull
  public final TextView tvJoinRewardValue;

  @NonNull
  public final ConstraintLayout challengesBannerContent;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final ImageView ivRewardImage;

  @NonNull
  public final ImageView ivDeadline;

  @NonNull
  public final TextView tvDeadlineValue;

  @NonNull
  public final TextView tvRunningText;

  @NonNull
  public final TextView tvRunningValue;

  @NonNull
  public final TextView tvFailedText;

  @NonNull
  public final TextView tvFailedValue;

  @NonNull
  public final LinearProgressIndicator pvProgress;

  /**
   * Private, so instances come only from bind, which passes the views in field order.
   */
  private FragmentChallengesBannerBinding(@NonNull FrameLayout rootView, @NonNull ShimmerFrameLayout shimmer, @NonNull ConstraintLayout joinBannerContent, @NonNull ImageView joinIcon, @NonNull LottieAnimationView joinIconAnimated, @NonNull TextView tvJoinTitle, @NonNull TextView tvJoinDescription, @NonNull TextView tvJoinRewardValue, @NonNull ConstraintLayout challengesBannerContent, @NonNull TextView tvChallengeTitle, @NonNull ImageView ivRewardImage, @NonNull ImageView ivDeadline, @NonNull TextView tvDeadlineValue, @NonNull TextView tvRunningText, @NonNull TextView tvRunningValue, @NonNull TextView tvFailedText, @NonNull TextView tvFailedValue, @NonNull LinearProgressIndicator pvProgress) {
    this.rootView = rootView;
    this.shimmer = shimmer;
    this.joinBannerContent = joinBannerContent;
    this.joinIcon = joinIcon;
    this.joinIconAnimated = joinIconAnimated;
    this.tvJoinTitle = tvJoinTitle;
    this.tvJoinDescription = tvJoinDescription;
    this.tvJoinRewardValue = tvJoinRewardValue;
    this.challengesBannerContent = challengesBannerContent;
    this.tvChallengeTitle = tvChallengeTitle;
    this.ivRewardImage = ivRewardImage;
    this.ivDeadline = ivDeadline;
    this.tvDeadlineValue = tvDeadlineValue;
    this.tvRunningText = tvRunningText;
    this.tvRunningValue = tvRunningValue;
    this.tvFailedText = tvFailedText;
    this.tvFailedValue = tvFailedValue;
    this.pvProgress = pvProgress;
  }

  /**
   * Returns the same view that was passed to bind, with the return type narrowed to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChallengesBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no parent to turn them into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChallengesBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is never asked to attach: a given parent only supplies layout params, and
    // attaching is done by hand below so that bind always gets the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_challenges_banner, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere; its root must be a FrameLayout, or the cast
   * before the constructor throws ClassCastException.
   */
  @NonNull
  public static FragmentChallengesBannerBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the missing view.
    int id;
    // Each null lookup breaks out of this labelled block, skipping the return; the two statements
    // after the block run only on a failed lookup.
    missingId: {
      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.join_banner_content;
      ConstraintLayout joinBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (joinBannerContent == null) {
        break missingId;
      }

      id = R.id.join_icon;
      ImageView joinIcon = ViewBindings.findChildViewById(rootView, id);
      if (joinIcon == null) {
        break missingId;
      }

      // Example: if join_icon_animated is absent, the three earlier lookups succeed, id stays
      // R.id.join_icon_animated, the message ends in id/join_icon_animated, and the thirteen later
      // views are never searched.
      id = R.id.join_icon_animated;
      LottieAnimationView joinIconAnimated = ViewBindings.findChildViewById(rootView, id);
      if (joinIconAnimated == null) {
        break missingId;
      }

      id = R.id.tv_join_title;
      TextView tvJoinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinTitle == null) {
        break missingId;
      }

      id = R.id.tv_join_description;
      TextView tvJoinDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinDescription == null) {
        break missingId;
      }

      id = R.id.tv_join_reward_value;
      TextView tvJoinRewardValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinRewardValue == null) {
        break missingId;
      }

      id = R.id.challenges_banner_content;
      ConstraintLayout challengesBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (challengesBannerContent == null) {
        break missingId;
      }

      id = R.id.tv_challenge_title;
      TextView tvChallengeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvChallengeTitle == null) {
        break missingId;
      }

      id = R.id.iv_reward_image;
      ImageView ivRewardImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardImage == null) {
        break missingId;
      }

      id = R.id.iv_deadline;
      ImageView ivDeadline = ViewBindings.findChildViewById(rootView, id);
      if (ivDeadline == null) {
        break missingId;
      }

      id = R.id.tv_deadline_value;
      TextView tvDeadlineValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDeadlineValue == null) {
        break missingId;
      }

      id = R.id.tv_running_text;
      TextView tvRunningText = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningText == null) {
        break missingId;
      }

      id = R.id.tv_running_value;
      TextView tvRunningValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRunningValue == null) {
        break missingId;
      }

      id = R.id.tv_failed_text;
      TextView tvFailedText = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedText == null) {
        break missingId;
      }

      id = R.id.tv_failed_value;
      TextView tvFailedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFailedValue == null) {
        break missingId;
      }

      id = R.id.pv_progress;
      LinearProgressIndicator pvProgress = ViewBindings.findChildViewById(rootView, id);
      if (pvProgress == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups found a view.
      return new FragmentChallengesBannerBinding((FrameLayout) rootView, shimmer, joinBannerContent, joinIcon, joinIconAnimated, tvJoinTitle, tvJoinDescription, tvJoinRewardValue, challengesBannerContent, tvChallengeTitle, ivRewardImage, ivDeadline, tvDeadlineValue, tvRunningText, tvRunningValue, tvFailedText, tvFailedValue, pvProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind yields either a complete binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
