package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.android.web.v6.ui.components.newotp.banner.CrossSellBannerView;
import com.velrerex.android.web.v6.ui.components.newotp.deliveryinfo.DeliveryInfoView;
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.OrderDeliveryStatusView;
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.PickupOrderLocationView;
import com.velrerex.android.web.v6.ui.components.newotp.summary.collapsed.SummaryCellView;
import com.velrerex.payment.component.paymentinfo.PaymentInfoView;
import com.velrerex.postorder.components.ordertracking.orderstatus.OtpOrderStatusViewV3;
import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView;
import com.velrerex.zendatec.v2.thanksbanner.ZendaTecThanksBannerViewV2;


/**
 * Typed references for the order tracking layout. Every field is non-null once bind returns. This
 * class has no inflate method, so callers pass a root that has already been inflated.
 */
public final class OrderTrackingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView containerOne;

  @NonNull
  public final FragmentContainerView containerTwo;

  @NonNull
  public final FragmentContainerView containerThree;

  @NonNull
  public final CrossSellBannerView crossSellBanner;

  @NonNull
  public final DeliveryInfoView deliveryInfo;

  @NonNull
  public final OrderDeliveryStatusView orderDeliveryStatus;

  @NonNull
  public final FragmentContainerView containerFour;

  @NonNull
  public final OtpBannerView otpBanner;

  @NonNull
  public final FragmentContainerView containerFive;

  @NonNull
  public final NoteView note;

  @NonNull
  public final OtpOrderStatusViewV3 otpOrderStatus;

  @NonNull
  public final FragmentContainerView containerSix;

  @NonNull
  public final FragmentContainerView containerSeven;

  @NonNull
  public final FragmentContainerView containerEight;

  @NonNull
  public final FragmentContainerView containerNine;

  @NonNull
  public final FragmentContainerView containerTen;

  @NonNull
  public final PaymentInfoView paymentInfo;

  @NonNull
  public final FragmentContainerView containerEleven;

  @NonNull
  public final FragmentContainerView containerTwelve;

  @NonNull
  public final FragmentContainerView containerThirteen;

  @NonNull
  public final FragmentContainerView containerFourteen;

  @NonNull
  public final FragmentContainerView containerFifteen;

  @NonNull
  public final FragmentContainerView containerSixteen;

  @NonNull
  public final FragmentContainerView containerSeventeen;

  @NonNull
  public final SummaryCellView summaryCell;

  @NonNull
  public final FragmentContainerView containerEighteen;

  @NonNull
  public final FragmentContainerView containerNineteen;

  @NonNull
  public final OtpBannerView riderOtpBanner;

  @NonNull
  public final ZendaTecThanksBannerViewV2 thanksBanner;

  @NonNull
  public final FragmentContainerView containerTwenty;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView containerTwentyOne;

  @NonNull
  public final PickupOrderLocationView pickupLocation;

  /**
   * Argument order must match the field list. Most parameters share the FragmentContainerView
   * type, so swapping two of them still compiles but binds the wrong containers.
   */
  private OrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView containerOne, @NonNull FragmentContainerView containerTwo,
      @NonNull FragmentContainerView containerThree, @NonNull CrossSellBannerView crossSellBanner,
      @NonNull DeliveryInfoView deliveryInfo, @NonNull OrderDeliveryStatusView orderDeliveryStatus,
      @NonNull FragmentContainerView containerFour, @NonNull OtpBannerView otpBanner,
      @NonNull FragmentContainerView containerFive, @NonNull NoteView note,
      @NonNull OtpOrderStatusViewV3 otpOrderStatus, @NonNull FragmentContainerView containerSix,
      @NonNull FragmentContainerView containerSeven,
      @NonNull FragmentContainerView containerEight, @NonNull FragmentContainerView containerNine,
      @NonNull FragmentContainerView containerTen, @NonNull PaymentInfoView paymentInfo,
      @NonNull FragmentContainerView containerEleven,
      @NonNull FragmentContainerView containerTwelve,
      @NonNull FragmentContainerView containerThirteen,
      @NonNull FragmentContainerView containerFourteen,
      @NonNull FragmentContainerView containerFifteen,
      @NonNull FragmentContainerView containerSixteen,
      @NonNull FragmentContainerView containerSeventeen, @NonNull SummaryCellView summaryCell,
      @NonNull FragmentContainerView containerEighteen,
      @NonNull FragmentContainerView containerNineteen, @NonNull OtpBannerView riderOtpBanner,
      @NonNull ZendaTecThanksBannerViewV2 thanksBanner,
      @NonNull FragmentContainerView containerTwenty, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView containerTwentyOne,
      @NonNull PickupOrderLocationView pickupLocation) {
    this.rootView = rootView;
    this.containerOne = containerOne;
    this.containerTwo = containerTwo;
    this.containerThree = containerThree;
    this.crossSellBanner = crossSellBanner;
    this.deliveryInfo = deliveryInfo;
    this.orderDeliveryStatus = orderDeliveryStatus;
    this.containerFour = containerFour;
    this.otpBanner = otpBanner;
    this.containerFive = containerFive;
    this.note = note;
    this.otpOrderStatus = otpOrderStatus;
    this.containerSix = containerSix;
    this.containerSeven = containerSeven;
    this.containerEight = containerEight;
    this.containerNine = containerNine;
    this.containerTen = containerTen;
    this.paymentInfo = paymentInfo;
    this.containerEleven = containerEleven;
    this.containerTwelve = containerTwelve;
    this.containerThirteen = containerThirteen;
    this.containerFourteen = containerFourteen;
    this.containerFifteen = containerFifteen;
    this.containerSixteen = containerSixteen;
    this.containerSeventeen = containerSeventeen;
    this.summaryCell = summaryCell;
    this.containerEighteen = containerEighteen;
    this.containerNineteen = containerNineteen;
    this.riderOtpBanner = riderOtpBanner;
    this.thanksBanner = thanksBanner;
    this.containerTwenty = containerTwenty;
    this.contentLayout = contentLayout;
    this.containerTwentyOne = containerTwentyOne;
    this.pickupLocation = pickupLocation;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException naming the first absent ID instead of returning a partial binding.
   * The root must be a ConstraintLayout.
   */
  @NonNull
  public static OrderTrackingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in the order below, which is not sorted by ID. For example, containerNine's ID is
    // checked after three larger ones, and this order decides which view is reported when several
    // are missing.
    missingId: {
      id = 2131362005;
      FragmentContainerView containerOne = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerOne == null) {
        break missingId;
      }

      id = 2131362025;
      FragmentContainerView containerTwo = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerTwo == null) {
        break missingId;
      }

      id = 2131362552;
      FragmentContainerView containerThree = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerThree == null) {
        break missingId;
      }

      id = 2131362604;
      CrossSellBannerView crossSellBanner = (CrossSellBannerView) ViewBindings.findChildViewById(rootView, id);
      if (crossSellBanner == null) {
        break missingId;
      }

      id = 2131362673;
      DeliveryInfoView deliveryInfo = (DeliveryInfoView) ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfo == null) {
        break missingId;
      }

      id = 2131362676;
      OrderDeliveryStatusView orderDeliveryStatus = (OrderDeliveryStatusView) ViewBindings.findChildViewById(rootView, id);
      if (orderDeliveryStatus == null) {
        break missingId;
      }

      id = 2131363067;
      FragmentContainerView containerFour = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerFour == null) {
        break missingId;
      }

      id = 2131363647;
      // otpBanner and riderOtpBanner have the same view type. Only the ID keeps them apart, and
      // the cast would accept either one.
      OtpBannerView otpBanner = (OtpBannerView) ViewBindings.findChildViewById(rootView, id);
      if (otpBanner == null) {
        break missingId;
      }

      id = 2131363944;
      FragmentContainerView containerFive = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerFive == null) {
        break missingId;
      }

      id = 2131364064;
      NoteView note = (NoteView) ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = 2131364126;
      OtpOrderStatusViewV3 otpOrderStatus = (OtpOrderStatusViewV3) ViewBindings.findChildViewById(rootView, id);
      if (otpOrderStatus == null) {
        break missingId;
      }

      id = 2131364170;
      FragmentContainerView containerSix = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerSix == null) {
        break missingId;
      }

      id = 2131364171;
      FragmentContainerView containerSeven = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerSeven == null) {
        break missingId;
      }

      id = 2131364172;
      FragmentContainerView containerEight = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerEight == null) {
        break missingId;
      }

      id = 2131364169;
      FragmentContainerView containerNine = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerNine == null) {
        break missingId;
      }

      id = 2131364209;
      FragmentContainerView containerTen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerTen == null) {
        break missingId;
      }

      id = 2131364227;
      PaymentInfoView paymentInfo = (PaymentInfoView) ViewBindings.findChildViewById(rootView, id);
      if (paymentInfo == null) {
        break missingId;
      }

      id = 2131364267;
      FragmentContainerView containerEleven = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerEleven == null) {
        break missingId;
      }

      id = 2131364268;
      FragmentContainerView containerTwelve = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerTwelve == null) {
        break missingId;
      }

      id = 2131364336;
      FragmentContainerView containerThirteen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerThirteen == null) {
        break missingId;
      }

      id = 2131364444;
      FragmentContainerView containerFourteen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerFourteen == null) {
        break missingId;
      }

      id = 2131364461;
      FragmentContainerView containerFifteen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerFifteen == null) {
        break missingId;
      }

      id = 2131364483;
      FragmentContainerView containerSixteen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerSixteen == null) {
        break missingId;
      }

      id = 2131364506;
      FragmentContainerView containerSeventeen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerSeventeen == null) {
        break missingId;
      }

      id = 2131364576;
      SummaryCellView summaryCell = (SummaryCellView) ViewBindings.findChildViewById(rootView, id);
      if (summaryCell == null) {
        break missingId;
      }

      id = 2131364604;
      FragmentContainerView containerEighteen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerEighteen == null) {
        break missingId;
      }

      id = 2131364605;
      FragmentContainerView containerNineteen = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerNineteen == null) {
        break missingId;
      }

      id = 2131364622;
      OtpBannerView riderOtpBanner = (OtpBannerView) ViewBindings.findChildViewById(rootView, id);
      if (riderOtpBanner == null) {
        break missingId;
      }

      id = 2131364623;
      ZendaTecThanksBannerViewV2 thanksBanner = (ZendaTecThanksBannerViewV2) ViewBindings.findChildViewById(rootView, id);
      if (thanksBanner == null) {
        break missingId;
      }

      id = 2131364624;
      FragmentContainerView containerTwenty = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerTwenty == null) {
        break missingId;
      }

      // contentLayout is the root itself, cast rather than looked up. It has no missing-ID check
      // and is the same object that getRoot returns.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131364743;
      FragmentContainerView containerTwentyOne = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (containerTwentyOne == null) {
        break missingId;
      }

      id = 2131364925;
      PickupOrderLocationView pickupLocation = (PickupOrderLocationView) ViewBindings.findChildViewById(rootView, id);
      if (pickupLocation == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once as contentLayout. Both
      // fields therefore point at the same object.
      return new OrderTrackingBinding((ConstraintLayout) rootView, containerOne, containerTwo,
          containerThree, crossSellBanner, deliveryInfo, orderDeliveryStatus, containerFour,
          otpBanner, containerFive, note, otpOrderStatus, containerSix, containerSeven, containerEight,
          containerNine, containerTen, paymentInfo, containerEleven, containerTwelve,
          containerThirteen, containerFourteen, containerFifteen, containerSixteen,
          containerSeventeen, summaryCell, containerEighteen, containerNineteen, riderOtpBanner,
          thanksBanner, containerTwenty, contentLayout, containerTwentyOne, pickupLocation);
    }
    // Only one ID is ever reported, even when several views after it are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
