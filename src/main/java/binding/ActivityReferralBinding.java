/*
 * Binds the referral screen's layout to typed fields. inflate builds the view tree from
 * R.layout.activity_referral and hands its root to bind. bind looks up each required child by id
 * and either returns a binding whose fields hold every view or throws when one is missing. Callers
 * then reach the views through the public final fields and the whole tree through getRoot.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.databinding.ToolbarLayoutBinding;
import com.google.android.material.button.MaterialButton;
import com.velrerex.referral.R;
import com.velrerex.referral.screens.getreferral.ReferralTermsView;

/**
 * View binding for res/layout/activity_referral.xml.
 */
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * Handed out only through getRoot; bind fills it by casting the given view to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a view but the nested binding of the included toolbar layout, built by
   * ToolbarLayoutBinding.bind from the view found under R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  @NonNull
  public final CoordinatorLayout referralContainer;

  @NonNull
  public final ImageView titleImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final ImageView blurredReferralCode;

  @NonNull
  public final TextView referralCode;

  @NonNull
  public final MaterialButton shareButton;

  @NonNull
  public final TextView feesCountText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView eligibilityText;

  @NonNull
  public final TextView totalEarningsText;

  @NonNull
  public final TextView potentialEarningsText;

  @NonNull
  public final TextView successfulInvitesText;

  @NonNull
  public final ReferralTermsView termsView;

  private ActivityReferralBinding(@NonNull LinearLayout rootView, @NonNull ToolbarLayoutBinding toolbarLayout, @NonNull CoordinatorLayout referralContainer, @NonNull ImageView titleImage, @NonNull TextView titleText, @NonNull TextView descriptionText, @NonNull ImageView blurredReferralCode, @NonNull TextView referralCode, @NonNull MaterialButton shareButton, @NonNull TextView feesCountText, @NonNull TextView amountText, @NonNull TextView eligibilityText, @NonNull TextView totalEarningsText, @NonNull TextView potentialEarningsText, @NonNull TextView successfulInvitesText, @NonNull ReferralTermsView termsView) {
    this.rootView = rootView;
    this.toolbarLayout = toolbarLayout;
    this.referralContainer = referralContainer;
    this.titleImage = titleImage;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.blurredReferralCode = blurredReferralCode;
    this.referralCode = referralCode;
    this.shareButton = shareButton;
    this.feesCountText = feesCountText;
    this.amountText = amountText;
    this.eligibilityText = eligibilityText;
    this.totalEarningsText = totalEarningsText;
    this.potentialEarningsText = potentialEarningsText;
    this.successfulInvitesText = successfulInvitesText;
    this.termsView = termsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflated with attachToRoot false and attached by hand below, because inflating with
    // true would return the parent rather than the layout's root, which bind needs; passing parent
    // still lets the root take layout params from it.
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required views in a fixed order, from the toolbar include down to the terms view,
   * among the views below rootView, and stops at the first one it can't find.
   */
  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a failed lookup it still holds the missing id and the
    // error can name it.
    int id;
    // Each failed lookup breaks out of this labeled block to the error path below; only when all
    // fifteen lookups succeed does the return inside it run.
    missingId: {
      id = R.id.toolbar_layout;
      View toolbarLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayoutView == null) {
        break missingId;
      }
      ToolbarLayoutBinding toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayoutView);

      id = R.id.referral_container;
      CoordinatorLayout referralContainer = ViewBindings.findChildViewById(rootView, id);
      if (referralContainer == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      id = R.id.titleText;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.blurred_referral_code;
      ImageView blurredReferralCode = ViewBindings.findChildViewById(rootView, id);
      if (blurredReferralCode == null) {
        break missingId;
      }

      id = R.id.referral_code;
      TextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.share_button;
      MaterialButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.fees_count_text;
      TextView feesCountText = ViewBindings.findChildViewById(rootView, id);
      if (feesCountText == null) {
        break missingId;
      }

      id = R.id.amount_text;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.eligibility_text;
      TextView eligibilityText = ViewBindings.findChildViewById(rootView, id);
      if (eligibilityText == null) {
        break missingId;
      }

      id = R.id.total_earnings_text;
      TextView totalEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (totalEarningsText == null) {
        break missingId;
      }

      id = R.id.potential_earnings_text;
      TextView potentialEarningsText = ViewBindings.findChildViewById(rootView, id);
      if (potentialEarningsText == null) {
        break missingId;
      }

      id = R.id.successful_invites_text;
      TextView successfulInvitesText = ViewBindings.findChildViewById(rootView, id);
      if (successfulInvitesText == null) {
        break missingId;
      }

      id = R.id.terms_view;
      ReferralTermsView termsView = ViewBindings.findChildViewById(rootView, id);
      if (termsView == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout's root is not a LinearLayout.
      return new ActivityReferralBinding((LinearLayout) rootView, toolbarLayout, referralContainer, titleImage, titleText, descriptionText, blurredReferralCode, referralCode, shareButton, feesCountText, amountText, eligibilityText, totalEarningsText, potentialEarningsText, successfulInvitesText, termsView);
    }
    // getResourceName turns the numeric id into its full resource name, so a missing share button
    // gives a name ending in id/share_button and the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout without a required view fail at bind time rather than on the
    // first use of an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
