/*
 * Binds one status row: a ConstraintLayout root with seven required children. These are two status
 * title texts, an image icon, a Lottie animation view, two FrameLayout containers and a plain
 * separator view. inflate() builds the row from its layout, and bind() confirms that every child
 * exists before creating the binding, so all public fields are non-null.
 */
package app.binding2;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.velrerex.postorder.R;

public final class LanraVelStatusItemBinding implements androidx.viewbinding.ViewBinding {

  private final ConstraintLayout rootView;
  public final TextView activeStatusTitle;
  public final LottieAnimationView animationView;
  public final FrameLayout iconContainer;
  public final ImageView imageIcon;
  public final TextView nonActiveStatusTitle;
  public final FrameLayout statusTextContainer;
  /**
   * Typed as a plain View because only its presence is checked; any view type with this id
   * satisfies bind().
   */
  public final View viewSeparator;

  private LanraVelStatusItemBinding(ConstraintLayout rootView,
      TextView activeStatusTitle,
      LottieAnimationView animationView,
      FrameLayout iconContainer,
      ImageView imageIcon,
      TextView nonActiveStatusTitle,
      FrameLayout statusTextContainer,
      View viewSeparator) {
    this.rootView = rootView;
    this.activeStatusTitle = activeStatusTitle;
    this.animationView = animationView;
    this.iconContainer = iconContainer;
    this.imageIcon = imageIcon;
    this.nonActiveStatusTitle = nonActiveStatusTitle;
    this.statusTextContainer = statusTextContainer;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Walks the seven ids in a fixed order and returns from the innermost branch only when all are
   * found. Because id is reassigned just before each lookup, a missing imageIcon leaves id at
   * R.id.imageIcon, and the thrown message names it. The views found earlier are then discarded.
   */
  public static LanraVelStatusItemBinding bind(@NonNull View rootView) {
    int id = R.id.activeStatusTitle;
    TextView activeStatusTitle = ViewBindings.findChildViewById(rootView, id);
    if (activeStatusTitle != null) {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView != null) {
        id = R.id.iconContainer;
        FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
        if (iconContainer != null) {
          id = R.id.imageIcon;
          ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
          if (imageIcon != null) {
            // This id has an underscore name while the field is camel case; the lookup depends
            // only on the id, not on the field name.
            id = R.id.non_active_status_title;
            TextView nonActiveStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (nonActiveStatusTitle != null) {
              id = R.id.statusTextContainer;
              FrameLayout statusTextContainer = ViewBindings.findChildViewById(rootView, id);
              if (statusTextContainer != null) {
                id = R.id.viewSeparator;
                View viewSeparator = ViewBindings.findChildViewById(rootView, id);
                if (viewSeparator != null) {
                  return new LanraVelStatusItemBinding((ConstraintLayout) rootView,
                      activeStatusTitle,
                      animationView,
                      iconContainer,
                      imageIcon,
                      nonActiveStatusTitle,
                      statusTextContainer,
                      viewSeparator);
                }
              }
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  public static LanraVelStatusItemBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout parameters.
    // Attaching happens below only when asked, and then parent must be non-null.
    View root = layoutInflater.inflate(R.layout.view_order_stacking_statuses_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
