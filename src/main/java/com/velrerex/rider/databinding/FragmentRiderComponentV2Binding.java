/*
 * Binds the second rider layout, a LinearLayout holding a divider view, a DriverInfoView and a
 * fragment container. inflate builds the view tree and hands it to bind, which resolves the three
 * ids in order. bind returns a binding only when all three are present, and otherwise throws a
 * NullPointerException naming the first absent one.
 */
package com.velrerex.rider.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.rider.R;
import com.velrerex.rider.legacy.DriverInfoView;

/**
 * View binding for res/layout/fragment_rider_component_v2.xml.
 */
public final class FragmentRiderComponentV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topDivider;

  @NonNull
  public final DriverInfoView riderView;

  @NonNull
  public final FragmentContainerView telveRenContainer;

  private FragmentRiderComponentV2Binding(@NonNull LinearLayout rootView, @NonNull View topDivider, @NonNull DriverInfoView riderView, @NonNull FragmentContainerView telveRenContainer) {
    this.rootView = rootView;
    this.topDivider = topDivider;
    this.riderView = riderView;
    this.telveRenContainer = telveRenContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRiderComponentV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRiderComponentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent without attaching still gives the root parent's layout params. The
    // flag then decides whether addView runs, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_rider_component_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRiderComponentV2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.topDivider;
      // Lookups stop at the first absent id; e.g. with no riderView in the layout, id still holds
      // R.id.riderView at the break and the container lookup never runs.
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.riderView;
      DriverInfoView riderView = ViewBindings.findChildViewById(rootView, id);
      if (riderView == null) {
        break missingId;
      }

      id = R.id.telveRenContainer;
      FragmentContainerView telveRenContainer = ViewBindings.findChildViewById(rootView, id);
      if (telveRenContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, matching getRoot's return type.
      return new FragmentRiderComponentV2Binding((LinearLayout) rootView, topDivider, riderView, telveRenContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
