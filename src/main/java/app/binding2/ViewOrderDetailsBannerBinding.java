/*
 * Binds the view_order_details_banner layout, whose MaterialCardView root also serves as cardView.
 * It resolves six children by id: a container, an image with its barrier, an animation view and
 * two text views. inflate creates the layout, optionally attaches it, and then calls bind. bind
 * builds the binding only when every child is found; otherwise it throws, naming the first missing
 * id.
 */
package app.binding2;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.postorder.R;


public final class ViewOrderDetailsBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A ConstraintLayout Barrier, positioned from the views it references rather than from content
   * of its own.
   */
  @NonNull
  public final Barrier imageBarrier;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ViewOrderDetailsBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cardView, @NonNull ConstraintLayout container,
      @NonNull AppCompatImageView image, @NonNull Barrier imageBarrier,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.container = container;
    this.image = image;
    this.imageBarrier = imageBarrier;
    this.lottieAnimationView = lottieAnimationView;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Inflates unattached and adds to parent only when attachToParent is true; parent must then be
   * non-null.
   */
  @NonNull
  public static ViewOrderDetailsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_order_details_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderDetailsBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Lookups run in order from container to title, and the first null breaks out with id naming
    // it. For example, if image is absent, container has already been found, id is R.id.image, and
    // the barrier, animation and text lookups are skipped.
    missingId: {
      // cardView comes from casting the root, not from a lookup, so it can never be reported
      // missing; a root that is not a MaterialCardView throws ClassCastException before any child
      // is searched.
      MaterialCardView cardView = (MaterialCardView) rootView;

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageBarrier;
      Barrier imageBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageBarrier == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is passed twice, once as the private rootView and once as the public cardView, so
      // both refer to one object.
      return new ViewOrderDetailsBannerBinding((MaterialCardView) rootView, cardView, container,
          image, imageBarrier, lottieAnimationView, subtitle, title);
    }
    // Only reached through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the card root, the same object as cardView.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
