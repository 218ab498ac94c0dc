/*
 * Binds order_placing_slider_view, a LinearLayout root with seven required children: a progress
 * bar, an address section with alias and text, a pickup info text and two modify-order buttons.
 * Both inflate overloads inflate detached and hand the root to bind. bind checks the seven ids in
 * a fixed sequence and builds the binding only when all of them exist.
 */
package com.velrerex.postorder.databinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;
/**
 * View binding of layout/order_placing_slider_view.xml.
 */
public final class OrderPlacingSliderViewBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;
  @NonNull
  public final android.widget.ProgressBar progressBar;
  @NonNull
  public final android.widget.LinearLayout addressSection;
  @NonNull
  public final android.widget.TextView addressAlias;
  @NonNull
  public final android.widget.TextView addressText;
  @NonNull
  public final android.widget.TextView pickupInfo;
  @NonNull
  public final com.google.android.material.button.MaterialButton modifyOrderButton;
  @NonNull
  public final com.google.android.material.button.MaterialButton modifyOrderButtonSecondary;

  private OrderPlacingSliderViewBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.ProgressBar progressBar, @NonNull android.widget.LinearLayout addressSection, @NonNull android.widget.TextView addressAlias, @NonNull android.widget.TextView addressText, @NonNull android.widget.TextView pickupInfo, @NonNull com.google.android.material.button.MaterialButton modifyOrderButton, @NonNull com.google.android.material.button.MaterialButton modifyOrderButtonSecondary) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.addressSection = addressSection;
    this.addressAlias = addressAlias;
    this.addressText = addressText;
    this.pickupInfo = pickupInfo;
    this.modifyOrderButton = modifyOrderButton;
    this.modifyOrderButtonSecondary = modifyOrderButtonSecondary;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPlacingSliderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML root's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPlacingSliderViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false makes inflate return this layout's root, whereas
    // attaching directly would return the parent to bind.
    View root = inflater.inflate(R.layout.order_placing_slider_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first id the layout lacks.
   */
  @NonNull
  public static OrderPlacingSliderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before every lookup, so on a break it identifies the missing view for the
      // message below.
      id = R.id.progress_bar;
      // The view found must be a ProgressBar or a subclass, since any other type throws
      // ClassCastException on assignment.
      android.widget.ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }
      id = R.id.address_section;
      android.widget.LinearLayout addressSection = ViewBindings.findChildViewById(rootView, id);
      if (addressSection == null) {
        // address_section is checked before its alias and text, so if the section is absent the
        // message names address_section.
        break missingId;
      }
      id = R.id.address_alias;
      android.widget.TextView addressAlias = ViewBindings.findChildViewById(rootView, id);
      if (addressAlias == null) {
        break missingId;
      }
      id = R.id.address_text;
      android.widget.TextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }
      id = R.id.pickup_info;
      android.widget.TextView pickupInfo = ViewBindings.findChildViewById(rootView, id);
      if (pickupInfo == null) {
        break missingId;
      }
      id = R.id.modify_order_button;
      com.google.android.material.button.MaterialButton modifyOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderButton == null) {
        break missingId;
      }
      id = R.id.modify_order_button_secondary;
      com.google.android.material.button.MaterialButton modifyOrderButtonSecondary = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderButtonSecondary == null) {
        // modify_order_button_secondary is the last check, so a message naming it means the six
        // earlier views were found.
        break missingId;
      }
      // Casts the root, so a root that is not a LinearLayout throws ClassCastException.
      return new OrderPlacingSliderViewBinding((android.widget.LinearLayout) rootView, progressBar, addressSection, addressAlias, addressText, pickupInfo, modifyOrderButton, modifyOrderButtonSecondary);
    }
    // getResourceName turns the id into package:id/entry form, for example one ending in
    // id/pickup_info when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
