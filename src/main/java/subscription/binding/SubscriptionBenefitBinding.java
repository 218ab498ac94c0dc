/*
 * Binds one benefit view: a ConstraintLayout root, also exposed as rootContainer, containing a
 * content group with a logo, title, description and redeem text. inflate builds the tree and
 * delegates to bind. bind resolves the five children in a fixed order, builds the binding, and
 * throws NullPointerException naming the first id it fails to find. An already inflated view can
 * be passed to bind directly.
 */
package subscription.binding;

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

import com.velrerex.subscription.R;

public final class SubscriptionBenefitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout benefitContent;

  @NonNull
  public final TextView benefitDescription;

  @NonNull
  public final ImageView benefitLogo;

  /**
   * Typed as TextView, so the view under benefit_redeem_button must be a TextView or a subclass.
   */
  @NonNull
  public final TextView benefitRedeemButton;

  @NonNull
  public final TextView benefitTitle;

  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Private constructor, so bind is the only path that creates instances, after every child has
   * been found.
   */
  private SubscriptionBenefitBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout benefitContent, @NonNull TextView benefitDescription,
      @NonNull ImageView benefitLogo, @NonNull TextView benefitRedeemButton,
      @NonNull TextView benefitTitle, @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.benefitContent = benefitContent;
    this.benefitDescription = benefitDescription;
    this.benefitLogo = benefitLogo;
    this.benefitRedeemButton = benefitRedeemButton;
    this.benefitTitle = benefitTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubscriptionBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here: the inflater gets false and the root is added by hand
    // below. That step needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.view_subscription_benefit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubscriptionBenefitBinding bind(@NonNull View rootView) {
    int id;
    // If benefit_logo is missing, id holds that id when the break fires. The message then reads
    // "Missing required view with ID:" followed by the logo's resource name.
    missingId: {
      id = R.id.benefit_content;
      ConstraintLayout benefitContent = ViewBindings.findChildViewById(rootView, id);
      if (benefitContent == null) {
        break missingId;
      }

      id = R.id.benefit_description;
      TextView benefitDescription = ViewBindings.findChildViewById(rootView, id);
      if (benefitDescription == null) {
        break missingId;
      }

      id = R.id.benefit_logo;
      ImageView benefitLogo = ViewBindings.findChildViewById(rootView, id);
      if (benefitLogo == null) {
        break missingId;
      }

      id = R.id.benefit_redeem_button;
      TextView benefitRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (benefitRedeemButton == null) {
        break missingId;
      }

      id = R.id.benefit_title;
      TextView benefitTitle = ViewBindings.findChildViewById(rootView, id);
      if (benefitTitle == null) {
        break missingId;
      }

      // This cast runs after all lookups. Only a ConstraintLayout root passes; any other root
      // throws ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new SubscriptionBenefitBinding((ConstraintLayout) rootView, benefitContent,
          benefitDescription, benefitLogo, benefitRedeemButton, benefitTitle, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
