/*
 * Binds the onboarding layout, which has a ConstraintLayout root, a close button, two title lines
 * and two card items. Each card item is wrapped in its own ItemCardBinding. inflate builds the
 * view tree and hands it to bind. bind resolves every required child before any binding object is
 * created, so no binding is returned with a view missing.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.dallevia.R;


public final class ActivityDalleviaOnboardingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button closeButton;

  public final ItemCardBinding item1;

  public final ItemCardBinding item2;

  public final TextView titleLine1;

  public final TextView titleLine2;

  private ActivityDalleviaOnboardingBinding(ConstraintLayout rootView,
      Button closeButton, ItemCardBinding item1,
      ItemCardBinding item2, TextView titleLine1,
      TextView titleLine2) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.item1 = item1;
    this.item2 = item2;
    this.titleLine1 = titleLine1;
    this.titleLine2 = titleLine2;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks run in a fixed order: close button, item1, item2, then the two titles. Only the first
   * missing id is reported. For example, with item1 and titleLine2 both absent, the block is left
   * while id is still R.id.item1, so the message names item1 and titleLine2 is never looked up.
   */
  public static ActivityDalleviaOnboardingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.item1;
      View item1 = ViewBindings.findChildViewById(rootView, id);
      if (item1 == null) {
        break missingId;
      }
      // Each card goes through ItemCardBinding.bind on its own subtree, which is found under its
      // own id.
      ItemCardBinding binding_item1 = ItemCardBinding.bind(item1);

      id = R.id.item2;
      View item2 = ViewBindings.findChildViewById(rootView, id);
      if (item2 == null) {
        break missingId;
      }
      ItemCardBinding binding_item2 = ItemCardBinding.bind(item2);

      id = R.id.titleLine1;
      TextView titleLine1 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine1 == null) {
        break missingId;
      }

      id = R.id.titleLine2;
      TextView titleLine2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLine2 == null) {
        break missingId;
      }

      return new ActivityDalleviaOnboardingBinding((ConstraintLayout) rootView, closeButton,
          binding_item1, binding_item2, titleLine1, titleLine2);
    }
    // getResourceName turns the int id into a readable package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityDalleviaOnboardingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityDalleviaOnboardingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The root is attached below only when attachToParent
    // is set, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_dallevia_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
