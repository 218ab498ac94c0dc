/*
 * Binds the view_subscription_horizontal_plan layout: a plan card with prices, a description,
 * label holders, and an snb label and logo inside a ConstraintLayout root. inflate creates the
 * tree, optionally adds it to a parent and calls bind. bind checks twelve ids in a fixed order and
 * either returns a holder of all thirteen public views or throws naming the first missing id.
 * contentLayout and the private rootView are the same object.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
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

import com.velrerex.subscription.R;


public final class SubscriptionHorizontalPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * Typed as plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View cornerBackground;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView labelTitle;

  /**
   * Held as FrameLayout, so a view of another class under R.id.labelViewHolder makes the
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final FrameLayout labelViewHolder;

  @NonNull
  public final TextView priceLabelTitle;

  @NonNull
  public final FrameLayout priceLabelViewHolder;

  @NonNull
  public final TextView snbLabel;

  @NonNull
  public final ConstraintLayout snbLabelHolder;

  @NonNull
  public final ImageView snbLogo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleDiscountedPrice;

  @NonNull
  public final TextView titlePrice;

  /**
   * Arguments are positional, so the call at the end of bind must keep this order; contentLayout
   * follows rootView and receives the same object.
   */
  private SubscriptionHorizontalPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull View cornerBackground,
      @NonNull TextView description, @NonNull TextView labelTitle,
      @NonNull FrameLayout labelViewHolder, @NonNull TextView priceLabelTitle,
      @NonNull FrameLayout priceLabelViewHolder, @NonNull TextView snbLabel,
      @NonNull ConstraintLayout snbLabelHolder, @NonNull ImageView snbLogo,
      @NonNull TextView subtitle, @NonNull TextView titleDiscountedPrice,
      @NonNull TextView titlePrice) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.cornerBackground = cornerBackground;
    this.description = description;
    this.labelTitle = labelTitle;
    this.labelViewHolder = labelViewHolder;
    this.priceLabelTitle = priceLabelTitle;
    this.priceLabelViewHolder = priceLabelViewHolder;
    this.snbLabel = snbLabel;
    this.snbLabelHolder = snbLabelHolder;
    this.snbLogo = snbLogo;
    this.subtitle = subtitle;
    this.titleDiscountedPrice = titleDiscountedPrice;
    this.titlePrice = titlePrice;
  }

  @NonNull
  public static SubscriptionHorizontalPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the branch below does, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_subscription_horizontal_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionHorizontalPlanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup, and the block is left by break only after such an
    // assignment, so the error path below always has a value to name.
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any id is checked.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.cornerBackground;
      View cornerBackground = ViewBindings.findChildViewById(rootView, id);
      if (cornerBackground == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      TextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelViewHolder;
      FrameLayout labelViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (labelViewHolder == null) {
        break missingId;
      }

      id = R.id.priceLabelTitle;
      TextView priceLabelTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelTitle == null) {
        break missingId;
      }

      id = R.id.priceLabelViewHolder;
      FrameLayout priceLabelViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (priceLabelViewHolder == null) {
        break missingId;
      }

      id = R.id.snbLabel;
      TextView snbLabel = ViewBindings.findChildViewById(rootView, id);
      if (snbLabel == null) {
        break missingId;
      }

      id = R.id.snbLabelHolder;
      ConstraintLayout snbLabelHolder = ViewBindings.findChildViewById(rootView, id);
      if (snbLabelHolder == null) {
        break missingId;
      }

      id = R.id.snbLogo;
      ImageView snbLogo = ViewBindings.findChildViewById(rootView, id);
      if (snbLogo == null) {
        break missingId;
      }

      // If every view up to snbLogo is found but subtitle is not, ten lookups have run, id holds
      // R.id.subtitle and the message names that resource.
      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.titleDiscountedPrice;
      TextView titleDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (titleDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.titlePrice;
      TextView titlePrice = ViewBindings.findChildViewById(rootView, id);
      if (titlePrice == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null.
      return new SubscriptionHorizontalPlanBinding((ConstraintLayout) rootView, contentLayout,
          cornerBackground, description, labelTitle, labelViewHolder, priceLabelTitle,
          priceLabelViewHolder, snbLabel, snbLabelHolder, snbLogo, subtitle, titleDiscountedPrice,
          titlePrice);
    }
    // Resolves the failed id to its resource name and throws, so no partial binding is ever
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
