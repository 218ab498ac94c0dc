/*
 * Binds the h_plus_upgrade_plan layout: a header image, a close control, title and subtitle text,
 * a container for item rows and an action button, all held as typed fields. Callers inflate
 * through either overload or pass an existing tree to bind, which resolves the six children in a
 * set order and throws naming the first absent one. Filling the container or wiring clicks happens
 * outside this class; it only keeps the references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;
import com.velrerex.subscription.R;

/**
 * View binding for res/layout/h_plus_upgrade_plan.xml.
 */
public final class HPlusUpgradePlanBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; bind casts the supplied root to this type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  /**
   * A LinearLayout to which callers can add item rows; the binding itself adds none.
   */
  @NonNull
  public final LinearLayout itemsContainer;

  @NonNull
  public final MaterialButton actionButton;

  private HPlusUpgradePlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView headerImage, @NonNull ImageView closeButton, @NonNull TextView titleView, @NonNull TextView subtitleView, @NonNull LinearLayout itemsContainer, @NonNull MaterialButton actionButton) {
    this.rootView = rootView;
    this.headerImage = headerImage;
    this.closeButton = closeButton;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.itemsContainer = itemsContainer;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HPlusUpgradePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HPlusUpgradePlanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the code below rather than the inflater, so with attachToParent true
    // the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.h_plus_upgrade_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HPlusUpgradePlanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null: if header_image is found but
    // close_button is not, id stays R.id.close_button and the exception names that entry even when
    // later views are also missing.
    missingId: {
      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.title_view;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.subtitle_view;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.items_container;
      LinearLayout itemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainer == null) {
        break missingId;
      }

      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The cast needs the layout's top-level element to be a LinearLayout; another root type ends
      // in a ClassCastException instead of the missing-view message.
      return new HPlusUpgradePlanBinding((LinearLayout) rootView, headerImage, closeButton, titleView, subtitleView, itemsContainer, actionButton);
    }
    // The message carries the full resource name of the id left in place by the failed step.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
