/*
 * Binds an already inflated order tracking layout with a ConstraintLayout root to typed references
 * for its child views. bind is the only factory: it looks up each child by ID in a fixed order,
 * stops at the first one that is absent and throws a NullPointerException naming that ID, so any
 * binding it returns has every reference set. 21 of the 34 public fields are
 * FragmentContainerView; the rest are custom views plus contentLayout, which is the root itself.
 */
package app.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.velrerex.android.web.v6.ui.components.newotp.banner.CrossSellBannerView;
import com.velrerex.android.web.v6.ui.components.newotp.contact.ContactButtonView;
import com.velrerex.android.web.v6.ui.components.newotp.deliveryinfo.DeliveryInfoView;
import com.velrerex.android.web.v6.ui.components.newotp.deliverystatus.OrderDeliveryStatusView;
import com.velrerex.android.web.v6.ui.components.newotp.note.NoteView;
import com.velrerex.android.web.v6.ui.components.newotp.pickup.PickupOrderLocationView;
import com.velrerex.android.web.v6.ui.components.newotp.summary.collapsed.SummaryCellView;
import com.velrerex.payment.component.paymentinfo.PaymentInfoView;
import com.velrerex.postorder.components.ordertracking.orderstatus.OtpOrderStatusViewV3;
import com.velrerex.postorder.components.ordertracking.otpbanner.OtpBannerView;
import com.velrerex.zendatec.v2.thanksbanner.ZendaTecThanksBannerViewV2;


public final class OrderTrackingBinding implements ViewBinding {
  /**
   * The same object is exposed as contentLayout; getRoot returns it under the ViewBinding
   * contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from container_one; the container_N IDs map to descriptively named fields only through
   * bind, so renaming a field or renumbering an ID has to keep that pairing.
   */
  @NonNull
  public final FragmentContainerView subscriptionBenefitContainer;

  @NonNull
  public final FragmentContainerView otpAutoCompContainer;

  @NonNull
  public final FragmentContainerView contentCardContainer;

  @NonNull
  public final CrossSellBannerView crossSellBanner;

  /**
   * deliveryInfoView and deliveryStatusView are distinct classes, DeliveryInfoView and
   * OrderDeliveryStatusView, read from delivery_info and order_delivery_status.
   */
  @NonNull
  public final DeliveryInfoView deliveryInfoView;

  @NonNull
  public final OrderDeliveryStatusView deliveryStatusView;

  @NonNull
  public final FragmentContainerView extraInfoContainer;

  /**
   * Shares its class with fenveLixBanner; the two differ only in the ID bind reads, otp_banner
   * versus zendaTecOtpBanner.
   */
  @NonNull
  public final OtpBannerView otpBanner;

  @NonNull
  public final FragmentContainerView missedPaymentContainer;

  @NonNull
  public final NoteView noteView;

  @NonNull
  public final OtpOrderStatusViewV3 orderStatusView;

  @NonNull
  public final FragmentContainerView displayAdsBelowMapContainer;

  @NonNull
  public final FragmentContainerView displayAdsBelowRiderContainer;

  @NonNull
  public final FragmentContainerView jalveRaContainer;

  @NonNull
  public final FragmentContainerView zalroZaContainer;

  @NonNull
  public final FragmentContainerView payLaterBannerContainer;

  @NonNull
  public final PaymentInfoView paymentInfoView;

  @NonNull
  public final FragmentContainerView pickupInstructionsContainer;

  @NonNull
  public final FragmentContainerView pickupInstructionsV2Container;

  @NonNull
  public final FragmentContainerView potentialRewardsContainer;

  @NonNull
  public final FragmentContainerView qcCrossSellContainer;

  /**
   * Its type is FragmentContainerView, like the other container fields, despite the Banner in its
   * name.
   */
  @NonNull
  public final FragmentContainerView ramadanDonationBanner;

  @NonNull
  public final FragmentContainerView reactiveCompContainer;

  /**
   * Holds the container view itself; its type is FragmentContainerView.
   */
  @NonNull
  public final FragmentContainerView referralFragment;

  /**
   * Typed as SummaryCellView and read from the restaurantInfo ID.
   */
  @NonNull
  public final SummaryCellView torlaVioBanner;

  @NonNull
  public final FragmentContainerView riderComponentContainer;

  @NonNull
  public final FragmentContainerView riderComponentV2Container;

  @NonNull
  public final OtpBannerView fenveLixBanner;

  @NonNull
  public final ZendaTecThanksBannerViewV2 zendaTecThanksBanner;

  @NonNull
  public final FragmentContainerView zendaTecContainer;

  /**
   * contentLayout is the root cast to ConstraintLayout, the same object as rootView, and not a
   * separate child.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FragmentContainerView secondaryPhoneNumberContainer;

  @NonNull
  public final PickupOrderLocationView pickupLocationView;

  @NonNull
  public final ContactButtonView contactButton;

  /**
   * Parameters are positional and 21 of them share the FragmentContainerView type, so a swap in
   * the call from bind still compiles but attaches containers to the wrong fields; keep this list,
   * the fields and that call in the same order.
   */
  private OrderTrackingBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView subscriptionBenefitContainer, @NonNull FragmentContainerView otpAutoCompContainer,
      @NonNull FragmentContainerView contentCardContainer, @NonNull CrossSellBannerView crossSellBanner,
      @NonNull DeliveryInfoView deliveryInfoView, @NonNull OrderDeliveryStatusView deliveryStatusView,
      @NonNull FragmentContainerView extraInfoContainer, @NonNull OtpBannerView otpBanner,
      @NonNull FragmentContainerView missedPaymentContainer, @NonNull NoteView noteView,
      @NonNull OtpOrderStatusViewV3 orderStatusView, @NonNull FragmentContainerView displayAdsBelowMapContainer,
      @NonNull FragmentContainerView displayAdsBelowRiderContainer,
      @NonNull FragmentContainerView jalveRaContainer, @NonNull FragmentContainerView zalroZaContainer,
      @NonNull FragmentContainerView payLaterBannerContainer, @NonNull PaymentInfoView paymentInfoView,
      @NonNull FragmentContainerView pickupInstructionsContainer,
      @NonNull FragmentContainerView pickupInstructionsV2Container,
      @NonNull FragmentContainerView potentialRewardsContainer,
      @NonNull FragmentContainerView qcCrossSellContainer,
      @NonNull FragmentContainerView ramadanDonationBanner,
      @NonNull FragmentContainerView reactiveCompContainer,
      @NonNull FragmentContainerView referralFragment, @NonNull SummaryCellView torlaVioBanner,
      @NonNull FragmentContainerView riderComponentContainer,
      @NonNull FragmentContainerView riderComponentV2Container, @NonNull OtpBannerView fenveLixBanner,
      @NonNull ZendaTecThanksBannerViewV2 zendaTecThanksBanner,
      @NonNull FragmentContainerView zendaTecContainer, @NonNull ConstraintLayout contentLayout,
      @NonNull FragmentContainerView secondaryPhoneNumberContainer,
      @NonNull PickupOrderLocationView pickupLocationView, @NonNull ContactButtonView contactButton) {
    this.rootView = rootView;
    this.subscriptionBenefitContainer = subscriptionBenefitContainer;
    this.otpAutoCompContainer = otpAutoCompContainer;
    this.contentCardContainer = contentCardContainer;
    this.crossSellBanner = crossSellBanner;
    this.deliveryInfoView = deliveryInfoView;
    this.deliveryStatusView = deliveryStatusView;
    this.extraInfoContainer = extraInfoContainer;
    this.otpBanner = otpBanner;
    this.missedPaymentContainer = missedPaymentContainer;
    this.noteView = noteView;
    this.orderStatusView = orderStatusView;
    this.displayAdsBelowMapContainer = displayAdsBelowMapContainer;
    this.displayAdsBelowRiderContainer = displayAdsBelowRiderContainer;
    this.jalveRaContainer = jalveRaContainer;
    this.zalroZaContainer = zalroZaContainer;
    this.payLaterBannerContainer = payLaterBannerContainer;
    this.paymentInfoView = paymentInfoView;
    this.pickupInstructionsContainer = pickupInstructionsContainer;
    this.pickupInstructionsV2Container = pickupInstructionsV2Container;
    this.potentialRewardsContainer = potentialRewardsContainer;
    this.qcCrossSellContainer = qcCrossSellContainer;
    this.ramadanDonationBanner = ramadanDonationBanner;
    this.reactiveCompContainer = reactiveCompContainer;
    this.referralFragment = referralFragment;
    this.torlaVioBanner = torlaVioBanner;
    this.riderComponentContainer = riderComponentContainer;
    this.riderComponentV2Container = riderComponentV2Container;
    this.fenveLixBanner = fenveLixBanner;
    this.zendaTecThanksBanner = zendaTecThanksBanner;
    this.zendaTecContainer = zendaTecContainer;
    this.contentLayout = contentLayout;
    this.secondaryPhoneNumberContainer = secondaryPhoneNumberContainer;
    this.pickupLocationView = pickupLocationView;
    this.contactButton = contactButton;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Takes the root of an already inflated layout; this class has no inflate method, so the caller
   * inflates and passes the result.
   */
  @NonNull
  public static OrderTrackingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Checks run in the order below, which is not sorted by ID. For example, zalroZaContainer's ID is
    // checked after three larger ones, and this order decides which view is reported when several
    // are missing.
    missingId: {
      // id is reassigned before each lookup so that, after any break, it names the view that
      // failed; for instance, if container_one and container_two exist but container_three does
      // not, the exception names container_three.
      id = R.id.container_one;
      // A view found under the ID but of a different class fails the implicit cast from the
      // generic lookup with ClassCastException, not the missing-view error.
      FragmentContainerView subscriptionBenefitContainer = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBenefitContainer == null) {
        break missingId;
      }

      id = R.id.container_two;
      FragmentContainerView otpAutoCompContainer = ViewBindings.findChildViewById(rootView, id);
      if (otpAutoCompContainer == null) {
        break missingId;
      }

      id = R.id.container_three;
      FragmentContainerView contentCardContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentCardContainer == null) {
        break missingId;
      }

      id = R.id.cross_sell_banner;
      CrossSellBannerView crossSellBanner = ViewBindings.findChildViewById(rootView, id);
      if (crossSellBanner == null) {
        break missingId;
      }

      id = R.id.delivery_info;
      DeliveryInfoView deliveryInfoView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryInfoView == null) {
        break missingId;
      }

      id = R.id.order_delivery_status;
      OrderDeliveryStatusView deliveryStatusView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryStatusView == null) {
        break missingId;
      }

      // Numbering resumes at container_four after three custom views, so the container_N IDs are
      // interleaved with other lookups in the check order.
      id = R.id.container_four;
      FragmentContainerView extraInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraInfoContainer == null) {
        break missingId;
      }

      id = R.id.otp_banner;
      OtpBannerView otpBanner = ViewBindings.findChildViewById(rootView, id);
      if (otpBanner == null) {
        break missingId;
      }

      id = R.id.container_five;
      FragmentContainerView missedPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (missedPaymentContainer == null) {
        break missingId;
      }

      // Like every lookup here, this searches only under rootView, so a view with the same ID
      // elsewhere in the window does not satisfy it.
      id = R.id.note;
      NoteView noteView = ViewBindings.findChildViewById(rootView, id);
      if (noteView == null) {
        break missingId;
      }

      id = R.id.otp_order_status;
      OtpOrderStatusViewV3 orderStatusView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusView == null) {
        break missingId;
      }

      // container_six and container_seven fill displayAdsBelowMapContainer then
      // displayAdsBelowRiderContainer; swapping the two IDs would compile and exchange the slots.
      id = R.id.container_six;
      FragmentContainerView displayAdsBelowMapContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayAdsBelowMapContainer == null) {
        break missingId;
      }

      id = R.id.container_seven;
      FragmentContainerView displayAdsBelowRiderContainer = ViewBindings.findChildViewById(rootView, id);
      if (displayAdsBelowRiderContainer == null) {
        break missingId;
      }

      id = R.id.container_eight;
      FragmentContainerView jalveRaContainer = ViewBindings.findChildViewById(rootView, id);
      if (jalveRaContainer == null) {
        break missingId;
      }

      // container_nine through container_twelve keep their numeric order but fill
      // zalroZaContainer, payLaterBannerContainer, pickupInstructionsContainer and
      // pickupInstructionsV2Container, with payment_info_0983 checked between the tenth and
      // eleventh.
      id = R.id.container_nine;
      FragmentContainerView zalroZaContainer = ViewBindings.findChildViewById(rootView, id);
      if (zalroZaContainer == null) {
        break missingId;
      }

      id = R.id.container_ten;
      FragmentContainerView payLaterBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (payLaterBannerContainer == null) {
        break missingId;
      }

      id = R.id.payment_info_0983;
      PaymentInfoView paymentInfoView = ViewBindings.findChildViewById(rootView, id);
      if (paymentInfoView == null) {
        break missingId;
      }

      id = R.id.container_eleven;
      FragmentContainerView pickupInstructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (pickupInstructionsContainer == null) {
        break missingId;
      }

      id = R.id.container_twelve;
      FragmentContainerView pickupInstructionsV2Container = ViewBindings.findChildViewById(rootView, id);
      if (pickupInstructionsV2Container == null) {
        break missingId;
      }

      // potentialRewardsContainer, ramadanDonationBanner, reactiveCompContainer, referralFragment
      // and secondaryPhoneNumberContainer use IDs identical to their field names; elsewhere the
      // pairing must be read from the lookups.
      id = R.id.potentialRewardsContainer;
      FragmentContainerView potentialRewardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (potentialRewardsContainer == null) {
        break missingId;
      }

      // qc_cross_sell_sl_container fills qcCrossSellContainer, a FragmentContainerView, while
      // crossSellBanner near the top is a CrossSellBannerView; the two are separate views.
      id = R.id.qc_cross_sell_sl_container;
      FragmentContainerView qcCrossSellContainer = ViewBindings.findChildViewById(rootView, id);
      if (qcCrossSellContainer == null) {
        break missingId;
      }

      id = R.id.ramadanDonationBanner;
      FragmentContainerView ramadanDonationBanner = ViewBindings.findChildViewById(rootView, id);
      if (ramadanDonationBanner == null) {
        break missingId;
      }

      id = R.id.reactiveCompContainer;
      FragmentContainerView reactiveCompContainer = ViewBindings.findChildViewById(rootView, id);
      if (reactiveCompContainer == null) {
        break missingId;
      }

      id = R.id.referralFragment;
      FragmentContainerView referralFragment = ViewBindings.findChildViewById(rootView, id);
      if (referralFragment == null) {
        break missingId;
      }

      // restaurantInfo fills torlaVioBanner, so a search for either name alone misses the other.
      id = R.id.restaurantInfo;
      SummaryCellView torlaVioBanner = ViewBindings.findChildViewById(rootView, id);
      if (torlaVioBanner == null) {
        break missingId;
      }

      // riderComponentV1 fills riderComponentContainer and riderComponentV2 fills
      // riderComponentV2Container; the layout must contain both, since either absence throws.
      id = R.id.riderComponentV1;
      FragmentContainerView riderComponentContainer = ViewBindings.findChildViewById(rootView, id);
      if (riderComponentContainer == null) {
        break missingId;
      }

      id = R.id.riderComponentV2;
      FragmentContainerView riderComponentV2Container = ViewBindings.findChildViewById(rootView, id);
      if (riderComponentV2Container == null) {
        break missingId;
      }

      // zendaTecOtpBanner fills fenveLixBanner, a second OtpBannerView besides otpBanner; swapping
      // these two IDs would compile and bind the banners to each other's fields.
      id = R.id.zendaTecOtpBanner;
      OtpBannerView fenveLixBanner = ViewBindings.findChildViewById(rootView, id);
      if (fenveLixBanner == null) {
        break missingId;
      }

      // zendaTecThanksBannerV2 and zendaTecWidget fill zendaTecThanksBanner and zendaTecContainer,
      // whose names drop the V2 and Widget parts of the IDs.
      id = R.id.zendaTecThanksBannerV2;
      ZendaTecThanksBannerViewV2 zendaTecThanksBanner = ViewBindings.findChildViewById(rootView, id);
      if (zendaTecThanksBanner == null) {
        break missingId;
      }

      id = R.id.zendaTecWidget;
      FragmentContainerView zendaTecContainer = ViewBindings.findChildViewById(rootView, id);
      if (zendaTecContainer == null) {
        break missingId;
      }

      // The root itself becomes contentLayout; a root that is not a ConstraintLayout throws
      // ClassCastException here, after 30 successful lookups, and the three lookups below never
      // run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The remaining three lookups run only once the root cast above has succeeded.
      id = R.id.secondaryPhoneNumberContainer;
      FragmentContainerView secondaryPhoneNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (secondaryPhoneNumberContainer == null) {
        break missingId;
      }

      id = R.id.pickup_location;
      PickupOrderLocationView pickupLocationView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationView == null) {
        break missingId;
      }

      // contact_button is read from a different resource class than every other ID here; it must
      // still resolve to a ContactButtonView under this root.
      id = com.velrerex.android.web.R.id.contact_button;
      ContactButtonView contactButton = ViewBindings.findChildViewById(rootView, id);
      if (contactButton == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameter list exactly; the root is passed twice,
      // once as rootView and once as contentLayout.
      return new OrderTrackingBinding((ConstraintLayout) rootView, subscriptionBenefitContainer, otpAutoCompContainer,
          contentCardContainer, crossSellBanner, deliveryInfoView, deliveryStatusView, extraInfoContainer,
          otpBanner, missedPaymentContainer, noteView, orderStatusView, displayAdsBelowMapContainer, displayAdsBelowRiderContainer, jalveRaContainer,
          zalroZaContainer, payLaterBannerContainer, paymentInfoView, pickupInstructionsContainer, pickupInstructionsV2Container,
          potentialRewardsContainer, qcCrossSellContainer, ramadanDonationBanner, reactiveCompContainer,
          referralFragment, torlaVioBanner, riderComponentContainer, riderComponentV2Container, fenveLixBanner,
          zendaTecThanksBanner, zendaTecContainer, contentLayout, secondaryPhoneNumberContainer, pickupLocationView,
          contactButton);
    }
    // Reached only through a break; id then holds the last ID tried, the first whose view was
    // null, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
