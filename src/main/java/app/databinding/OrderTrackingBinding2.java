/*
 * Binds the order_tracking_2 layout from the imported R class, whose root is a CoordinatorLayout,
 * to seventeen child views, two of which are wrapped in nested bindings. Both inflate overloads
 * end in bind. bind finds each child by id in the order the constructor takes them, and calls
 * DelayedIconBinding.bind and LanraVelInfoBannerBinding.bind on the views found for status_view
 * and stacked_order_info. It either returns the full holder or throws a NullPointerException
 * naming the first id it could not find.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;

import app.binding2.DelayedIconBinding;
import app.binding2.LanraVelInfoBannerBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.velrerex.postorder.components.ordertracking.expandedmap.ExpandedMapOrderStatusView;
import com.velrerex.postorder.components.ordertracking.orderstatus.legacy.LegacyOtpHeaderView;
import com.velrerex.rider.legacy.DriverInfoView;
import com.velrerex.rider.v2.RiderView;
import com.velrerex.android.web.R;


public final class OrderTrackingBinding2 implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Filled from the view with id close.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnSupport;

  /**
   * Filled from the view with id riderViewContainer.
   */
  @NonNull
  public final MaterialCardView card;

  @NonNull
  public final DriverInfoView driverInfoView;

  @NonNull
  public final FrameLayout driverInfoViewWrapper;

  @NonNull
  public final ExpandedMapOrderStatusView expandedOrderStatusView;

  /**
   * Filled from the view with id riderComponentV2.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LinearLayout linLegacyDetails;

  @NonNull
  public final LegacyOtpHeaderView otpHeaderView;

  @NonNull
  public final FrameLayout mapContainer;

  @NonNull
  public final LinearLayout trackingContainer;

  @NonNull
  public final View dragHolder;

  @NonNull
  public final MaterialButton getDirections;

  /**
   * A nested binding, not a view; it is built from the view with id stacked_order_info.
   */
  @NonNull
  public final LanraVelInfoBannerBinding stackedOrderInfo;

  @NonNull
  public final RiderView riderView;

  /**
   * A nested binding built over the view with id status_view, not the view itself.
   */
  @NonNull
  public final DelayedIconBinding status;

  /**
   * Parameter order matches the lookup order in bind, not the field declarations; three pairs
   * share a type (the two MaterialButtons, the two FrameLayouts and the two LinearLayouts), so
   * swapping within a pair still compiles.
   */
  private OrderTrackingBinding2(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnClose, @NonNull ImageView imgLogo,
      @NonNull MaterialButton btnSupport, @NonNull DriverInfoView driverInfoView,
      @NonNull FrameLayout driverInfoViewWrapper,
      @NonNull ExpandedMapOrderStatusView expandedOrderStatusView,
      @NonNull FragmentContainerView fragmentContainer, @NonNull RiderView riderView,
      @NonNull MaterialCardView card, @NonNull DelayedIconBinding status,
      @NonNull LinearLayout linLegacyDetails, @NonNull LegacyOtpHeaderView otpHeaderView,
      @NonNull FrameLayout mapContainer, @NonNull LinearLayout trackingContainer,
      @NonNull View dragHolder, @NonNull MaterialButton getDirections,
      @NonNull LanraVelInfoBannerBinding stackedOrderInfo) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgLogo = imgLogo;
    this.btnSupport = btnSupport;
    this.driverInfoView = driverInfoView;
    this.driverInfoViewWrapper = driverInfoViewWrapper;
    this.expandedOrderStatusView = expandedOrderStatusView;
    this.fragmentContainer = fragmentContainer;
    this.riderView = riderView;
    this.card = card;
    this.status = status;
    this.linLegacyDetails = linLegacyDetails;
    this.otpHeaderView = otpHeaderView;
    this.mapContainer = mapContainer;
    this.trackingContainer = trackingContainer;
    this.dragHolder = dragHolder;
    this.getDirections = getDirections;
    this.stackedOrderInfo = stackedOrderInfo;
  }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is inflated with no parent layout params and stays
   * detached.
   */
  @NonNull
  public static OrderTrackingBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so inflate returns the CoordinatorLayout root, not parent, which bind
   * needs; with attachToParent true the root is added afterwards and parent must be non-null.
   */
  @NonNull
  public static OrderTrackingBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_tracking_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderTrackingBinding2 bind(@NonNull View rootView) {
    // The block is left with the id of the first missing view.
    int id;
    missingId: {
      // The type of each lookup is inferred from its variable, so a view of a different class
      // under an id throws ClassCastException at the assignment rather than taking the missing-id
      // path.
      ImageButton btnClose = ViewBindings.findChildViewById(rootView, R.id.close);
      if (btnClose == null) {
        id = R.id.close;
        break missingId;
      }

      ImageView imgLogo = ViewBindings.findChildViewById(rootView, R.id.img_logo);
      if (imgLogo == null) {
        id = R.id.img_logo;
        break missingId;
      }

      MaterialButton btnSupport = ViewBindings.findChildViewById(rootView, R.id.btn_support);
      if (btnSupport == null) {
        id = R.id.btn_support;
        break missingId;
      }

      DriverInfoView driverInfoView = ViewBindings.findChildViewById(rootView, R.id.driver_info_view);
      if (driverInfoView == null) {
        id = R.id.driver_info_view;
        break missingId;
      }

      FrameLayout driverInfoViewWrapper = ViewBindings.findChildViewById(rootView, R.id.driver_info_view_wrapper);
      if (driverInfoViewWrapper == null) {
        id = R.id.driver_info_view_wrapper;
        break missingId;
      }

      ExpandedMapOrderStatusView expandedOrderStatusView = ViewBindings.findChildViewById(rootView, R.id.expanded_order_status_view);
      if (expandedOrderStatusView == null) {
        id = R.id.expanded_order_status_view;
        break missingId;
      }

      // The FragmentContainerView comes from riderComponentV2, a different id from riderView
      // below; both must be present.
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.riderComponentV2);
      if (fragmentContainer == null) {
        id = R.id.riderComponentV2;
        break missingId;
      }

      RiderView riderView = ViewBindings.findChildViewById(rootView, R.id.riderView);
      if (riderView == null) {
        id = R.id.riderView;
        break missingId;
      }

      MaterialCardView card = ViewBindings.findChildViewById(rootView, R.id.riderViewContainer);
      if (card == null) {
        id = R.id.riderViewContainer;
        break missingId;
      }

      // Found as a plain View because it is handed to the nested binding's bind rather than
      // stored.
      View statusView = ViewBindings.findChildViewById(rootView, R.id.status_view);
      if (statusView == null) {
        id = R.id.status_view;
        break missingId;
      }
      // Runs as soon as status_view is found, before the later lookups; if one of those fails,
      // this nested binding is simply discarded.
      DelayedIconBinding status = DelayedIconBinding.bind(statusView);

      LinearLayout linLegacyDetails = ViewBindings.findChildViewById(rootView, R.id.lin_legacy_details);
      if (linLegacyDetails == null) {
        id = R.id.lin_legacy_details;
        break missingId;
      }

      LegacyOtpHeaderView otpHeaderView = ViewBindings.findChildViewById(rootView, R.id.otp_header_view);
      if (otpHeaderView == null) {
        id = R.id.otp_header_view;
        break missingId;
      }

      FrameLayout mapContainer = ViewBindings.findChildViewById(rootView, R.id.map_container);
      if (mapContainer == null) {
        id = R.id.map_container;
        break missingId;
      }

      LinearLayout trackingContainer = ViewBindings.findChildViewById(rootView, R.id.tracking_container);
      if (trackingContainer == null) {
        id = R.id.tracking_container;
        break missingId;
      }

      View dragHolder = ViewBindings.findChildViewById(rootView, R.id.drag_holder);
      if (dragHolder == null) {
        id = R.id.drag_holder;
        break missingId;
      }

      MaterialButton getDirections = ViewBindings.findChildViewById(rootView, R.id.get_directions);
      if (getDirections == null) {
        id = R.id.get_directions;
        break missingId;
      }

      // The banner's merge layout sits inside this frame, so the frame is the banner's root.
      View stackedOrderInfoView = ViewBindings.findChildViewById(rootView, R.id.stacked_order_info);
      if (stackedOrderInfoView == null) {
        id = R.id.stacked_order_info;
        break missingId;
      }
      LanraVelInfoBannerBinding stackedOrderInfo = LanraVelInfoBannerBinding.bind(stackedOrderInfoView);

      // Reached only when all seventeen lookups and both nested binds have returned; the root is
      // cast only here, so a root that is not a CoordinatorLayout fails after the whole search.
      return new OrderTrackingBinding2((CoordinatorLayout) rootView, btnClose, imgLogo, btnSupport,
          driverInfoView, driverInfoViewWrapper, expandedOrderStatusView, fragmentContainer,
          riderView, card, status, linLegacyDetails, otpHeaderView, mapContainer, trackingContainer,
          dragHolder, getDirections, stackedOrderInfo);
    }
    // id names the first absent view; for example, with img_logo and map_container both missing,
    // the message carries img_logo's name in the form package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
