/*
 * Binds the item replacement header layout, a ConstraintLayout root with two ImageViews and seven
 * TextViews, to typed public fields. Callers either inflate it, which builds the tree and then
 * calls bind, or call bind on a tree they already hold. bind finds the nine ids in field order
 * below the root and throws NullPointerException on the first one missing. Every field is final,
 * so the binding is fixed to the tree it was built from.
 */
package com.velrerex.qc_item_replacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.qc_item_replacement.R;

/** View binding of item_replacement_header.xml: the vendor, page and countdown above each replacement page */
public final class JalveRaHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView vendorLogo;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView headingLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView subtitleLabel;

  @NonNull
  public final TextView timingTitleLabel;

  @NonNull
  public final TextView timerLabel;

  @NonNull
  public final TextView timerWarningLabel;

  private JalveRaHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backButton, @NonNull ImageView vendorLogo, @NonNull TextView pageIndex, @NonNull TextView headingLabel, @NonNull TextView titleLabel, @NonNull TextView subtitleLabel, @NonNull TextView timingTitleLabel, @NonNull TextView timerLabel, @NonNull TextView timerWarningLabel) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.vendorLogo = vendorLogo;
    this.pageIndex = pageIndex;
    this.headingLabel = headingLabel;
    this.titleLabel = titleLabel;
    this.subtitleLabel = subtitleLabel;
    this.timingTitleLabel = timingTitleLabel;
    this.timerLabel = timerLabel;
    this.timerWarningLabel = timerWarningLabel;
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so callers reach the root's
   * layout type without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JalveRaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JalveRaHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the header's root rather than parent, which is
    // what bind needs. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_replacement_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static JalveRaHeaderBinding bind(@NonNull View rootView) {
    // The block exits at the first lookup that returns null, leaving id on that entry. For a
    // layout that has everything up to timingTitleLabel but neither timerLabel nor
    // timerWarningLabel, id is R.id.timerLabel and the message names only timerLabel.
    int id;
    missingId: {
      id = R.id.backButton;
      // The lookup is generic, so each result is assigned straight to its declared type. A view
      // with a matching id but the wrong class throws ClassCastException here instead of producing
      // the missing-id message.
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.pageIndex;
      TextView pageIndex = ViewBindings.findChildViewById(rootView, id);
      if (pageIndex == null) {
        break missingId;
      }

      id = R.id.headingLabel;
      TextView headingLabel = ViewBindings.findChildViewById(rootView, id);
      if (headingLabel == null) {
        break missingId;
      }

      id = R.id.titleLabel;
      TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      id = R.id.subtitleLabel;
      TextView subtitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLabel == null) {
        break missingId;
      }

      id = R.id.timingTitleLabel;
      TextView timingTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (timingTitleLabel == null) {
        break missingId;
      }

      id = R.id.timerLabel;
      TextView timerLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerLabel == null) {
        break missingId;
      }

      id = R.id.timerWarningLabel;
      TextView timerWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (timerWarningLabel == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new JalveRaHeaderBinding((ConstraintLayout) rootView, backButton, vendorLogo, pageIndex, headingLabel, titleLabel, subtitleLabel, timingTitleLabel, timerLabel, timerWarningLabel);
    }
    // getResourceName turns the numeric id held in id back into its package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
