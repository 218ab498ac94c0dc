/*
 * Binds the cross-sell fragment layout, a ConstraintLayout root, to ten typed view fields plus the
 * root. The fields cover a header with a vendor logo, title and subtitle texts and an expand
 * button, a timer row holding text and a RoundedProgressBarView, and a FrameLayout container. Each
 * inflate path creates the view tree and passes its root to bind. bind searches for the ten ids in
 * a fixed order and either builds the binding or throws on the first id it cannot find. All fields
 * are final and set once, so each binding stays tied to the one tree it was built from.
 */
package com.velrerex.qc_cross_sell.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.qc_cross_sell.R;
import com.velrerex.qc_cross_sell.ui.RoundedProgressBarView;

/** View binding of qc_cross_sell_fragment.xml: the cross-sell header (vendor, title, countdown) above a product swimlane that expands */
public final class QcCrossSellFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This view is found below the root by id, so it is a separate ConstraintLayout from rootView,
   * not another name for it.
   */
  @NonNull
  public final ConstraintLayout parentLayout;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final ImageView vendorLogo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final ImageView btnExpand;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerText;

  @NonNull
  public final RoundedProgressBarView progressBar;

  @NonNull
  public final FrameLayout swimlaneViewContainer;

  private QcCrossSellFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout parentLayout, @NonNull ConstraintLayout headerContainer, @NonNull ImageView vendorLogo, @NonNull TextView titleText, @NonNull TextView subTitleText, @NonNull ImageView btnExpand, @NonNull LinearLayout timerLayout, @NonNull TextView timerText, @NonNull RoundedProgressBarView progressBar, @NonNull FrameLayout swimlaneViewContainer) {
    this.rootView = rootView;
    this.parentLayout = parentLayout;
    this.headerContainer = headerContainer;
    this.vendorLogo = vendorLogo;
    this.titleText = titleText;
    this.subTitleText = subTitleText;
    this.btnExpand = btnExpand;
    this.timerLayout = timerLayout;
    this.timerText = timerText;
    this.progressBar = progressBar;
    this.swimlaneViewContainer = swimlaneViewContainer;
  }

  /**
   * Overrides ViewBinding's View return type with ConstraintLayout, so callers get the root's
   * layout type without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QcCrossSellFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QcCrossSellFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root instead of parent, while parent
    // still supplies layout parameters. attachToParent true with a null parent makes the addView
    // call throw NullPointerException.
    View root = inflater.inflate(R.layout.qc_cross_sell_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /** Throws NullPointerException naming the first view the layout lacks. */
  @NonNull
  public static QcCrossSellFragmentBinding bind(@NonNull View rootView) {
    // The ten lookups run in field order, and the block exits at the first null. If a layout lacks
    // both timerText and swimlaneViewContainer, id is left at R.id.timerText and only that id is
    // reported.
    int id;
    missingId: {
      id = R.id.parentLayout;
      ConstraintLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      ConstraintLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.vendorLogo;
      ImageView vendorLogo = ViewBindings.findChildViewById(rootView, id);
      if (vendorLogo == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subTitleText;
      TextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.btnExpand;
      ImageView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.timerText;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup is generic, so its result is assigned as RoundedProgressBarView without a
      // written cast. A view with this id of another class fails with ClassCastException at this
      // assignment rather than with the missing-id message.
      RoundedProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swimlaneViewContainer;
      FrameLayout swimlaneViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneViewContainer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind gets a view whose root is not a
      // ConstraintLayout.
      return new QcCrossSellFragmentBinding((ConstraintLayout) rootView, parentLayout, headerContainer, vendorLogo, titleText, subTitleText, btnExpand, timerLayout, timerText, progressBar, swimlaneViewContainer);
    }
    // getResourceName turns the int id back into its package:type/entry name. If btnExpand was the
    // first id not found, the message ends in id/btnExpand.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
