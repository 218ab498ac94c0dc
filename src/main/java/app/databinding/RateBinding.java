/*
 * Binds the rate layout: a CoordinatorLayout root with a ConstraintLayout container, an ImageView,
 * two RateStepView steps and a RateThankYouView. inflate hands the root to bind, which finds five
 * children in order and builds the binding only if all are present. The two steps share a type, so
 * the IDs used in bind decide which one is first and which is second.
 */
package app.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.velrerex.hs_core_ui.views.RateStepView;
import com.velrerex.hs_core_ui.views.RateThankYouView;

public final class RateBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RateStepView firstStep;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RateStepView secondStep;

  @NonNull
  public final RateThankYouView thankYouView;

  /**
   * firstStep and secondStep are both RateStepView and are passed by position; exchanging them in
   * the call from bind still compiles.
   */
  private RateBinding(@NonNull CoordinatorLayout rootView, @NonNull ConstraintLayout container,
      @NonNull ImageView imageView, @NonNull RateStepView firstStep,
      @NonNull RateThankYouView thankYouView, @NonNull RateStepView secondStep) {
    this.rootView = rootView;
    this.container = container;
    this.firstStep = firstStep;
    this.imageView = imageView;
    this.secondStep = secondStep;
    this.thankYouView = thankYouView;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToParent true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // container is read from bottomsheet_parent, and imageView below from close_icon.
      id = R.id.bottomsheet_parent;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.close_icon;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // firstStep comes from rider_rating_step, while secondStep comes from second_step.
      id = R.id.rider_rating_step;
      RateStepView firstStep = ViewBindings.findChildViewById(rootView, id);
      if (firstStep == null) {
        break missingId;
      }

      id = R.id.thank_you_view;
      RateThankYouView thankYouView = ViewBindings.findChildViewById(rootView, id);
      if (thankYouView == null) {
        break missingId;
      }

      id = R.id.second_step;
      RateStepView secondStep = ViewBindings.findChildViewById(rootView, id);
      if (secondStep == null) {
        break missingId;
      }

      // If every lookup passes but the root is not a CoordinatorLayout, this cast throws
      // ClassCastException rather than the missing-view exception.
      return new RateBinding((CoordinatorLayout) rootView, container, imageView, firstStep,
          thankYouView, secondStep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
