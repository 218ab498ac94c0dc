/*
 * Binds a cost-choice layout whose root is a LinearLayout holding a radio group and three radio
 * buttons, and exposes each of them as a final field. bind looks up the four views by ID in a
 * fixed order and stops at the first one it cannot find, then either builds the binding or throws
 * an exception naming that ID.
 */
package app.viewbinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;

import com.velrerex.dallevia.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CostSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup costGroup;

  @NonNull
  public final RadioButton costOne;

  @NonNull
  public final RadioButton costThree;

  @NonNull
  public final RadioButton costTwo;

  /**
   * The parameters come in the order one, three, two, not numeric order. All three buttons share a
   * type, so passing them in another order would compile and silently swap the fields.
   */
  private CostSelectionBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup costGroup,
      @NonNull RadioButton costOne, @NonNull RadioButton costThree, @NonNull RadioButton costTwo) {
    this.rootView = rootView;
    this.costGroup = costGroup;
    this.costOne = costOne;
    this.costThree = costThree;
    this.costTwo = costTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CostSelectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id holding the missing view's ID. For
    // example, if costRadioOne is absent, id stays R.id.costRadioOne and the later lookups never
    // run.
    missingId: {
      id = R.id.costRadioGroup;
      RadioGroup costGroup = ViewBindings.findChildViewById(rootView, id);
      if (costGroup == null) {
        break missingId;
      }

      id = R.id.costRadioOne;
      RadioButton costOne = ViewBindings.findChildViewById(rootView, id);
      if (costOne == null) {
        break missingId;
      }

      id = R.id.costRadioThree;
      RadioButton costThree = ViewBindings.findChildViewById(rootView, id);
      if (costThree == null) {
        break missingId;
      }

      id = R.id.costRadioTwo;
      RadioButton costTwo = ViewBindings.findChildViewById(rootView, id);
      if (costTwo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when every
      // child was found.
      return new CostSelectionBinding((LinearLayout) rootView, costGroup, costOne, costThree,
          costTwo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
