/*
 * Wraps a layout whose FrameLayout root holds a close button image, a description text, a
 * RadioGroup of reasons, a delete button and a loading container. bind looks up the five children
 * by id in field order and builds the binding only after all five are found, so each public field
 * is non-null. A missing child stops the lookups and throws a NullPointerException with that
 * child's resource name. The inflate overloads inflate unattached, optionally add the root to a
 * parent, and then delegate to bind.
 */
package com.velrerex.android.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.android.web.R;

/**
 * View binding for res/layout/layout_delete_account.xml.
 */
public final class LayoutDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final RadioGroup reasonsRadioGroup;

  @NonNull
  public final MaterialButton deleteButton;

  @NonNull
  public final FrameLayout loadingContainer;

  /**
   * Private; only bind calls it, with views that all passed its null checks.
   */
  private LayoutDeleteAccountBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeButton, @NonNull TextView descriptionTextView, @NonNull RadioGroup reasonsRadioGroup, @NonNull MaterialButton deleteButton, @NonNull FrameLayout loadingContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.descriptionTextView = descriptionTextView;
    this.reasonsRadioGroup = reasonsRadioGroup;
    this.deleteButton = deleteButton;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeleteAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached so the return value is the FrameLayout root; attaching during inflation
    // would return parent instead.
    View root = inflater.inflate(R.layout.layout_delete_account, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup, so on a break id holds the failing one. For example,
      // if close_button and description_text_view are found but reasons_radio_group is missing,
      // the message reports reasons_radio_group, and delete_button and loading_container are never
      // looked up.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text_view;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.reasons_radio_group;
      RadioGroup reasonsRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRadioGroup == null) {
        break missingId;
      }

      id = R.id.delete_button;
      MaterialButton deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.loading_container;
      FrameLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      return new LayoutDeleteAccountBinding((FrameLayout) rootView, closeButton, descriptionTextView, reasonsRadioGroup, deleteButton, loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
