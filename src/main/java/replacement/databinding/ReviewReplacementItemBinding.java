/*
 * Holds direct references to an item card's image, title, price-and-quantity text and status text
 * under a ConstraintLayout root. ItemReplacementBinding binds one card for the original item and
 * one for the replacement. Both inflate overloads end in bind, which throws with the missing
 * view's resource name instead of returning a partial binding.
 */
package replacement.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.velrerex.qc_item_replacement.R;

/**
 * View binding for res/layout/review_replacement_item.xml.
 */
public final class ReviewReplacementItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView priceAndQuantity;

  @NonNull
  public final TextView status;

  private ReviewReplacementItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView title, @NonNull TextView priceAndQuantity, @NonNull TextView status) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.priceAndQuantity = priceAndQuantity;
    this.status = status;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewReplacementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewReplacementItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent gives the root matching layout params without attaching it; a true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.review_replacement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewReplacementItemBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the code after the block reports the first missing
    // view; a card without a status view fails naming R.id.status.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.priceAndQuantity;
      TextView priceAndQuantity = ViewBindings.findChildViewById(rootView, id);
      if (priceAndQuantity == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only with all four views found; the root must be a ConstraintLayout for the cast.
      return new ReviewReplacementItemBinding((ConstraintLayout) rootView, image, title, priceAndQuantity, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
