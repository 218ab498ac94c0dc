/*
 * Binds fragment_order_stacking_statuses, whose LinearLayout root holds an ImageView button_toggle
 * and a LinearLayout container_progress. inflate always goes through bind, which finds the two
 * children in a fixed order and throws, naming the first one that is absent.
 */
package com.velrerex.postorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;

/**
 * View binding for res/layout/fragment_order_stacking_statuses.xml.
 */
public final class FragmentLanraVelStatusesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonToggle;

  @NonNull
  public final LinearLayout containerProgress;

  private FragmentLanraVelStatusesBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonToggle, @NonNull LinearLayout containerProgress) {
    this.rootView = rootView;
    this.buttonToggle = buttonToggle;
    this.containerProgress = containerProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanraVelStatusesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanraVelStatusesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent is applied by hand so that bind always receives the inflated root, not the
    // parent.
    View root = inflater.inflate(R.layout.fragment_order_stacking_statuses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanraVelStatusesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_toggle;
      ImageView buttonToggle = ViewBindings.findChildViewById(rootView, id);
      // If both children are missing, only button_toggle is reported, since its lookup runs first.
      if (buttonToggle == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      // Casts the root, so a layout whose root is not a LinearLayout throws ClassCastException.
      return new FragmentLanraVelStatusesBinding((LinearLayout) rootView, buttonToggle, containerProgress);
    }
    // getResourceName yields the full package:id/entry name, for example one ending in
    // id/container_progress when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
