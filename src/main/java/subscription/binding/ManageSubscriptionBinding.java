/*
 * Binds the subscription management screen from activity_manage_subscription to typed fields.
 * inflate builds the tree, optionally adds it to a parent and calls bind. bind runs sixteen
 * lookups in a fixed order and wraps the two views errorView and priceChangeView in their own
 * binding objects. It then either returns a holder of every view or throws naming the first
 * missing id. rootContainer and the private rootView are the same ConstraintLayout, which getRoot
 * returns for placing on screen.
 */
package subscription.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.views.LoaderView;
import com.velrerex.subscription.R;
import com.velrerex.subscription.screens.manage.ManageSubscriptionInfoView;
import com.velrerex.subscription.screens.view.SubscriptionHeaderView;


public final class ManageSubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView benefitHolder;

  @NonNull
  public final MaterialButton btnPurchasePlus;

  @NonNull
  public final MaterialButton btnResumeSubscription;

  @NonNull
  public final Barrier buttonTopBarrier;

  @NonNull
  public final TextView cancelSubscriptionButton;

  @NonNull
  public final LoaderView contentLoader;

  @NonNull
  public final FragmentContainerView cvPayment;

  /**
   * Holds a nested binding built from the view found under R.id.errorView, so the views inside it
   * are reached through this object rather than directly.
   */
  @NonNull
  public final ErrorCardBinding errorView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView hPlusBanner;

  @NonNull
  public final ConstraintLayout manageSubscriptionContent;

  /**
   * Same object as rootView, exposed as a public field so callers can reach the root by name.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  /**
   * Nested binding built by PriceChangeViewBinding.bind over the view found under
   * R.id.priceChangeView.
   */
  @NonNull
  public final PriceChangeViewBinding priceChangeView;

  @NonNull
  public final ScrollView scrollContent;

  @NonNull
  public final SubscriptionHeaderView subscriptionHeaderLayout;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final ManageSubscriptionInfoView viewSubscriptionInfo;

  private ManageSubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView benefitHolder, @NonNull MaterialButton btnPurchasePlus,
      @NonNull MaterialButton btnResumeSubscription, @NonNull Barrier buttonTopBarrier,
      @NonNull TextView cancelSubscriptionButton, @NonNull LoaderView contentLoader,
      @NonNull FragmentContainerView cvPayment, @NonNull ErrorCardBinding errorView,
      @NonNull Guideline guideline, @NonNull ImageView hPlusBanner,
      @NonNull ConstraintLayout manageSubscriptionContent,
      @NonNull ConstraintLayout rootContainer, @NonNull PriceChangeViewBinding priceChangeView,
      @NonNull ScrollView scrollContent, @NonNull SubscriptionHeaderView subscriptionHeaderLayout,
      @NonNull TextView tvPayment, @NonNull ManageSubscriptionInfoView viewSubscriptionInfo) {
    this.rootView = rootView;
    this.benefitHolder = benefitHolder;
    this.btnPurchasePlus = btnPurchasePlus;
    this.btnResumeSubscription = btnResumeSubscription;
    this.buttonTopBarrier = buttonTopBarrier;
    this.cancelSubscriptionButton = cancelSubscriptionButton;
    this.contentLoader = contentLoader;
    this.cvPayment = cvPayment;
    this.errorView = errorView;
    this.guideline = guideline;
    this.hPlusBanner = hPlusBanner;
    this.manageSubscriptionContent = manageSubscriptionContent;
    this.rootContainer = rootContainer;
    this.priceChangeView = priceChangeView;
    this.scrollContent = scrollContent;
    this.subscriptionHeaderLayout = subscriptionHeaderLayout;
    this.tvPayment = tvPayment;
    this.viewSubscriptionInfo = viewSubscriptionInfo;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no container layout parameters are applied to
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageSubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so the root is bound the same
    // way either way; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_manage_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageSubscriptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing view. For example, if
    // btn_resume_subscription is absent, the first two lookups succeed, id is
    // R.id.btn_resume_subscription at the break, and the message names it.
    missingId: {
      id = R.id.benefit_holder;
      FragmentContainerView benefitHolder = ViewBindings.findChildViewById(rootView, id);
      if (benefitHolder == null) {
        break missingId;
      }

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

      id = R.id.button_top_barrier;
      Barrier buttonTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (buttonTopBarrier == null) {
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

      id = R.id.errorView;
      View errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so any failure it raises comes
      // before the checks on guideline and later views.
      ErrorCardBinding binding_errorView = ErrorCardBinding.bind(errorView);

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.hPlusBanner;
      ImageView hPlusBanner = ViewBindings.findChildViewById(rootView, id);
      if (hPlusBanner == null) {
        break missingId;
      }

      id = R.id.manage_subscription_content;
      ConstraintLayout manageSubscriptionContent = ViewBindings.findChildViewById(rootView, id);
      if (manageSubscriptionContent == null) {
        break missingId;
      }

      // No lookup is needed: rootContainer is the root itself, so a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.priceChangeView;
      View priceChangeView = ViewBindings.findChildViewById(rootView, id);
      if (priceChangeView == null) {
        break missingId;
      }
      // PriceChangeViewBinding.bind checks three inner ids and throws its own NullPointerException
      // naming the first missing one, so that error comes from here rather than from this block's
      // exit path.
      PriceChangeViewBinding binding_priceChangeView = PriceChangeViewBinding.bind(priceChangeView);

      id = R.id.scroll_content;
      ScrollView scrollContent = ViewBindings.findChildViewById(rootView, id);
      if (scrollContent == null) {
        break missingId;
      }

      id = R.id.subscription_header_layout;
      // The generic lookup is cast to SubscriptionHeaderView by the assignment, so a view of
      // another class under this id throws ClassCastException instead of breaking out.
      SubscriptionHeaderView subscriptionHeaderLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (subscriptionHeaderLayout == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.view_subscription_info;
      ManageSubscriptionInfoView viewSubscriptionInfo =
          ViewBindings.findChildViewById(rootView, id);
      if (viewSubscriptionInfo == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded and both nested binds returned.
      return new ManageSubscriptionBinding((ConstraintLayout) rootView, benefitHolder,
          btnPurchasePlus, btnResumeSubscription, buttonTopBarrier, cancelSubscriptionButton,
          contentLoader, cvPayment, binding_errorView, guideline, hPlusBanner,
          manageSubscriptionContent, rootContainer, binding_priceChangeView, scrollContent,
          subscriptionHeaderLayout, tvPayment, viewSubscriptionInfo);
    }
    // Converts the failed id to its resource name for the message; the exception then propagates
    // to whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
