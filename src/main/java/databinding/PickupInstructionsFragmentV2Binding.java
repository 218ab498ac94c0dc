/*
 * Binds the pickup_instructions_fragment_v2 layout, whose top-level element is a
 * PickupInstructionsViewV2 and which has no children looked up by id. Either inflate overload
 * creates the view and passes it to bind, which casts it and wraps it; getRoot returns that typed
 * view for callers to configure.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.postorder.R;
import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsViewV2;

/**
 * View binding for res/layout/pickup_instructions_fragment_v2.xml.
 */
public final class PickupInstructionsFragmentV2Binding implements ViewBinding {
  /**
   * Sole field; everything the layout shows is managed through this view rather than through
   * separate child fields.
   */
  @NonNull
  private final PickupInstructionsViewV2 rootView;

  private PickupInstructionsFragmentV2Binding(@NonNull PickupInstructionsViewV2 rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PickupInstructionsViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInstructionsFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the view stays detached and receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInstructionsFragmentV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only shapes layout params here; addView below requires it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.pickup_instructions_fragment_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInstructionsFragmentV2Binding bind(@NonNull View rootView) {
    // The cast is the only check: a root that is not a PickupInstructionsViewV2 raises a
    // ClassCastException instead of a missing-view error.
    return new PickupInstructionsFragmentV2Binding((PickupInstructionsViewV2) rootView);
  }
}
