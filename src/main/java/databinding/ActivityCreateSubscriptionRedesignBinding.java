/*
 * Holds typed references to the views of the subscription sign-up layout. That layout has a
 * CoordinatorLayout root with an app bar, a header, plan texts, two lists, a terms text, two
 * action buttons and a loader. inflate builds the layout and hands it to bind. bind looks up each
 * view by id and either builds the holder or throws, naming the first id it could not find.
 * Callers keep the returned object and use its public fields and getRoot instead of looking views
 * up repeatedly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.velrerex.hs_core_ui.views.LoaderView;
import com.velrerex.hs_core_ui.views.OrderCtaButton;
import com.velrerex.subscription.R;

/**
 * View binding for res/layout/activity_create_subscription_redesign.xml.
 */
public final class ActivityCreateSubscriptionRedesignBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot. bind fills it by casting the view it receives to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final ProgressBar headerLoader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView collapsedHeader;

  @NonNull
  public final TextView planTitle;

  @NonNull
  public final TextView planDescription;

  @NonNull
  public final RecyclerView benefitsRecyclerView;

  @NonNull
  public final RecyclerView favouritesRecyclerView;

  @NonNull
  public final TextView termsAndConditions;

  @NonNull
  public final MaterialButton selectPlanButton;

  @NonNull
  public final OrderCtaButton btnJoinPlus;

  @NonNull
  public final LoaderView loadingView;

  /**
   * Private, so instances come only from bind, which passes views it has already found to be
   * non-null.
   */
  private ActivityCreateSubscriptionRedesignBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBarLayout, @NonNull ImageView headerImage, @NonNull ProgressBar headerLoader, @NonNull Toolbar toolbar, @NonNull ImageView closeButton, @NonNull TextView collapsedHeader, @NonNull TextView planTitle, @NonNull TextView planDescription, @NonNull RecyclerView benefitsRecyclerView, @NonNull RecyclerView favouritesRecyclerView, @NonNull TextView termsAndConditions, @NonNull MaterialButton selectPlanButton, @NonNull OrderCtaButton btnJoinPlus, @NonNull LoaderView loadingView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.headerImage = headerImage;
    this.headerLoader = headerLoader;
    this.toolbar = toolbar;
    this.closeButton = closeButton;
    this.collapsedHeader = collapsedHeader;
    this.planTitle = planTitle;
    this.planDescription = planDescription;
    this.benefitsRecyclerView = benefitsRecyclerView;
    this.favouritesRecyclerView = favouritesRecyclerView;
    this.termsAndConditions = termsAndConditions;
    this.selectPlanButton = selectPlanButton;
    this.btnJoinPlus = btnJoinPlus;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityCreateSubscriptionRedesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static ActivityCreateSubscriptionRedesignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater build layout params from
    // parent. Attaching then happens through addView, so bind receives the inflated root rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_create_subscription_redesign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks the views up in field order and stops at the first one that is missing.
   */
  @NonNull
  public static ActivityCreateSubscriptionRedesignBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it identifies the missing view.
    int id;
    // Every failed lookup breaks out of this block to the error below. The return inside the block
    // runs only when all 14 views are found.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.header_image;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      // For example, if header_loader is absent, id still holds R.id.header_loader at the break,
      // and the exception names that view. app_bar_layout and header_image were already found but
      // are discarded.
      id = R.id.header_loader;
      ProgressBar headerLoader = ViewBindings.findChildViewById(rootView, id);
      if (headerLoader == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.collapsed_header;
      TextView collapsedHeader = ViewBindings.findChildViewById(rootView, id);
      if (collapsedHeader == null) {
        break missingId;
      }

      id = R.id.plan_title;
      TextView planTitle = ViewBindings.findChildViewById(rootView, id);
      if (planTitle == null) {
        break missingId;
      }

      id = R.id.plan_description;
      TextView planDescription = ViewBindings.findChildViewById(rootView, id);
      if (planDescription == null) {
        break missingId;
      }

      id = R.id.benefits_recycler_view;
      RecyclerView benefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (benefitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.favourites_recycler_view;
      RecyclerView favouritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (favouritesRecyclerView == null) {
        break missingId;
      }

      id = R.id.terms_and_conditions;
      TextView termsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditions == null) {
        break missingId;
      }

      id = R.id.select_plan_button;
      MaterialButton selectPlanButton = ViewBindings.findChildViewById(rootView, id);
      if (selectPlanButton == null) {
        break missingId;
      }

      id = R.id.btn_join_plus;
      OrderCtaButton btnJoinPlus = ViewBindings.findChildViewById(rootView, id);
      if (btnJoinPlus == null) {
        break missingId;
      }

      id = R.id.loadingView;
      LoaderView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a CoordinatorLayout. Any other root type fails here
      // with a ClassCastException.
      return new ActivityCreateSubscriptionRedesignBinding((CoordinatorLayout) rootView, appBarLayout, headerImage, headerLoader, toolbar, closeButton, collapsedHeader, planTitle, planDescription, benefitsRecyclerView, favouritesRecyclerView, termsAndConditions, selectPlanButton, btnJoinPlus, loadingView);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
