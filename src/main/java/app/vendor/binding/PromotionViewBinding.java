/*
 * Binds a promotion badge laid out in a CardView root: an icon, a Space beside it, and a text.
 * inflate produces the card detached, adds it to parent when asked, and passes it to bind. bind
 * resolves the three children by id and returns the binding only when all of them exist.
 */
package app.vendor.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.velrerex.vendor_views.R;


/**
 * A view binding class for the promotion_view.xml layout
 */
public final class PromotionViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Space iconSpace;

  @NonNull
  public final ImageView promotionIcon;

  @NonNull
  public final TextView promotionText;

  private PromotionViewBinding(@NonNull CardView rootView, @NonNull Space iconSpace,
      @NonNull ImageView promotionIcon, @NonNull TextView promotionText) {
    this.rootView = rootView;
    this.iconSpace = iconSpace;
    this.promotionIcon = promotionIcon;
    this.promotionText = promotionText;
  }

  /**
   * Returns the CardView itself, the same object bind received.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PromotionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching only borrows its layout params.
    View root = inflater.inflate(R.layout.promotion_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PromotionViewBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block, so a failed lookup can be
    // named in the exception.
    int id;
    missingId: {
      id = R.id.icon_space;
      Space iconSpace = ViewBindings.findChildViewById(rootView, id);
      if (iconSpace == null) {
        break missingId;
      }

      id = R.id.promotion_icon;
      ImageView promotionIcon = ViewBindings.findChildViewById(rootView, id);
      if (promotionIcon == null) {
        break missingId;
      }

      id = R.id.promotion_text;
      TextView promotionText = ViewBindings.findChildViewById(rootView, id);
      if (promotionText == null) {
        break missingId;
      }

      // All three children were found; the cast throws ClassCastException if the layout root is
      // not a CardView.
      return new PromotionViewBinding((CardView) rootView, iconSpace, promotionIcon,
          promotionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
