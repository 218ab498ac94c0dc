/*
 * Binds the view_meal_item2 layout to a ConstraintLayout root, a cover ImageView and a shadow
 * view. inflate builds the view tree and hands its root to bind. bind also works on a tree
 * inflated elsewhere. bind throws when either child id is missing, so a returned binding has
 * non-null fields.
 */
package app.swimlane.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pridador.meals_swimlane.R;
import com.pridador.meals_swimlane.views.shadows.MealItemShadowView;

/**
 * A view binding class for the layout file <code>view_meal_item2.xml</code>.
 **/
public final class MealCoverBinding implements ViewBinding {
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final ImageView mealCoverImage;

  @NonNull public final MealItemShadowView shadow;

  private MealCoverBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mealCoverImage,
      @NonNull MealItemShadowView shadow) {
    this.rootView = rootView;
    this.mealCoverImage = mealCoverImage;
    this.shadow = shadow;
  }

  @NonNull
  public static MealCoverBinding bind(@NonNull View view) {
    int id;
    // Each failed lookup leaves id holding the id it just searched for, and the break skips the
    // return. The code after the block can then name the first missing view. For example, if the
    // image exists but the shadow does not, the message names R.id.shadow.
    missingId: {
      id = R.id.meal_cover_image;
      ImageView mealCoverImage = ViewBindings.findChildViewById(view, id);
      if (mealCoverImage == null) {
        break missingId;
      }

      id = R.id.shadow;
      MealItemShadowView shadow = ViewBindings.findChildViewById(view, id);
      if (shadow == null) {
        break missingId;
      }

      return new MealCoverBinding((ConstraintLayout) view, mealCoverImage, shadow);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name for the
    // exception text.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MealCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false still lets the inflater build layout params from
    // parent, while the explicit addView keeps attaching optional. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_meal_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
