/*
 * Looks up the swimlane child under an already-built root and either returns a binding holding
 * both or throws with the name of the missing id. This class has no inflate method.
 */
package voucher.swimlane.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.menu_discount_swimlane.view.RalviRenSwimlaneView;
import com.velrerex.voucher_swimlane.R;

/**
 * Wraps a layout whose ConstraintLayout root contains one required RalviRenSwimlaneView.
 */
public final class DiscountSwimlaneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RalviRenSwimlaneView swimlaneView;

  private DiscountSwimlaneBinding(@NonNull ConstraintLayout rootView,
      @NonNull RalviRenSwimlaneView swimlaneView) {
    this.rootView = rootView;
    this.swimlaneView = swimlaneView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSwimlaneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.swimlane_view;
      RalviRenSwimlaneView swimlaneView = ViewBindings.findChildViewById(rootView, id);
      if (swimlaneView == null) {
        break missingId;
      }

      // With only one lookup, reaching this line means swimlane_view was found. The cast then
      // requires the root to be a ConstraintLayout and throws a ClassCastException otherwise.
      return new DiscountSwimlaneBinding((ConstraintLayout) rootView, swimlaneView);
    }
    // id can only be R.id.swimlane_view here, so the message always names that one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
