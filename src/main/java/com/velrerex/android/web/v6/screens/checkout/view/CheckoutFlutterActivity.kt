/*
 * An Android activity that hosts the Flutter checkout screen and answers its native requests. The
 * injected channel bridge and vendor provider call back into it for referral input, payment
 * selection, vouchers, order placement, branch changes and vendor lookups, and most of these are
 * passed, together with the channel result, to CheckoutFlutterViewModel or a helper launcher.
 * Outcomes come back through LiveData: checkoutEvents picks the next screen, and placeOrderSignal
 * turns back navigation off again. The backEnabled flag, which canGoBack returns, is switched on
 * by onOrderPlaced and off by a hidden slider, onModifyBasket or the place-order signal. Listeners
 * are attached in onCreate and detached in onDestroy, and each resume pushes the device location
 * to Flutter.
 */
package com.velrerex.android.web.v6.screens.checkout.view

import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import flutter.bridge.CouponPickerLauncher
import flutter.bridge.DynamicLayoutInflater
import flutter.bridge.FlutterChannelBridge
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.flutter.HsFlutterFragmentActivity
import com.velrerex.android.web.v6.io.model.Order
import com.velrerex.android.web.v6.screens.checkout.dto.AddVoucherRequestDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterPlaceOrderRequestDto
import com.velrerex.android.web.v6.screens.checkout.dto.FlutterVendorDto
import com.velrerex.android.web.v6.screens.paymentoptions.helper.PaymentOptionHelper
import com.velrerex.android.web.v6.ui.views.XmsMapView
import com.velrerex.hs_core.utils.jsonhandler.toJsonOrNull
import com.velrerex.postorder.components.checkout.orderplacingslider.OrderPlacingSliderDialog
import app.config5.IntentFactory
import app.contentcards.checkout.CheckoutBrazeCampaignHelper
import dagger.android.AndroidInjection
import app.flutter.bridge.SharedStringCache
import garvevo.geo.AddressResolver
import garvevo.geo.GeocoderAddressLookup
import io.flutter.plugin.common.MethodChannel
import javax.inject.Inject
import kotlinx.coroutines.launch
import location.support.FusedLocationClientCallbacks
import location.support.LocationChangeChecker
import map.marker.LatLng2
import analytics.params.ClickSource
import analytics.params.EntryPoint
import orderpayment.OrderPaymentNavigator
import app.payment.state.CheckoutFlutterViewModel
import app.payment.state.PaymentState
import app.payment.stcpay.StcPayLauncher
import app.referral2.ReferralDialogHelper
import app.fenvelix.FenveLixStore
import app.fenvelix.SharedPrefsFenveLixStore
import app.subscription2.SubscriptionBannerViewModel
import app.subscription2.SubscriptionCheckoutLauncher
import subscription.model.Result
import subscription.model.Subscription
import vendor4.VendorProvider

class CheckoutFlutterActivity : HsFlutterFragmentActivity(), FlutterChannelBridge.NativeActions, AddressResolver,
    FusedLocationClientCallbacks, OrderPlacingSliderDialog.Listener, VendorProvider.VendorListener,
    DynamicLayoutInflater.BackHandler {

    @Inject
    lateinit var locationNotMatchedManager: LocationChangeChecker

    @Inject
    lateinit var checkoutFlutterController: FlutterChannelBridge

    @Inject
    lateinit var referralInputDialogViewHelper: ReferralDialogHelper

    @Inject
    lateinit var getAddressByCoordinatesUseCase: GeocoderAddressLookup

    @Inject
    lateinit var subscriptionCheckoutHelper: SubscriptionCheckoutLauncher

    @Inject
    internal lateinit var vouchersCheckoutHelper: CouponPickerLauncher

    @Inject
    lateinit var vendorFlutterController: VendorProvider

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentOptionHelper: PaymentOptionHelper

    @Inject
    lateinit var legacyPaymentStatusHelper: OrderPaymentNavigator

    @Inject
    internal lateinit var changePhoneNumberHelper: StcPayLauncher

    @Inject
    lateinit var checkoutViewHelper: DynamicLayoutInflater

    @Inject
    lateinit var checkoutBrazeCampaignHelper: CheckoutBrazeCampaignHelper

    /**
     * Built in onCreate rather than injected, and it must exist before storeNativeTip reads from
     * it.
     */
    lateinit var fenveLixLocalStorage: FenveLixStore

    /**
     * Starts false and becomes true only in onOrderPlaced, so back stays blocked except while an
     * order is being submitted.
     */
    private var backEnabled = false

    // Both view models are created through the injected factory.
    private val checkoutViewModel: CheckoutFlutterViewModel by viewModels {
        // The factory ignores modelClass and always builds CheckoutFlutterViewModel, so the
        // unchecked cast holds only because this delegate asks for that one class.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(CheckoutFlutterViewModel::class.java) as T
        }
    }
    /**
     * Same single-class factory pattern as above, here for the subscription banner state.
     */
    private val subscriptionBannerViewModel: SubscriptionBannerViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(SubscriptionBannerViewModel::class.java) as T
        }
    }
    /**
     * Holds the resultSubject subscription made in observeSubscriptionPurchased, so it can be
     * cleared when the activity is destroyed.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so every injected field is set before anything in
        // super or the steps below touches it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        fenveLixLocalStorage = SharedPrefsFenveLixStore(getSharedPreferences("", Context.MODE_PRIVATE))
        storeNativeTip()
        checkoutFlutterController.setListener(this)
        vendorFlutterController.setListener(this)
        setUpHelpers()
        // Extras are handed to the view model before its LiveData is observed.
        checkoutViewModel.setExtras(intent.extras)
        observeViewModel()
        backEnabled = false
    }

    override fun onDestroy() {
        // Dropping the subscription and nulling both listeners stops the controllers from calling
        // back into a destroyed activity.
        disposables.clear()
        checkoutFlutterController.setListener(null)
        vendorFlutterController.setListener(null)
        super.onDestroy()
    }

    override fun onFusedLocationClientSuccess(location: Location?) {
        // A null location sends nothing to Flutter, not even the failure message.
        if (location != null) {
            // If no channel with this name is found, the safe call skips sending.
            findPlatformChannel("hsf.LocationProvider")?.invokeMethod(
                "deviceLocation",
                XmsMapView.Args.LatLng(location.latitude, location.longitude).toJsonOrNull()
            )
        }
    }

    override fun onFusedLocationClientFailure() {
        findPlatformChannel("hsf.LocationProvider")?.invokeMethod(
            "deviceLocationFailure",
            null
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so Flutter may receive deviceLocation several times during one
        // checkout.
        locationNotMatchedManager.requestLastLocation(activity = this, fusedLocationClientCallbacks = this)
    }

    override fun onDataRequested(channelResult: MethodChannel.Result) {
        referralInputDialogViewHelper.show(supportFragmentManager, channelResult)
    }

    override fun onCheckoutState(channelResult: MethodChannel.Result) {
        subscriptionCheckoutHelper.launchCheckout(this, channelResult)
    }

    override fun onSelectPayment(data: PaymentOptionHelper.SelectPaymentRequestDto?, channelResult: MethodChannel.Result) {
        // Work runs in lifecycleScope, so if the activity is destroyed first the coroutine is
        // cancelled and the payment screen is never opened.
        lifecycleScope.launch {
            // A null request passes a null total into the eligibility lookup.
            val extraNavigationParams = checkoutViewModel.getPaymentMethodEligibilityAdditionalData(data?.totalAmount)
            paymentOptionHelper.openPaymentOptionScreen(data, channelResult, extraNavigationParams)
        }
    }

    override fun onAddVoucher(dto: AddVoucherRequestDto?, channelResult: MethodChannel.Result) {
        // The payment method is recorded before the voucher is applied; with no selected voucher
        // the picker opens with null.
        checkoutViewModel.updatePaymentMethod(dto?.paymentMethod)
        vouchersCheckoutHelper.selectCoupon(
            this,
            if (dto?.selectedVoucher != null) checkoutViewModel.applyVoucher(dto) else null,
            channelResult
        )
    }

    override fun onPlaceOrder(flutterPlaceOrderRequestDto: FlutterPlaceOrderRequestDto, channelResult: MethodChannel.Result) {
        checkoutViewModel.onPlaceOrderRequested(flutterPlaceOrderRequestDto, channelResult)
    }

    override fun onOrderPlaced() {
        backEnabled = true
        // Back is enabled before submitting, so the user can leave while the order goes out.
        checkoutViewModel.submitPlaceOrder()
    }

    override fun reverseGeocode(location: LatLng2) = getAddressByCoordinatesUseCase.reverseGeocode(location)

    override fun onBranchChanged(branchId: String) {
        checkoutViewModel.resetCheckout(branchId)
    }

    override fun onBranchRequested(branchId: String, channelResult: MethodChannel.Result) {
        lifecycleScope.launch {
            val dto = checkoutViewModel.prepareCheckoutDraftDto(branchId)
            // A reply is sent only when the draft serializes to JSON.
            dto.toJsonOrNull()?.let { channelResult.success(it) }
        }
    }

    override fun onStatusRequested(channelResult: MethodChannel.Result) {
        checkoutBrazeCampaignHelper.getBrazeCampaign(channelResult, lifecycleScope)
    }

    override fun getVendorById(vendorId: Int): FlutterVendorDto? {
        return checkoutViewModel.getFlutterVendorDto(vendorId)
    }

    /**
     * Returns the backEnabled flag, which is read back through the
     * DynamicLayoutInflater.BackHandler interface.
     */
    override fun canGoBack(): Boolean {
        return backEnabled
    }

    /**
     * Hiding the order-placing slider is handled exactly like going back to modify the basket.
     */
    override fun onSliderHidden() = onModifyBasket()

    /**
     * Public because the phone-number launcher registered in setUpHelpers also calls it on its
     * second callback.
     */
    fun onModifyBasket() {
        backEnabled = false
        checkoutViewModel.discardPlaceOrder()
    }

    override fun onClose() {
        finish()
    }

    override fun onRefreshPayment() {
        // Opens the location-change screen tagged with checkout as entry point and the location
        // button as click source.
        startActivity(
            IntentFactory.getInstance()
                .createLocationChangeIntent(this, EntryPoint.CHECKOUT, ClickSource.LOCATION_BUTTON)
        )
    }

    /**
     * Intentionally empty; progress start needs no native handling here.
     */
    override fun onProgressStarted() {}

    private fun observeViewModel() {
        // Each PaymentState branch leads to one destination: payment status, tracking in
        // MainActivity, the slider, or the phone-number launcher.
        checkoutViewModel.checkoutEvents.observe(this) { paymentState ->
            when (paymentState) {
                is PaymentState.IntermediatePaymentState -> legacyPaymentStatusHelper.showPaymentStatus(paymentState.order)
                is PaymentState.MainActivityState -> showTrackingScreen(paymentState)
                is PaymentState.OrderPlacingSlider -> showOrderPlacingSliderDialog(paymentState.isPickup)
                is PaymentState.Empty -> changePhoneNumberHelper.launch()
            }
        }
        checkoutViewModel.placeOrderSignal.observe(this) {
            backEnabled = false
        }
        // isActive is true only for a Success result holding ActiveStatus; any other result sets
        // it false.
        subscriptionBannerViewModel.statusData.observe(this) {
            subscriptionCheckoutHelper.isActive =
                (it is Result.Success) &&
                        (it.data == Subscription.SubscriptionStatus.ActiveStatus)
        }
    }

    private fun showTrackingScreen(paymentState: PaymentState.MainActivityState) {
        val intent = buildTrackingIntent(paymentState.order)
        // The pay-later extra is added only when the state asks for it.
        if (paymentState.showPayLaterNote) {
            intent.putExtra("SHOW_PAY_LATER_NOTE", true)
        }
        startActivity(intent)
    }

    private fun buildTrackingIntent(order: Order?) =
        Intent(this, MainActivity::class.java).apply {
            // With a null order the intent carries no extras, so MainActivity opens without
            // tracking data.
            order?.apply {
                putExtra("action", "tracking")
                putExtra("selected_order", asJson())
                putExtra(
                    "KEY_ORDER_ID",
                    id.toInt()
                )
            }
        }

    private fun storeNativeTip() {
        // A null stored value leaves the cache untouched; a value such as 5 is stored as the
        // string "5.0".
        fenveLixLocalStorage.getFenveLix()?.let {
            SharedStringCache.stringCache["native-tip"] = it.toDouble().toString()
        }
    }

    /**
     * Called from onCreate, so every helper is registered against this activity before the view
     * model is observed.
     */
    private fun setUpHelpers() {
        paymentOptionHelper.initPaymentOptionLauncher(this)
        // When the payment launcher returns, any reply still waiting in the view model is
        // cancelled.
        legacyPaymentStatusHelper.registerPaymentLauncher(this) {
            checkoutViewModel.cancelPendingReply()
        }
        // First callback shows the slider using the view model's pickup flag; second resets the
        // flow as onModifyBasket does.
        changePhoneNumberHelper.register(
            this,
            { showOrderPlacingSliderDialog() }, { onModifyBasket() }
        )
        subscriptionCheckoutHelper.registerLauncher(this)
        observeSubscriptionPurchased()
        vouchersCheckoutHelper.register(this)
        // This activity is passed as the back handler, which is how canGoBack gets consulted.
        checkoutViewHelper.attach(this, callback = this)
    }

    private fun observeSubscriptionPurchased() {
        // Only a true result refetches subscription status, which then updates isActive through
        // statusData.
        subscriptionCheckoutHelper.resultSubject.subscribe { isSubscriptionPurchased ->
            if (isSubscriptionPurchased) {
                subscriptionBannerViewModel.fetchSubscriptionStatus()
            }
        }.also { disposables.add(it) }
    }

    /**
     * The default pickup value is read from the view model each time the dialog is shown without
     * an argument.
     */
    fun showOrderPlacingSliderDialog(isPickup: Boolean = checkoutViewModel.isPickup()) {
        OrderPlacingSliderDialog.instance(isPickup).show(
            supportFragmentManager,
            "OrderPlacingSliderDialog"
        )
    }

    companion object {
        /**
         * Builds the base Flutter intent with the initial path and platform views, then retargets
         * it to this activity class.
         */
        fun createIntent(
            context: Context,
            initialPath: String,
            platformViews: List<HsFlutterFragmentActivity.PlatformViewConfig>
        ): Intent = HsFlutterFragmentActivity.createIntent(context, initialPath, platformViews)
            .setClass(context, CheckoutFlutterActivity::class.java)
    }
}
