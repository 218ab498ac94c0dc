/*
 * Binds a price-change view that already exists, such as the one ManageSubscriptionBinding finds
 * under R.id.priceChangeView. There is no inflate method, so callers must supply the view. bind
 * looks up two icons and a text in order and treats the root itself as containerLayout. It then
 * either returns the holder or throws naming the first missing id.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.velrerex.subscription.R;


public final class PriceChangeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, taken from the root in bind rather than found by a lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView priceChangeEndIcon;

  @NonNull
  public final ImageView priceChangeStartIcon;

  @NonNull
  public final TextView priceChangeText;

  /**
   * containerLayout comes last in the parameter list but is assigned first; arguments are
   * positional, so the call in bind must keep this order.
   */
  private PriceChangeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView priceChangeEndIcon, @NonNull ImageView priceChangeStartIcon,
      @NonNull TextView priceChangeText, @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.priceChangeEndIcon = priceChangeEndIcon;
    this.priceChangeStartIcon = priceChangeStartIcon;
    this.priceChangeText = priceChangeText;
  }

  @NonNull
  public static PriceChangeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.priceChangeEndIcon;
      ImageView priceChangeEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeEndIcon == null) {
        break missingId;
      }

      id = R.id.priceChangeStartIcon;
      ImageView priceChangeStartIcon = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeStartIcon == null) {
        break missingId;
      }

      id = R.id.priceChangeText;
      TextView priceChangeText = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeText == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a missing id is reported before a
      // wrong root type would be.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new PriceChangeViewBinding((ConstraintLayout) rootView, priceChangeEndIcon,
          priceChangeStartIcon, priceChangeText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
