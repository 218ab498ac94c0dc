/*
 * Wraps the view tree of the order details layout in an object whose final fields give typed
 * access to its views. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or pass an already inflated tree straight to bind. bind resolves every
 * required view by id and binds the bottom panel subtree with OrderTrackingBinding. It builds the
 * instance only when all lookups succeed; otherwise it throws with the name of the first id it
 * could not find. The fields never change after construction, so one binding stays tied to one
 * view tree.
 */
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


public final class OrderDetailsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Barrier collapsedTopBarrier;

  @NonNull
  public final View bottomSheetHandle;

  @NonNull
  public final OtpHeaderView orderStatusHeader;

  @NonNull
  public final FragmentContainerView helpCenterContainer;

  @NonNull
  public final FragmentContainerView legacyPaymentStatusContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View toolbarDivider;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final NestedScrollView contentContainer;

  @NonNull
  public final StackedOrderInfoBannerView lanraVelBanner;

  @NonNull
  public final FragmentContainerView lanraVelStatusesContainer;

  /**
   * A nested binding over the bottom_panel_view subtree, built by OrderTrackingBinding.bind on
   * that child rather than on the whole layout.
   */
  @NonNull
  public final OrderTrackingBinding content;

  @NonNull
  public final FragmentContainerView payLaterContainer;

  @NonNull
  public final FrameLayout overlayFrame;

  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View sheetScrim;

  @NonNull
  public final SummaryExpandedView summaryExpandedView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final OrderDetailsToolbar otpToolbar;

  @NonNull
  public final OrderMessageView messageView;

  @NonNull
  public final ImageView promoIcon;

  @NonNull
  public final FrameLayout promoContainer;

  /**
   * Only bind calls this private constructor, and only after every view has been found, so no
   * argument is null when it runs.
   */
  private OrderDetailsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Barrier collapsedTopBarrier, @NonNull View bottomSheetHandle,
      @NonNull OtpHeaderView orderStatusHeader, @NonNull FragmentContainerView helpCenterContainer,
      @NonNull FragmentContainerView legacyPaymentStatusContainer, @NonNull Toolbar toolbar,
      @NonNull View toolbarDivider, @NonNull MapView mapView,
      @NonNull NestedScrollView contentContainer, @NonNull StackedOrderInfoBannerView lanraVelBanner,
      @NonNull FragmentContainerView lanraVelStatusesContainer,
      @NonNull OrderTrackingBinding content,
      @NonNull FragmentContainerView payLaterContainer, @NonNull FrameLayout overlayFrame,
      @NonNull CoordinatorLayout root, @NonNull ConstraintLayout mainLayout,
      @NonNull View sheetScrim, @NonNull SummaryExpandedView summaryExpandedView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull OrderDetailsToolbar otpToolbar,
      @NonNull OrderMessageView messageView, @NonNull ImageView promoIcon,
      @NonNull FrameLayout promoContainer) {
    this.rootView = rootView;
    this.collapsedTopBarrier = collapsedTopBarrier;
    this.bottomSheetHandle = bottomSheetHandle;
    this.orderStatusHeader = orderStatusHeader;
    this.helpCenterContainer = helpCenterContainer;
    this.legacyPaymentStatusContainer = legacyPaymentStatusContainer;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
    this.mapView = mapView;
    this.contentContainer = contentContainer;
    this.lanraVelBanner = lanraVelBanner;
    this.lanraVelStatusesContainer = lanraVelStatusesContainer;
    this.content = content;
    this.payLaterContainer = payLaterContainer;
    this.overlayFrame = overlayFrame;
    this.root = root;
    this.mainLayout = mainLayout;
    this.sheetScrim = sheetScrim;
    this.summaryExpandedView = summaryExpandedView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.otpToolbar = otpToolbar;
    this.messageView = messageView;
    this.promoIcon = promoIcon;
    this.promoContainer = promoContainer;
  }

  /**
   * Returns the outer CoordinatorLayout, the view a caller places in its own hierarchy.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the root's layout params from the XML are not
   * applied until the view is added to some container.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot as false so that the inflater returns the layout's own
   * root rather than the parent. Attaching, if requested, is done afterwards with addView, so
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static OrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view under rootView in a fixed order, storing the current id in id
   * before each lookup. The first lookup that returns null breaks out of the labeled block with id
   * still set, so the code after it can report exactly that view. Example: if the header view is
   * absent, id is R.id.header at the break, and the message ends with its resource name in the
   * package:id/entry form that getResourceName returns.
   */
  @NonNull
  public static OrderDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break is the only path to the throw below; the normal path returns
    // from inside it.
    missingId: {
      id = R.id.barrier;
      Barrier collapsedTopBarrier = ViewBindings.findChildViewById(rootView, id);
      if (collapsedTopBarrier == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_handle;
      View bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.header;
      OtpHeaderView orderStatusHeader = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusHeader == null) {
        break missingId;
      }

      id = R.id.banner_fragment;
      FragmentContainerView helpCenterContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpCenterContainer == null) {
        break missingId;
      }

      id = R.id.bottom_fragment;
      FragmentContainerView legacyPaymentStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (legacyPaymentStatusContainer == null) {
        break missingId;
      }

      id = R.id.toolbar_078c;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.header_divider;
      View toolbarDivider = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDivider == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.scroll_view_08c1;
      NestedScrollView contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.stacked_banner;
      StackedOrderInfoBannerView lanraVelBanner = ViewBindings.findChildViewById(rootView, id);
      if (lanraVelBanner == null) {
        break missingId;
      }

      id = R.id.details_fragment;
      FragmentContainerView lanraVelStatusesContainer = ViewBindings.findChildViewById(rootView, id);
      if (lanraVelStatusesContainer == null) {
        break missingId;
      }

      id = R.id.bottom_panel_view;
      View bottomPanelView = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanelView == null) {
        break missingId;
      }
      // Binding the nested layout can throw its own missing-view exception, which names an id
      // inside that subtree rather than one from this layout.
      OrderTrackingBinding binding_bottomPanelView = OrderTrackingBinding.bind(bottomPanelView);

      id = R.id.tracking_fragment;
      FragmentContainerView payLaterContainer = ViewBindings.findChildViewById(rootView, id);
      if (payLaterContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar_container;
      FrameLayout overlayFrame = ViewBindings.findChildViewById(rootView, id);
      if (overlayFrame == null) {
        break missingId;
      }

      // The root itself is never looked up by id but cast here. A root that is not a
      // CoordinatorLayout therefore fails with ClassCastException, and only after the earlier
      // lookups have all succeeded.
      CoordinatorLayout root = (CoordinatorLayout) rootView;

      id = R.id.rootContainer;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.shadow_view;
      View sheetScrim = ViewBindings.findChildViewById(rootView, id);
      if (sheetScrim == null) {
        break missingId;
      }

      id = R.id.summary_view;
      SummaryExpandedView summaryExpandedView = ViewBindings.findChildViewById(rootView, id);
      if (summaryExpandedView == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      OrderDetailsToolbar otpToolbar = ViewBindings.findChildViewById(rootView, id);
      if (otpToolbar == null) {
        break missingId;
      }

      id = R.id.message_view;
      OrderMessageView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.close_button_0efc;
      ImageView promoIcon = ViewBindings.findChildViewById(rootView, id);
      if (promoIcon == null) {
        break missingId;
      }

      id = R.id.top_frame;
      FrameLayout promoContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoContainer == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and that position, not the id name,
      // decides the field a view lands in. For example, R.id.toolbar goes to otpToolbar and
      // R.id.toolbar_078c goes to toolbar.
      return new OrderDetailsBinding(root, collapsedTopBarrier, bottomSheetHandle, orderStatusHeader,
          helpCenterContainer, legacyPaymentStatusContainer, toolbar, toolbarDivider, mapView, contentContainer,
          lanraVelBanner, lanraVelStatusesContainer, binding_bottomPanelView, payLaterContainer, overlayFrame,
          root, mainLayout, sheetScrim, summaryExpandedView, swipeRefreshLayout, otpToolbar,
          messageView, promoIcon, promoContainer);
    }
    // id still holds the id whose lookup returned null, and getResourceName turns it into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
