/*
 * Holds typed references to the views of the custom tip layout, whose root is a FrameLayout. bind
 * looks up each required child by id in a fixed order. On the first missing child it throws a
 * NullPointerException naming that view's resource name; when all are found it builds the binding
 * through the private constructor. getRoot returns the root that was passed to bind.
 */
package app.zendatec.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.velrerex.zendatec.R;

public final class CustomTipBinding implements ViewBinding {
  /**
   * The view given to bind, which is also exposed as rootContainer and returned by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView customTipError;

  @NonNull
  public final MaterialCheckBox defaultTipCheckbox;

  @NonNull
  public final LinearLayout defaultTipCheckboxContainer;

  @NonNull
  public final TextView defaultTipDescription;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView fenveLixSuggestions;

  /**
   * This view is not looked up by id: it is the root view itself cast to FrameLayout, so it and
   * getRoot refer to the same object.
   */
  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ImageView shieldButton;

  @NonNull
  public final LinearLayout subtitleContainer;

  @NonNull
  public final TextView tipSubtitle;

  @NonNull
  public final TextView tipTitle;

  private CustomTipBinding(@NonNull FrameLayout rootView, @NonNull TextView customTipError,
      @NonNull MaterialCheckBox defaultTipCheckbox,
      @NonNull LinearLayout defaultTipCheckboxContainer,
      @NonNull TextView defaultTipDescription, @NonNull LinearLayout loadingView,
      @NonNull RecyclerView fenveLixSuggestions, @NonNull FrameLayout rootContainer,
      @NonNull ImageView shieldButton, @NonNull LinearLayout subtitleContainer,
      @NonNull TextView tipSubtitle, @NonNull TextView tipTitle) {
    this.rootView = rootView;
    this.customTipError = customTipError;
    this.defaultTipCheckbox = defaultTipCheckbox;
    this.defaultTipCheckboxContainer = defaultTipCheckboxContainer;
    this.defaultTipDescription = defaultTipDescription;
    this.loadingView = loadingView;
    this.fenveLixSuggestions = fenveLixSuggestions;
    this.rootContainer = rootContainer;
    this.shieldButton = shieldButton;
    this.subtitleContainer = subtitleContainer;
    this.tipSubtitle = tipSubtitle;
    this.tipTitle = tipTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control
    // reaches the exception code with id still set to the view that was missing.
    missingId: {
      // The lookups run in this order, so when several views are missing only the first one in
      // this sequence is reported.
      id = R.id.customTipError;
      // findChildViewById searches within the root's children and returns null rather than
      // throwing when no view has the id.
      TextView customTipError = ViewBindings.findChildViewById(rootView, id);
      if (customTipError == null) {
        break missingId;
      }

      id = R.id.defaultTipCheckbox;
      MaterialCheckBox defaultTipCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipCheckbox == null) {
        break missingId;
      }

      id = R.id.defaultTipCheckboxContainer;
      LinearLayout defaultTipCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipCheckboxContainer == null) {
        break missingId;
      }

      id = R.id.defaultTipDescription;
      TextView defaultTipDescription = ViewBindings.findChildViewById(rootView, id);
      if (defaultTipDescription == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.fenveLixSuggestions;
      RecyclerView fenveLixSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (fenveLixSuggestions == null) {
        break missingId;
      }

      // The cast is unchecked: a root that is not a FrameLayout throws ClassCastException here,
      // before the remaining lookups run.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.shieldButton;
      ImageView shieldButton = ViewBindings.findChildViewById(rootView, id);
      if (shieldButton == null) {
        break missingId;
      }

      id = R.id.subtitleContainer;
      LinearLayout subtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (subtitleContainer == null) {
        break missingId;
      }

      id = R.id.tipSubtitle;
      TextView tipSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tipSubtitle == null) {
        break missingId;
      }

      id = R.id.tipTitle;
      TextView tipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipTitle == null) {
        break missingId;
      }

      return new CustomTipBinding((FrameLayout) rootView, customTipError, defaultTipCheckbox,
          defaultTipCheckboxContainer, defaultTipDescription, loadingView, fenveLixSuggestions,
          rootContainer, shieldButton, subtitleContainer, tipSubtitle, tipTitle);
    }
    // Example: if tipSubtitle is the first missing view, id holds R.id.tipSubtitle and the message
    // ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
