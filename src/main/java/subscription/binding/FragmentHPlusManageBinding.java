/*
 * Holds typed references to the views of the fragment_h_plus_manage layout so callers can reach
 * them without repeated lookups. inflate builds the layout and passes its root to bind. bind
 * resolves fifteen children in a fixed order and wraps three included sections (error card,
 * savings, subscription expiry) in their own bindings. All fields are final and set once. getRoot
 * returns the same ConstraintLayout that rootLayout also points to.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.views.LoaderView;
import com.velrerex.subscription.R;
import com.velrerex.subscription.manage.HPlusHeaderView;

public final class FragmentHPlusManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPurchasePlus;

  @NonNull
  public final MaterialButton btnResumeSubscription;

  @NonNull
  public final TextView cancelSubscriptionButton;

  @NonNull
  public final LoaderView contentLoader;

  @NonNull
  public final FragmentContainerView cvPayment;

  @NonNull
  public final ConstraintLayout detailsHolder;

  /**
   * Holds a nested binding for the included error card, not a raw view, so the card's children are
   * reached through this object.
   */
  @NonNull
  public final ErrorCardBinding errorView;

  @NonNull
  public final ConstraintLayout manageSubscriptionContent;

  @NonNull
  public final Guideline notScrollableGuideline;

  @NonNull
  public final TextView paymentDetailsLabel;

  @NonNull
  public final TextView planDetailsTitle;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of looking up
   * a child.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final SavingsBinding savingsContent;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final SubscriptionExpiryBinding subscriptionDetails;

  @NonNull
  public final HPlusHeaderView subscriptionHeaderLayout;

  /**
   * Argument order is not field order: rootLayout sits between errorView and
   * manageSubscriptionContent. Any new view must be placed to match the call in bind, since
   * several neighbours share a type and would swap silently.
   */
  private FragmentHPlusManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPurchasePlus, @NonNull MaterialButton btnResumeSubscription,
      @NonNull TextView cancelSubscriptionButton, @NonNull LoaderView contentLoader,
      @NonNull FragmentContainerView cvPayment, @NonNull ConstraintLayout detailsHolder,
      @NonNull ErrorCardBinding errorView, @NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout manageSubscriptionContent,
      @NonNull Guideline notScrollableGuideline, @NonNull TextView paymentDetailsLabel,
      @NonNull TextView planDetailsTitle, @NonNull SavingsBinding savingsContent,
      @NonNull ScrollView scrollContent, @NonNull SubscriptionExpiryBinding subscriptionDetails,
      @NonNull HPlusHeaderView subscriptionHeaderLayout) {
    this.rootView = rootView;
    this.btnPurchasePlus = btnPurchasePlus;
    this.btnResumeSubscription = btnResumeSubscription;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.contentLoader = contentLoader;
    this.cvPayment = cvPayment;
    this.detailsHolder = detailsHolder;
    this.errorView = errorView;
    this.manageSubscriptionContent = manageSubscriptionContent;
    this.notScrollableGuideline = notScrollableGuideline;
    this.paymentDetailsLabel = paymentDetailsLabel;
    this.planDetailsTitle = planDetailsTitle;
    this.rootLayout = rootLayout;
    this.savingsContent = savingsContent;
    this.scrollContent = scrollContent;
    this.subscriptionDetails = subscriptionDetails;
    this.subscriptionHeaderLayout = subscriptionHeaderLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHPlusManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply the root's layout parameters
    // while keeping the returned view the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_h_plus_manage, parent, false);
    // A true flag requires a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHPlusManageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed check breaks to the code after this block with id still set to the ID that
    // failed, so the constructor runs only when all fifteen lookups succeed.
    missingId: {
      id = R.id.btn_purchase_plus;
      MaterialButton btnPurchasePlus = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchasePlus == null) {
        break missingId;
      }

      id = R.id.btn_resume_subscription;
      MaterialButton btnResumeSubscription = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeSubscription == null) {
        break missingId;
      }

      id = R.id.cancelSubscriptionButton;
      TextView cancelSubscriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelSubscriptionButton == null) {
        break missingId;
      }

      id = R.id.content_loader;
      LoaderView contentLoader = ViewBindings.findChildViewById(rootView, id);
      if (contentLoader == null) {
        break missingId;
      }

      id = R.id.cv_payment;
      FragmentContainerView cvPayment = ViewBindings.findChildViewById(rootView, id);
      if (cvPayment == null) {
        break missingId;
      }

      id = R.id.details_holder;
      ConstraintLayout detailsHolder = ViewBindings.findChildViewById(rootView, id);
      if (detailsHolder == null) {
        break missingId;
      }

      id = R.id.errorView;
      // This is looked up as a plain View because it is the root of an included layout.
      // ErrorCardBinding.bind then handles that layout's own children, and any exception it throws
      // propagates out of this method instead of reaching the missing-ID message below.
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      ErrorCardBinding errorBinding = ErrorCardBinding.bind(errorView);

      // The cast happens mid-sequence, so a root that is not a ConstraintLayout throws
      // ClassCastException before the remaining lookups run.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.manage_subscription_content;
      ConstraintLayout manageSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionContent == null) {
        break missingId;
      }

      id = R.id.not_scrollable_guideline;
      Guideline notScrollableGuideline = ViewBindings.findChildViewById(rootView, id);
      if (notScrollableGuideline == null) {
        break missingId;
      }

      id = R.id.payment_details_label;
      TextView paymentDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsLabel == null) {
        break missingId;
      }

      id = R.id.plan_details_title;
      TextView planDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (planDetailsTitle == null) {
        break missingId;
      }

      id = R.id.savingsContent;
      View savingsContent = ViewBindings.findChildViewById(rootView, id);
      if (savingsContent == null) {
        break missingId;
      }
      // This follows the same pattern as the error card: the include's root must exist first, then
      // its own binding resolves what is inside it.
      SavingsBinding savingsBinding = SavingsBinding.bind(savingsContent);

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.subscriptionDetails;
      View subscriptionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionDetails == null) {
        break missingId;
      }
      SubscriptionExpiryBinding subscriptionExpiryBinding = SubscriptionExpiryBinding.bind(subscriptionDetails);

      id = R.id.subscription_header_layout;
      HPlusHeaderView subscriptionHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeaderLayout == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield one object, which is stored as the private
      // rootView and as the public rootLayout.
      return new FragmentHPlusManageBinding((ConstraintLayout) rootView, btnPurchasePlus,
          btnResumeSubscription, cancelSubscriptionButton, contentLoader, cvPayment, detailsHolder,
          errorBinding, rootLayout, manageSubscriptionContent, notScrollableGuideline,
          paymentDetailsLabel, planDetailsTitle, savingsBinding, scrollContent,
          subscriptionExpiryBinding, subscriptionHeaderLayout);
    }
    // For example, if only scroll_content is absent, the twelve earlier lookups pass, id equals
    // R.id.scroll_content, and the message ends in the package:id/scroll_content resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
