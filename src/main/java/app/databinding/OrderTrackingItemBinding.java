/*
 * Gives typed access to the views of one order tracking card layout whose root is a CardView.
 * inflate creates the layout, optionally adds it to a parent, and hands the result to bind; bind
 * can also be called directly on a card inflated elsewhere. bind resolves thirty required child
 * views by id and either returns a binding holding all of them or throws naming the first id that
 * was absent. Nothing is mutated after construction, so a binding describes exactly the card it
 * was built from.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;

import com.velrerex.android.web.R;

import com.airbnb.lottie.LottieAnimationView;


public final class OrderTrackingItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView actionTextIcon;

  /**
   * Group is a ConstraintLayout helper that draws nothing itself; changing its visibility applies
   * to every view it references. The Group fields are therefore the handles for showing or hiding
   * several views at once.
   */
  @NonNull
  public final Group actionTextGroup;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final LottieAnimationView cardLoading;

  @NonNull
  public final View cardLoadingOverlay;

  /**
   * cardLoadingOverlay is a plain View, while this container is a Group, so the container controls
   * the visibility of the views it references and holds no children.
   */
  @NonNull
  public final Group cardLoadingOverlayContainer;

  @NonNull
  public final Group cardSuccess;

  @NonNull
  public final TextView firstLabel;

  /**
   * Field names do not follow the ids: firstView is bound from R.id.second_row and thirdView from
   * R.id.footer, so check bind before relying on a name.
   */
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final View thirdView;

  @NonNull
  public final View fourthView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final View fifthView;

  @NonNull
  public final TextView secondLabel;

  @NonNull
  public final TextView thirdLabel;

  @NonNull
  public final TextView fourthLabel;

  @NonNull
  public final View sixthView;

  @NonNull
  public final View seventhView;

  @NonNull
  public final View eighthView;

  @NonNull
  public final View ninthView;

  @NonNull
  public final View tenthView;

  @NonNull
  public final View eleventhView;

  @NonNull
  public final View twelfthView;

  @NonNull
  public final Group firstGroup;

  @NonNull
  public final Group secondGroup;

  @NonNull
  public final TextView fifthLabel;

  /**
   * Bound from R.id.removeLabel, just as secondLabel is bound from R.id.delivery_summary.
   */
  @NonNull
  public final TextView sixthLabel;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Private and called only by bind; the argument order here fixes which found view lands in which
   * field.
   */
  private OrderTrackingItemBinding(@NonNull CardView rootView, @NonNull ImageView actionTextIcon,
      @NonNull Group actionTextGroup, @NonNull TextView actionText,
      @NonNull LottieAnimationView cardLoading, @NonNull View cardLoadingOverlay,
      @NonNull Group cardLoadingOverlayContainer, @NonNull Group cardSuccess,
      @NonNull TextView firstLabel, @NonNull View firstView, @NonNull View secondView,
      @NonNull View thirdView, @NonNull View fourthView, @NonNull ImageView image,
      @NonNull View fifthView, @NonNull TextView secondLabel, @NonNull TextView thirdLabel,
      @NonNull TextView fourthLabel, @NonNull View sixthView, @NonNull View seventhView,
      @NonNull View eighthView, @NonNull View ninthView, @NonNull View tenthView,
      @NonNull View eleventhView, @NonNull View twelfthView, @NonNull Group firstGroup,
      @NonNull Group secondGroup, @NonNull TextView fifthLabel, @NonNull TextView sixthLabel,
      @NonNull TextView title, @NonNull LinearLayout linearLayout) {
    this.rootView = rootView;
    this.actionTextIcon = actionTextIcon;
    this.actionTextGroup = actionTextGroup;
    this.actionText = actionText;
    this.cardLoading = cardLoading;
    this.cardLoadingOverlay = cardLoadingOverlay;
    this.cardLoadingOverlayContainer = cardLoadingOverlayContainer;
    this.cardSuccess = cardSuccess;
    this.firstLabel = firstLabel;
    this.firstView = firstView;
    this.secondView = secondView;
    this.thirdView = thirdView;
    this.fourthView = fourthView;
    this.image = image;
    this.fifthView = fifthView;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
    this.sixthView = sixthView;
    this.seventhView = seventhView;
    this.eighthView = eighthView;
    this.ninthView = ninthView;
    this.tenthView = tenthView;
    this.eleventhView = eleventhView;
    this.twelfthView = twelfthView;
    this.firstGroup = firstGroup;
    this.secondGroup = secondGroup;
    this.fifthLabel = fifthLabel;
    this.sixthLabel = sixthLabel;
    this.title = title;
    this.linearLayout = linearLayout;
  }

  /**
   * Returns the CardView root, the same object that was passed to bind.
   */
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The inflater always gets attachToRoot false so that it returns the card itself. parent then
   * only shapes layout params unless attachToParent is true, in which case addView puts the card
   * into it, so that case requires a non-null parent.
   */
  @NonNull
  public static OrderTrackingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_tracking_item_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup follows the same pattern: set id, search under rootView, and break out of the
   * labeled block on null. Because id is written before each search, the value left in it after a
   * break identifies the missing view. Example: a card that lacks the title view passes the first
   * twenty-eight checks, breaks with id equal to R.id.title, and the message names that resource.
   */
  @NonNull
  public static OrderTrackingItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.action_text_icon;
      ImageView actionTextIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionTextIcon == null) {
        break missingId;
      }

      id = R.id.action_text_group;
      Group actionTextGroup = ViewBindings.findChildViewById(rootView, id);
      if (actionTextGroup == null) {
        break missingId;
      }

      id = R.id.action_text_0090;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // The local variable's type sets the lookup's type, so a view with this id but of another
      // type fails with ClassCastException instead of the missing-view exception.
      id = R.id.card_loading;
      LottieAnimationView cardLoading = ViewBindings.findChildViewById(rootView, id);
      if (cardLoading == null) {
        break missingId;
      }

      id = R.id.card_loading_overlay;
      View cardLoadingOverlay = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingOverlay == null) {
        break missingId;
      }

      id = R.id.card_loading_overlay_container;
      Group cardLoadingOverlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardLoadingOverlayContainer == null) {
        break missingId;
      }

      id = R.id.card_success;
      Group cardSuccess = ViewBindings.findChildViewById(rootView, id);
      if (cardSuccess == null) {
        break missingId;
      }

      id = R.id.first_label;
      TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstLabel == null) {
        break missingId;
      }

      id = R.id.second_row;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.second_view;
      View secondView = ViewBindings.findChildViewById(rootView, id);
      if (secondView == null) {
        break missingId;
      }

      id = R.id.footer;
      View thirdView = ViewBindings.findChildViewById(rootView, id);
      if (thirdView == null) {
        break missingId;
      }

      id = R.id.fifth_row;
      View fourthView = ViewBindings.findChildViewById(rootView, id);
      if (fourthView == null) {
        break missingId;
      }

      id = R.id.icon_view;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.fifth_view;
      View fifthView = ViewBindings.findChildViewById(rootView, id);
      if (fifthView == null) {
        break missingId;
      }

      id = R.id.delivery_summary;
      TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
      if (secondLabel == null) {
        break missingId;
      }

      id = R.id.third_label;
      TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
      if (thirdLabel == null) {
        break missingId;
      }

      id = R.id.fourth_label;
      TextView fourthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fourthLabel == null) {
        break missingId;
      }

      id = R.id.divider_top;
      View sixthView = ViewBindings.findChildViewById(rootView, id);
      if (sixthView == null) {
        break missingId;
      }

      id = R.id.divider_bottom;
      View seventhView = ViewBindings.findChildViewById(rootView, id);
      if (seventhView == null) {
        break missingId;
      }

      // eighthView through twelfthView take the ids tenth_row through fourteenth_row, in that
      // order.
      id = R.id.tenth_row;
      View eighthView = ViewBindings.findChildViewById(rootView, id);
      if (eighthView == null) {
        break missingId;
      }

      id = R.id.eleventh_row;
      View ninthView = ViewBindings.findChildViewById(rootView, id);
      if (ninthView == null) {
        break missingId;
      }

      id = R.id.twelfth_row;
      View tenthView = ViewBindings.findChildViewById(rootView, id);
      if (tenthView == null) {
        break missingId;
      }

      id = R.id.thirteenth_row;
      View eleventhView = ViewBindings.findChildViewById(rootView, id);
      if (eleventhView == null) {
        break missingId;
      }

      id = R.id.fourteenth_row;
      View twelfthView = ViewBindings.findChildViewById(rootView, id);
      if (twelfthView == null) {
        break missingId;
      }

      id = R.id.first_group;
      Group firstGroup = ViewBindings.findChildViewById(rootView, id);
      if (firstGroup == null) {
        break missingId;
      }

      id = R.id.second_group;
      Group secondGroup = ViewBindings.findChildViewById(rootView, id);
      if (secondGroup == null) {
        break missingId;
      }

      id = R.id.fifth_label;
      TextView fifthLabel = ViewBindings.findChildViewById(rootView, id);
      if (fifthLabel == null) {
        break missingId;
      }

      id = R.id.removeLabel;
      TextView sixthLabel = ViewBindings.findChildViewById(rootView, id);
      if (sixthLabel == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed, so a root that is not a CardView
      // throws ClassCastException instead of the missing-view exception.
      return new OrderTrackingItemBinding((CardView) rootView, actionTextIcon, actionTextGroup,
          actionText, cardLoading, cardLoadingOverlay, cardLoadingOverlayContainer, cardSuccess,
          firstLabel, firstView, secondView, thirdView, fourthView, image, fifthView, secondLabel,
          thirdLabel, fourthLabel, sixthView, seventhView, eighthView, ninthView, tenthView,
          eleventhView, twelfthView, firstGroup, secondGroup, fifthLabel, sixthLabel, title,
          linearLayout);
    }
    // Reached only through a break. id holds the id whose lookup failed, and getResourceName turns
    // it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
