package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsToolbar;
import com.velrerex.android.web.v6.ui.components.newotp.map.MapView;
import com.velrerex.android.web.v6.ui.components.newotp.summary.expanded.SummaryExpandedView;
import com.velrerex.hs_core_ui.views.OrderMessageView;
import com.velrerex.postorder.components.ordertracking.lanravel.StackedOrderInfoBannerView;
import com.velrerex.postorder.components.ordertracking.orderstatus.legacy.OtpHeaderView;


/**
 * Binding for the order details screen. bind either returns an object with every field set or
 * throws, so no field needs a null check.
 */
public final class OrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier collapsedTopBarrier;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final OtpHeaderView otpHeader;

  @NonNull
  public final FragmentContainerView bannerFragment;

  @NonNull
  public final FragmentContainerView bottomFragment;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View headerDivider;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final StackedOrderInfoBannerView stackedBanner;

  @NonNull
  public final FragmentContainerView detailsFragment;

  @NonNull
  public final OrderTrackingBinding bottomPanelBinding;

  @NonNull
  public final FragmentContainerView trackingFragment;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout constraintContainer;

  @NonNull
  public final View shadowView;

  @NonNull
  public final SummaryExpandedView summaryView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final OrderDetailsToolbar detailsToolbar;

  @NonNull
  public final OrderMessageView messageView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final FrameLayout topFrame;

  private OrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier collapsedTopBarrier, @NonNull View bottomSheetHandle,
      @NonNull OtpHeaderView otpHeader, @NonNull FragmentContainerView bannerFragment,
      @NonNull FragmentContainerView bottomFragment, @NonNull Toolbar toolbar,
      @NonNull View headerDivider, @NonNull MapView mapView,
      @NonNull NestedScrollView scrollView, @NonNull StackedOrderInfoBannerView stackedBanner,
      @NonNull FragmentContainerView detailsFragment,
      @NonNull OrderTrackingBinding bottomPanelBinding,
      @NonNull FragmentContainerView trackingFragment, @NonNull FrameLayout overlayFrame,
      @NonNull CoordinatorLayout root, @NonNull ConstraintLayout constraintContainer,
      @NonNull View shadowView, @NonNull SummaryExpandedView summaryView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull OrderDetailsToolbar detailsToolbar,
      @NonNull OrderMessageView messageView, @NonNull ImageView closeButton,
      @NonNull FrameLayout topFrame) {
    this.rootView = rootView;
    this.collapsedTopBarrier = collapsedTopBarrier;
    this.bottomSheetHandle = bottomSheetHandle;
    this.otpHeader = otpHeader;
    this.bannerFragment = bannerFragment;
    this.bottomFragment = bottomFragment;
    this.toolbar = toolbar;
    this.headerDivider = headerDivider;
    this.mapView = mapView;
    this.scrollView = scrollView;
    this.stackedBanner = stackedBanner;
    this.detailsFragment = detailsFragment;
    this.bottomPanelBinding = bottomPanelBinding;
    this.trackingFragment = trackingFragment;
    this.overlayFrame = overlayFrame;
    this.root = root;
    this.constraintContainer = constraintContainer;
    this.shadowView = shadowView;
    this.summaryView = summaryView;
    this.refreshLayout = refreshLayout;
    this.detailsToolbar = detailsToolbar;
    this.messageView = messageView;
    this.closeButton = closeButton;
    this.topFrame = topFrame;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere; the caller has to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the new view as the result, while a given parent is
    // still used to build its layout params.
    View root = inflater.inflate(2131558458, parent, false);
    // A non-null parent is required when attachToParent is true; addView on null throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362074;
      Barrier collapsedTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (collapsedTopBarrier == null) {
        break missingId;
      }

      id = 2131362145;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = 2131363129;
      OtpHeaderView otpHeader = (OtpHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (otpHeader == null) {
        break missingId;
      }

      id = 2131363153;
      FragmentContainerView bannerFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bannerFragment == null) {
        break missingId;
      }

      id = 2131363722;
      FragmentContainerView bottomFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (bottomFragment == null) {
        break missingId;
      }

      id = 2131363724;
      Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131363813;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = 2131363817;
      // A view of another type under one of these ids throws a ClassCastException at its cast
      // rather than the missing-view error.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = 2131364033;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = 2131364153;
      StackedOrderInfoBannerView stackedBanner = (StackedOrderInfoBannerView) ViewBindings.findChildViewById(rootView, id);
      if (stackedBanner == null) {
        break missingId;
      }

      id = 2131364154;
      FragmentContainerView detailsFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (detailsFragment == null) {
        break missingId;
      }

      id = 2131364173;
      View bottomPanelView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelView == null) {
        break missingId;
      }
      // The nested binding is built right after its root is found. A view missing inside the
      // bottom panel throws from OrderTrackingBinding.bind with that binding's own id, before the
      // lookups below run.
      OrderTrackingBinding binding_bottomPanelView = OrderTrackingBinding.bind(bottomPanelView);

      id = 2131364205;
      FragmentContainerView trackingFragment = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (trackingFragment == null) {
        break missingId;
      }

      id = 2131364402;
      FrameLayout overlayFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // This cast sits mid-sequence, so a root that is not a CoordinatorLayout throws a
      // ClassCastException here even if later views are missing.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = 2131364639;
      ConstraintLayout constraintContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintContainer == null) {
        break missingId;
      }

      id = 2131365018;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      id = 2131365019;
      SummaryExpandedView summaryView = (SummaryExpandedView) ViewBindings.findChildViewById(rootView, id);
      if (summaryView == null) {
        break missingId;
      }

      id = 2131365043;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131365242;
      OrderDetailsToolbar detailsToolbar = (OrderDetailsToolbar) ViewBindings.findChildViewById(rootView, id);
      if (detailsToolbar == null) {
        break missingId;
      }

      id = 2131365610;
      OrderMessageView messageView = (OrderMessageView) ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131365628;
      ImageView closeButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = 2131365629;
      FrameLayout topFrame = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrame == null) {
        break missingId;
      }

      // root is passed twice, once as the private rootView returned by getRoot and once as the
      // public root field. Both refer to the same object.
      return new OrderDetailsBinding(root, collapsedTopBarrier, bottomSheetHandle, otpHeader,
          bannerFragment, bottomFragment, toolbar, headerDivider, mapView, scrollView,
          stackedBanner, detailsFragment, binding_bottomPanelView, trackingFragment, overlayFrame,
          root, constraintContainer, shadowView, summaryView, refreshLayout, detailsToolbar,
          messageView, closeButton, topFrame);
    }
    // If the id has no resource name, getResourceName throws Resources.NotFoundException instead
    // of this error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
