/*
 * Binds the label_badge_view layout, whose only required child is the label_badge text view;
 * inflate creates the layout and bind resolves that view or throws.
 */
package grocery.modification.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.groceryordermodification.R;


public final class LabelBadgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView labelBadge;

  private LabelBadgeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView labelBadge) {
    this.rootView = rootView;
    this.labelBadge = labelBadge;
  }

  @NonNull
  public static LabelBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by hand, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.label_badge_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelBadgeBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after the break the error message can name the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.label_badge;
      TextView labelBadge = ViewBindings.findChildViewById(rootView, id);
      if (labelBadge == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, which throws ClassCastException for any other view
      // type.
      return new LabelBadgeBinding((ConstraintLayout) rootView, labelBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
