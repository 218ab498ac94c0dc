/*
 * Binds one row of view_subscription_price_change_row: a caption, a value and a divider under a
 * ConstraintLayout root. inflate builds the row, optionally adds it to a parent and calls bind.
 * bind looks up the three ids in order and either returns the holder or throws naming the first
 * missing id.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.R;


public final class PriceChangeRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView value;

  private PriceChangeRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull View divider, @NonNull TextView value) {
    this.rootView = rootView;
    this.caption = caption;
    this.divider = divider;
    this.value = value;
  }

  @NonNull
  public static PriceChangeRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the branch below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_price_change_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PriceChangeRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If caption and divider are found but value is not, id equals R.id.value at the break and the
    // message names it.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      id = R.id.divider;
      // Typed as plain View, so any view class under this id is accepted.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      return new PriceChangeRowBinding((ConstraintLayout) rootView, caption, divider, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
