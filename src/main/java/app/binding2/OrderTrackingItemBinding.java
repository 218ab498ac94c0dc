/*
 * Holds references to the views of an order-tracking row rooted at a ConstraintLayout. These are
 * arrow and logo images, ETA and status texts, a background ConstraintLayout, three linear
 * progress indicators, a LinearLayout named progressBarContainer, and a multiple-orders background
 * and counter. bind is the only factory. It resolves twelve children by id in a fixed order,
 * reuses the root as container, and throws a NullPointerException naming the first absent id.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.velrerex.postorder.R;


public final class OrderTrackingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrow;

  /**
   * background is a separate child ConstraintLayout found by id. container, by contrast, is the
   * root itself.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView etaIndicator;

  /**
   * This refers to the same object as rootView; no lookup is done for it.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView logo;

  @NonNull
  public final View multipleOrdersBackground;

  @NonNull
  public final TextView multipleOrdersCounter;

  /**
   * The three progress indicators are separate fields, each resolved on its own. Each one must
   * exist or bind fails.
   */
  @NonNull
  public final LinearProgressIndicator progressBar1;

  @NonNull
  public final LinearProgressIndicator progressBar2;

  @NonNull
  public final LinearProgressIndicator progressBar3;

  @NonNull
  public final LinearLayout progressBarContainer;

  @NonNull
  public final TextView statusText;

  /**
   * The parameter order must match the argument order in the return in bind. Many parameters share
   * a type, so swapping two of them would still compile but would bind the wrong views.
   */
  private OrderTrackingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrow, @NonNull ConstraintLayout background,
      @NonNull TextView eta, @NonNull TextView etaIndicator,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView logo,
      @NonNull View multipleOrdersBackground, @NonNull TextView multipleOrdersCounter,
      @NonNull LinearProgressIndicator progressBar1, @NonNull LinearProgressIndicator progressBar2,
      @NonNull LinearProgressIndicator progressBar3, @NonNull LinearLayout progressBarContainer,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.background = background;
    this.eta = eta;
    this.etaIndicator = etaIndicator;
    this.container = container;
    this.logo = logo;
    this.multipleOrdersBackground = multipleOrdersBackground;
    this.multipleOrdersCounter = multipleOrdersCounter;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.progressBarContainer = progressBarContainer;
    this.statusText = statusText;
  }

  @NonNull
  public static OrderTrackingItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with id holding the missing view's ID.
    int id;
    missingId: {
      id = R.id.arrow;
      AppCompatImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.background;
      ConstraintLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.eta;
      TextView eta = ViewBindings.findChildViewById(rootView, id);
      if (eta == null) {
        break missingId;
      }

      id = R.id.etaIndicator;
      TextView etaIndicator = ViewBindings.findChildViewById(rootView, id);
      if (etaIndicator == null) {
        break missingId;
      }

      // container is taken from the root by cast, between the etaIndicator and logo lookups. A
      // root that is not a ConstraintLayout fails here with ClassCastException before logo is
      // looked up.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.logo;
      AppCompatImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // These two ids use underscores in the resources, while the fields they fill use camelCase
      // names.
      id = R.id.multiple_orders_background;
      View multipleOrdersBackground = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrdersBackground == null) {
        break missingId;
      }

      id = R.id.multiple_orders_counter;
      TextView multipleOrdersCounter = ViewBindings.findChildViewById(rootView, id);
      if (multipleOrdersCounter == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      LinearProgressIndicator progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.progressBar2;
      LinearProgressIndicator progressBar2 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar2 == null) {
        break missingId;
      }

      id = R.id.progressBar3;
      LinearProgressIndicator progressBar3 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar3 == null) {
        break missingId;
      }

      id = R.id.progressBarContainer;
      LinearLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.statusText;
      TextView statusText = ViewBindings.findChildViewById(rootView, id);
      if (statusText == null) {
        break missingId;
      }

      return new OrderTrackingItemBinding((ConstraintLayout) rootView, arrow, background, eta,
          etaIndicator, container, logo, multipleOrdersBackground, multipleOrdersCounter,
          progressBar1, progressBar2, progressBar3, progressBarContainer, statusText);
    }
    // Example: a row that lacks progressBar3 but has everything before it leaves id equal to
    // R.id.progressBar3, and the message ends in id/progressBar3. Views after it in the order are
    // never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the root ConstraintLayout, which is identical to container.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
