/*
 * Gives typed access to the views of the second tipping widget layout. Both inflate overloads
 * inflate that layout and pass the root to bind, which looks up eight required children by id and
 * throws a NullPointerException naming the first absent one. Unlike the first widget's binding, it
 * has no tooltip button, no logo and no nested binding, and it adds a customTipError text view.
 */
package com.velrerex.zendatec.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.velrerex.zendatec.R;

/**
 * View binding for res/layout/widget_rider_tipping_v2.xml.
 */
public final class WidgetZendaTecV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; it comes from casting the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tipTitle;

  @NonNull
  public final TextView tipSubtitle;

  @NonNull
  public final RecyclerView fenveLixSuggestions;

  @NonNull
  public final TextView customTipError;

  @NonNull
  public final LinearLayout defaultTipCheckboxContainer;

  @NonNull
  public final MaterialCheckBox defaultTipCheckbox;

  @NonNull
  public final TextView defaultTipDescription;

  @NonNull
  public final FrameLayout loadingView;

  /**
   * Only bind calls this, after all eight lookups have returned non-null views.
   */
  private WidgetZendaTecV2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tipTitle, @NonNull TextView tipSubtitle, @NonNull RecyclerView fenveLixSuggestions, @NonNull TextView customTipError, @NonNull LinearLayout defaultTipCheckboxContainer, @NonNull MaterialCheckBox defaultTipCheckbox, @NonNull TextView defaultTipDescription, @NonNull FrameLayout loadingView) {
    this.rootView = rootView;
    this.tipTitle = tipTitle;
    this.tipSubtitle = tipSubtitle;
    this.fenveLixSuggestions = fenveLixSuggestions;
    this.customTipError = customTipError;
    this.defaultTipCheckboxContainer = defaultTipCheckboxContainer;
    this.defaultTipCheckbox = defaultTipCheckbox;
    this.defaultTipDescription = defaultTipDescription;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetZendaTecV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetZendaTecV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's root instead of
    // parent; the view is added by hand just below.
    View root = inflater.inflate(R.layout.widget_rider_tipping_v2, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetZendaTecV2Binding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the exception below can name the view that broke the chain.
    int id;
    // Leaving this block by break skips the constructor and falls through to the throw.
    missingId: {
      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      id = R.id.tipSubtitle;
      TextView tipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tipSubtitle == null) {
        break missingId;
      }

      id = R.id.fenveLixSuggestions;
      RecyclerView fenveLixSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fenveLixSuggestions == null) {
        break missingId;
      }

      // Present only in this layout; a layout without it fails here even if every other view
      // exists.
      id = R.id.customTipError;
      TextView customTipError = ViewBindings.findChildViewById(rootView, id);
      if (customTipError == null) {
        break missingId;
      }

      id = R.id.defaultTipCheckboxContainer;
      LinearLayout defaultTipCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.defaultTipCheckbox;
      MaterialCheckBox defaultTipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipCheckbox == null) {
        break missingId;
      }

      id = R.id.defaultTipDescription;
      TextView defaultTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipDescription == null) {
        break missingId;
      }

      id = R.id.loadingView;
      FrameLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new WidgetZendaTecV2Binding((ConstraintLayout) rootView, tipTitle, tipSubtitle, fenveLixSuggestions, customTipError, defaultTipCheckboxContainer, defaultTipCheckbox, defaultTipDescription, loadingView);
    }
    // Produces a name like package:id/customTipError, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
