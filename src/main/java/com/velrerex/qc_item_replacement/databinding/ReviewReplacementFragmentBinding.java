/*
 * Binds the review replacement fragment layout, a CoordinatorLayout root, to six typed fields: a
 * RecyclerView, a submit Button, a ProgressBar, a plain overlay View, a ConstraintLayout sheet,
 * and an included success sheet wrapped in ReplacementSuccessSheetBinding. inflate builds the tree
 * and calls bind. bind checks the six ids in order and assembles the binding, handing the included
 * sheet's own views to ReplacementSuccessSheetBinding.bind. A missing view therefore fails either
 * here or inside that nested bind, depending on which layout lacks it.
 */
package com.velrerex.qc_item_replacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.qc_item_replacement.R;
import com.velrerex.qc_item_replacement.databinding.ReplacementSuccessSheetBinding;

/** View binding of review_replacement_fragment.xml: the chosen replacements before they are sent */
public final class ReviewReplacementFragmentBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView replacementsList;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The field is typed as plain View, so a view of any class under the id overlay satisfies the
   * lookup.
   */
  @NonNull
  public final View overlay;

  @NonNull
  public final ConstraintLayout successBottomSheet;

  /**
   * This field holds a binding object rather than a view. The sheet's inner views are reached
   * through its fields, while successBottomSheet holds the container found separately by its own
   * id.
   */
  @NonNull
  public final ReplacementSuccessSheetBinding successBottomSheetContent;

  private ReviewReplacementFragmentBinding(@NonNull CoordinatorLayout rootView, @NonNull RecyclerView replacementsList, @NonNull Button submitButton, @NonNull ProgressBar progressBar, @NonNull View overlay, @NonNull ConstraintLayout successBottomSheet, @NonNull ReplacementSuccessSheetBinding successBottomSheetContent) {
    this.rootView = rootView;
    this.replacementsList = replacementsList;
    this.submitButton = submitButton;
    this.progressBar = progressBar;
    this.overlay = overlay;
    this.successBottomSheet = successBottomSheet;
    this.successBottomSheetContent = successBottomSheetContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewReplacementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewReplacementFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the CoordinatorLayout root that bind casts below. Attaching
    // afterwards needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.review_replacement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static ReviewReplacementFragmentBinding bind(@NonNull View rootView) {
    // The ids are checked in field order, and the block exits at the first null. If overlay and
    // successBottomSheet are both absent, id ends at R.id.overlay and only overlay is named.
    int id;
    missingId: {
      id = R.id.replacementsList;
      RecyclerView replacementsList = ViewBindings.findChildViewById(rootView, id);
      if (replacementsList == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.overlay;
      View overlay = ViewBindings.findChildViewById(rootView, id);
      if (overlay == null) {
        break missingId;
      }

      id = R.id.successBottomSheet;
      ConstraintLayout successBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (successBottomSheet == null) {
        break missingId;
      }

      id = R.id.successBottomSheetContent;
      // The include root is found here, and its four inner views are then looked up by
      // ReplacementSuccessSheetBinding.bind. If doneButton is missing there, the
      // NullPointerException comes from that call and names doneButton, and this method's own
      // throw is skipped.
      View successBottomSheetContentView = ViewBindings.findChildViewById(rootView, id);
      if (successBottomSheetContentView == null) {
        break missingId;
      }
      ReplacementSuccessSheetBinding successBottomSheetContent = ReplacementSuccessSheetBinding.bind(successBottomSheetContentView);

      // The root cast throws ClassCastException when the bound view is not a CoordinatorLayout.
      return new ReviewReplacementFragmentBinding((CoordinatorLayout) rootView, replacementsList, submitButton, progressBar, overlay, successBottomSheet, successBottomSheetContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
