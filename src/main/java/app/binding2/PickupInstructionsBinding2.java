/*
 * Wraps a view that is already a PickupInstructionsView as a ViewBinding, with no child lookups.
 * bind casts the given view, and getRoot returns it, so the root must itself be that view type.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.annotation.NonNull;

import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsView;


public final class PickupInstructionsBinding2 implements ViewBinding {
  @NonNull
  private final PickupInstructionsView rootView;

  private PickupInstructionsBinding2(@NonNull PickupInstructionsView rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public PickupInstructionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInstructionsBinding2 bind(@NonNull View rootView) {
    // Null is rejected with a NullPointerException carrying the message rootView, despite the
    // non-null annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PickupInstructionsBinding2((PickupInstructionsView) rootView);
  }
}
