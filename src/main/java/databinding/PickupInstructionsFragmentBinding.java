/*
 * Binds the pickup_instructions_fragment layout, whose top-level element is itself a
 * PickupInstructionsView with no child views looked up. Either inflate overload builds the view
 * and passes it to bind, which only casts it; the binding then hands back the typed root through
 * getRoot.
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
import com.velrerex.postorder.components.ordertracking.pickup.PickupInstructionsView;

/**
 * View binding for res/layout/pickup_instructions_fragment.xml.
 */
public final class PickupInstructionsFragmentBinding implements ViewBinding {
  /**
   * The only reference kept; the layout's content is reached through this view's own API.
   */
  @NonNull
  private final PickupInstructionsView rootView;

  private PickupInstructionsFragmentBinding(@NonNull PickupInstructionsView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PickupInstructionsView getRoot() {
    return rootView;
  }

  @NonNull
  public static PickupInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the view is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickupInstructionsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since attaching is done below by
    // addView.
    View root = inflater.inflate(R.layout.pickup_instructions_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickupInstructionsFragmentBinding bind(@NonNull View rootView) {
    // No missing-view check exists here; a root of another class fails with a ClassCastException.
    return new PickupInstructionsFragmentBinding((PickupInstructionsView) rootView);
  }
}
