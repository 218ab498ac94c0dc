/*
 * Binds the h_plus_success layout: a LinearLayout root holding a close icon, a header image, title
 * and description texts and a MaterialButton. inflate builds the tree, optionally attaches it, and
 * passes it to bind. bind finds the five ids in order and builds the binding only when every one
 * is present, so the fields are never null once an instance exists.
 */
package com.velrerex.subscription.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.subscription.R;
/**
 * View binding of layout/h_plus_success.xml.
 */
public final class HPlusSuccessBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ImageView closeButton;
  @NonNull
  public final android.widget.ImageView headerImage;
  @NonNull
  public final android.widget.TextView titleView;
  @NonNull
  public final android.widget.TextView descriptionView;
  @NonNull
  public final com.google.android.material.button.MaterialButton actionButton;

  private HPlusSuccessBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ImageView closeButton, @NonNull android.widget.ImageView headerImage, @NonNull android.widget.TextView titleView, @NonNull android.widget.TextView descriptionView, @NonNull com.google.android.material.button.MaterialButton actionButton) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.headerImage = headerImage;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPlusSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPlusSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens by hand below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.h_plus_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static HPlusSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to look up, so on a break id identifies the absent
    // view. E.g. a layout lacking title_view succeeds for close_button and header_image, then
    // stops with id equal to R.id.title_view.
    missingId: {
      id = R.id.close_button;
      android.widget.ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }
      id = R.id.header_image;
      android.widget.ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }
      id = R.id.title_view;
      android.widget.TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }
      id = R.id.description_view;
      android.widget.TextView descriptionView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionView == null) {
        break missingId;
      }
      id = R.id.action_button;
      com.google.android.material.button.MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }
      // The views are passed in declaration order; rootView must be a LinearLayout or the cast
      // throws ClassCastException.
      return new HPlusSuccessBinding((android.widget.LinearLayout) rootView, closeButton, headerImage, titleView, descriptionView, actionButton);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
