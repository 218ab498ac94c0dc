/*
 * Wraps a view that is already a PickupInstructionsViewV2 as a ViewBinding, without looking up any
 * children. bind casts the argument, and getRoot returns that same object.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsViewV2;


public final class PickupInstructionsV2Binding2 implements ViewBinding {
  @NonNull
  private final PickupInstructionsViewV2 rootView;

  private PickupInstructionsV2Binding2(@NonNull PickupInstructionsViewV2 rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public PickupInstructionsViewV2 getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInstructionsV2Binding2 bind(@NonNull View rootView) {
    // Null input fails with a NullPointerException named rootView rather than reaching the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new PickupInstructionsV2Binding2((PickupInstructionsViewV2) rootView);
  }
}
