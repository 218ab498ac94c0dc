/*
 * Binds the item replacement fragment layout to typed fields: eight plain views found by id, and
 * two included sub-layouts wrapped in their own binding classes. inflate creates the tree and
 * calls bind. bind looks up each id in a fixed order, builds the nested bindings from the found
 * include roots, and throws NullPointerException naming the first id it cannot find. The nested
 * bindings are created inside bind, so a caller gets shimmerLayout and outOfStockItem already tied
 * to the same tree as the other fields.
 */
package com.velrerex.qc_item_replacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ShimmerPlaceholderBinding;
import app.jalvera.databinding.EachItemViewBinding;
import com.velrerex.qc_item_replacement.R;

/** View binding of item_replacement_fragment.xml: one page of the replacement wizard: the out-of-stock item, its suggestions and the no-replacement choice */
public final class JalveRaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout parentLayout;

  /**
   * This field holds a binding object rather than a view. The included root is found under the id
   * shimmerLayout, and its inner views are reached through the nested binding's own fields.
   */
  @NonNull
  public final ShimmerPlaceholderBinding shimmerLayout;

  @NonNull
  public final EachItemViewBinding outOfStockItem;

  @NonNull
  public final TextView orItem;

  @NonNull
  public final RecyclerView rvReplacementSuggestions;

  @NonNull
  public final ConstraintLayout replacementTypeLayout;

  @NonNull
  public final CheckBox replacementTypeCB;

  @NonNull
  public final TextView submitCrossPageReplacement;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final Button nextButton;

  private JalveRaFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull ShimmerPlaceholderBinding shimmerLayout, @NonNull EachItemViewBinding outOfStockItem, @NonNull TextView orItem, @NonNull RecyclerView rvReplacementSuggestions, @NonNull ConstraintLayout replacementTypeLayout, @NonNull CheckBox replacementTypeCB, @NonNull TextView submitCrossPageReplacement, @NonNull TextView subtitle, @NonNull Button nextButton) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.shimmerLayout = shimmerLayout;
    this.outOfStockItem = outOfStockItem;
    this.orItem = orItem;
    this.rvReplacementSuggestions = rvReplacementSuggestions;
    this.replacementTypeLayout = replacementTypeLayout;
    this.replacementTypeCB = replacementTypeCB;
    this.submitCrossPageReplacement = submitCrossPageReplacement;
    this.subtitle = subtitle;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveRaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveRaFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the layout root rather than parent.
    // Attaching afterwards requires parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_replacement_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static JalveRaFragmentBinding bind(@NonNull View rootView) {
    // The lookups follow field order, and the block exits at the first null. If both orItem and
    // nextButton are absent, id ends at R.id.orItem and only that id is named.
    int id;
    missingId: {
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // The include is first found as a plain View under its own id and then handed to
      // ShimmerPlaceholderBinding.bind. An exception raised inside that call propagates out of
      // this method without reaching the missing-id throw below.
      View shimmerLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayoutView == null) {
        break missingId;
      }
      ShimmerPlaceholderBinding shimmerLayout = ShimmerPlaceholderBinding.bind(shimmerLayoutView);

      id = R.id.outOfStockItem;
      View outOfStockItemView = ViewBindings.findChildViewById(rootView, id);
      if (outOfStockItemView == null) {
        break missingId;
      }
      // This follows the same two-step pattern as the shimmer include. EachItemViewBinding.bind
      // receives the include's root, not rootView.
      EachItemViewBinding outOfStockItem = EachItemViewBinding.bind(outOfStockItemView);

      id = R.id.orItem;
      TextView orItem = ViewBindings.findChildViewById(rootView, id);
      if (orItem == null) {
        break missingId;
      }

      id = R.id.rvReplacementSuggestions;
      RecyclerView rvReplacementSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (rvReplacementSuggestions == null) {
        break missingId;
      }

      id = R.id.replacementTypeLayout;
      ConstraintLayout replacementTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (replacementTypeLayout == null) {
        break missingId;
      }

      id = R.id.replacementTypeCB;
      // The lookup is typed as CheckBox. A view with this id of another class fails with
      // ClassCastException at this assignment, not with the missing-id message.
      CheckBox replacementTypeCB = ViewBindings.findChildViewById(rootView, id);
      if (replacementTypeCB == null) {
        break missingId;
      }

      id = R.id.submitCrossPageReplacement;
      TextView submitCrossPageReplacement = ViewBindings.findChildViewById(rootView, id);
      if (submitCrossPageReplacement == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.nextButton;
      Button nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new JalveRaFragmentBinding((ConstraintLayout) rootView, parentLayout, shimmerLayout, outOfStockItem, orItem, rvReplacementSuggestions, replacementTypeLayout, replacementTypeCB, submitCrossPageReplacement, subtitle, nextButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
