/*
 * Binds the manage-subscription info card, whose root is a CardView. It holds a header container,
 * two separator views, and text views for the plan, the status label and status, and the expiry
 * date with its title. inflate creates the tree from the layout and passes it to bind, which
 * checks the eight children in order and stops at the first one absent. There is no root alias
 * field here, so the card is reached only through getRoot.
 */
package subscription.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velrerex.subscription.R;

public final class SubscriptionInfoCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed ConstraintLayout, so the header_motion_container view must be a ConstraintLayout or a
   * subclass. Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout headerMotionContainer;

  /**
   * The separators are plain View, so any view type under these ids is accepted.
   */
  @NonNull
  public final View layoutExpirySeparator;

  @NonNull
  public final View layoutStatusSeparator;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvExpiryDateTitle;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvStatusLabel;

  @NonNull
  public final TextView tvSubscriptionStatus;

  private SubscriptionInfoCardBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout headerMotionContainer, @NonNull View layoutExpirySeparator,
      @NonNull View layoutStatusSeparator, @NonNull TextView tvExpiryDate,
      @NonNull TextView tvExpiryDateTitle, @NonNull TextView tvPlan, @NonNull TextView tvStatusLabel,
      @NonNull TextView tvSubscriptionStatus) {
    this.rootView = rootView;
    this.headerMotionContainer = headerMotionContainer;
    this.layoutExpirySeparator = layoutExpirySeparator;
    this.layoutStatusSeparator = layoutStatusSeparator;
    this.tvExpiryDate = tvExpiryDate;
    this.tvExpiryDateTitle = tvExpiryDateTitle;
    this.tvPlan = tvPlan;
    this.tvStatusLabel = tvStatusLabel;
    this.tvSubscriptionStatus = tvSubscriptionStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionInfoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so layout parameters come from the parent. The addView below
    // is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.view_manage_subscription_info_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionInfoCardBinding bind(@NonNull View rootView) {
    int id;
    // Each step first stores the id it is about to search, so on a miss the code after the block
    // reports exactly that id. For example, a layout lacking tv_plan fails after five successful
    // lookups, and the message names tv_plan.
    missingId: {
      id = R.id.header_motion_container;
      ConstraintLayout headerMotionContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerMotionContainer == null) {
        break missingId;
      }

      id = R.id.layout_expiry_separator;
      View layoutExpirySeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutExpirySeparator == null) {
        break missingId;
      }

      id = R.id.layout_status_separator;
      View layoutStatusSeparator = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatusSeparator == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date;
      TextView tvExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_expiry_date_title;
      TextView tvExpiryDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpiryDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
        break missingId;
      }

      id = R.id.tv_status_label;
      TextView tvStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusLabel == null) {
        break missingId;
      }

      id = R.id.tv_subscription_status;
      TextView tvSubscriptionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionStatus == null) {
        break missingId;
      }

      // The CardView cast happens only here, after every lookup. A root of another type throws
      // ClassCastException at this point.
      return new SubscriptionInfoCardBinding((CardView) rootView, headerMotionContainer,
          layoutExpirySeparator, layoutStatusSeparator, tvExpiryDate, tvExpiryDateTitle, tvPlan,
          tvStatusLabel, tvSubscriptionStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
