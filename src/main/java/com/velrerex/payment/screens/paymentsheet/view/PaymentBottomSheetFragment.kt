/*
 * Shows a non-hideable bottom sheet where the user reviews a service, picks or adds a card, and
 * confirms payment for the paymentId from the navigation args. onAttach injects dependencies and
 * asks the fragment-scoped view model for the payment's status. configure then observes four
 * LiveData streams: they switch the sheet between add-card, choose-card and card-available states,
 * fill the pay button text, and navigate to the status screen on success. Two activity-result
 * launchers, registered in onCreate, hand the card the user picked back to the view model through
 * selectCard. The activity-scoped PaymentViewModel only receives tracking events.
 */
package com.velrerex.payment.screens.paymentsheet.view

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.payment.PaymentIntents
import com.velrerex.payment.PaymentViewModel
import com.velrerex.payment.R
import app.payment.binding.PaymentBottomSheetBinding
import app.payment.di.resolvePaymentComponent
import home.campaign.dpToPxFloat
import app.helpers.PriceFormatter
import app.ui.util.ImageLoader
import javax.inject.Inject
import app.payment4.CardScheme2
import app.payment4.CardStatusInfo
import app.payment4.CardStatusInfo.CardStatus
import app.payment4.PaymentRequest
import contract.PaymentResultContract
import payment.selection.PaymentSelectionViewModel
import app.util3.Resource
import app.ui.helpers.setCardPadding
import app.ui.helpers.setVisibleOrGone
class PaymentBottomSheetFragment : BottomSheetDialogFragment() {

    private lateinit var binding: PaymentBottomSheetBinding

    /**
     * paymentConfig from the navigation args supplies the payment id, the texts shown on the sheet
     * and the screen fields passed on to every launched intent.
     */
    private val args by navArgs<PaymentBottomSheetFragmentArgs>()

    /**
     * A getter rather than a stored copy, so each read goes back to the navigation args.
     */
    private val currentPaymentId
        get() = args.paymentConfig.paymentId

    /**
     * Assigned in bottomSheetInit, called from onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so viewModelFactory is first read when viewModel is first touched, in
     * onAttach after injection. The factory ignores modelClass and always builds
     * PaymentSelectionViewModel; the unchecked cast holds only because this delegate requests that
     * same type.
     */
    private val viewModel by viewModels<PaymentSelectionViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(PaymentSelectionViewModel::class.java) as T
            }
        }
    }
    /**
     * Scoped to the host activity rather than this fragment; here it is only used for trackEvent.
     */
    private val sharedViewModel by activityViewModels<PaymentViewModel>()

    /**
     * Cancelling the sheet finishes the whole host activity instead of only dismissing the dialog.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        requireActivity().finish()
    }

    private val packageName: String
        get() = requireContext().packageName

    private val payButtonText: String
        get() = args.paymentConfig.payButtonTitle


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before the next line, because touching viewModel creates it through
        // the injected viewModelFactory.
        resolvePaymentComponent(context).injectPaymentBottomSheet(this)
        // The status check starts before any view exists; its results reach the UI through the
        // LiveData observers registered later in configure.
        viewModel.checkPaymentStatus(currentPaymentId)
    }

    /**
     * Both launchers are registered in onCreate, because registerForActivityResult has to be
     * called before the fragment reaches STARTED.
     */
    private lateinit var paymentOptionLauncher: ActivityResultLauncher<Intent>
    private lateinit var addCreditCardLauncher: ActivityResultLauncher<Intent>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Result of the card-management screen: it is acted on only for RESULT_INSERTED with a
        // CARD_ID extra; other results leave the sheet unchanged.
        addCreditCardLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == PaymentResultContract.RESULT_INSERTED) {
                    if (result.data != null && result.data!!.hasExtra("CARD_ID")) {
                        // When the "payment_selected" bundle is present, the new card is selected
                        // directly; without it, the payment option picker opens so the user can
                        // choose one.
                        val cardAddedBundle: Bundle? =
                            result.data?.extras?.getBundle("payment_selected")

                        // The !! asserts that name, last4 and logo are present in the bundle;
                        // card_enabled falls back to false when it is absent.
                        cardAddedBundle?.let { bundle ->
                            viewModel.selectCard(
                                CardScheme2(
                                    // the selection takes the card id as a string
                                    result.data?.extras?.getInt("CARD_ID")
                                        .toString(),
                                    bundle.getString("name")!!,
                                    bundle.getString("last4")!!,
                                    bundle.getString("logo")!!,
                                    null,
                                    bundle.getBoolean("card_enabled"),
                                    bundle.getString("card_message"),
                                    false
                                )

                            )
                        } ?: paymentOptionLauncher.launch(
                            PaymentIntents.paymentOptionIntent(
                                paymentId = currentPaymentId,
                                screenType = args.paymentConfig.screenType,
                                screenName = args.paymentConfig.screenName, //screen name
                                eventOrigin = args.paymentConfig.eventOrigin,
                                packageName = packageName
                            )
                        )
                    }
                }
            }
        // Result of the payment option picker, also launched when the card bundle is missing after
        // an insert.
        paymentOptionLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
                if (result.resultCode == PaymentResultContract.RESULT_SELECTED) {
                    // CARD_ID, name, last4 and logo are asserted non-null with !!; card_message
                    // may be null.
                    viewModel.selectCard(
                        CardScheme2(
                            result.data?.extras?.getString("CARD_ID")!!,
                            result.data?.extras?.getString("name")!!,
                            result.data?.extras?.getString("last4")!!,
                            result.data?.extras?.getString("logo")!!,
                            null,
                            result.data?.extras?.getBoolean("card_enabled"),
                            result.data?.extras?.getString("card_message"),
                            false
                        )

                    )
                } else if (result.resultCode == 26) {
                    // When the picker returns result code 26, the payment method for this payment
                    // id is removed through the view model.
                    viewModel.removePaymentMethod(currentPaymentId)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        resolvePaymentComponent(requireContext()).injectPaymentBottomSheet(this)
        // attachToParent is false because the dialog fragment attaches the returned root itself.
        binding = PaymentBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after inflation because it reads binding.container and the fragment's
        // BottomSheetDialog; the rounded-edge step reads view.parent, so it also needs the created
        // view.
        bottomSheetInit()
        setBottomSheetDialogRoundedEdge()

        // Observers are bound to viewLifecycleOwner, so they are registered again on each view
        // creation and removed when the view is destroyed.
        configure()
        val config = args.paymentConfig

        // The choose button and the change link on the shown card launch the same picker intent,
        // built from the same config.
        binding.choosePaymentButton.setOnClickListener {
            paymentOptionLauncher.launch(
                PaymentIntents.paymentOptionIntent(
                    paymentId = currentPaymentId,
                    screenType = config.screenType,
                    screenName = config.screenName, //screen name
                    eventOrigin = config.eventOrigin,
                    packageName = packageName
                )
            )
        }
        // Adding a card goes to card management, whose result is handled by addCreditCardLauncher.
        binding.addPaymentButton.setOnClickListener {
            sharedViewModel.trackEvent("add_creditcard_clicked")
            addCreditCardLauncher.launch(
                PaymentIntents.cardManagementIntent(
                    config.screenType,
                    config.screenName, //screen name
                    config.eventOrigin,
                    packageName
                )
            )
        }

        binding.paymentMethod.changePayment.setOnClickListener {
            paymentOptionLauncher.launch(
                PaymentIntents.paymentOptionIntent(
                    paymentId = currentPaymentId,
                    screenType = config.screenType,
                    screenName = config.screenName, //screen name
                    eventOrigin = config.eventOrigin,
                    packageName = packageName
                )
            )
        }
        // The outcome of confirmCardPayment arrives asynchronously through completionLiveData and
        // errorLiveData, not from this click handler.
        binding.payButton.setOnClickListener {
            sharedViewModel.trackEvent("payment_attempted")
            viewModel.confirmCardPayment(config.paymentId)
        }
    }

    private fun bottomSheetInit() {
        val config = args.paymentConfig

        // Both the dialog's own behavior and the behavior on binding.container are forced open and
        // non-hideable, so dragging cannot hide the sheet.
        bottomSheetBehavior = BottomSheetBehavior.from<View>(binding.container).also {
            @Suppress("UNCHECKED_CAST")
            ((dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>).run { dialogBehaviorState(this) }
            dialogBehaviorState(it)
        }

        binding.title.text = config.serviceTitle
        // The subtitle is hidden when it is null or empty.
        binding.subtitle.visibility = if (config.serviceSubtitle.isNullOrEmpty()) View.GONE
        else View.VISIBLE
        binding.subtitle.text = config.serviceSubtitle
        binding.description.text = config.serviceDescription

        // Disclaimers are set only when the terms are non-empty; otherwise the view keeps its
        // visibility from the layout.
        if (config.termsAndConditions.isNullOrEmpty().not()) {
            binding.disclaimerView.setVisibleOrGone(true)
            binding.disclaimerView.setDisclaimers(config.termsAndConditions)
        }

        // The banner is visible only for non-empty text; initInfoBanner still runs and styles it,
        // receiving "" for null.
        binding.infoBanner.visibility = config.infoBannerText.takeUnless(String?::isNullOrEmpty)
        ?.let { View.VISIBLE } ?: View.GONE
        initInfoBanner(config.infoBannerText)


    }

    private fun dialogBehaviorState(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    private fun configure() {
        // Only a Success payload navigates; getContentIfNotHandled is read first, and any other
        // content is ignored.
        viewModel.errorLiveData.observe(viewLifecycleOwner) { event ->
            val data = event.getContentIfNotHandled()
            when (data) {
                is Resource.Success -> {
                    navigateToStatusScreen()
                }
                else -> {
                }
            }
        }
        // Tracked each time configure runs, that is on each view creation.
        sharedViewModel.trackEvent("payment_overlay_loaded")
        // Each payment status update refreshes the disclaimer line and the pay button label.
        viewModel.paymentStatusLiveData.observe(viewLifecycleOwner) { data: PaymentRequest ->
            binding.disclaimerMessage.run {
                setVisibleOrGone(data.disclaimerMessage.isNullOrEmpty().not())
                text = data.disclaimerMessage
            }
            // falls back to the plain title when amount or currency symbol is missing
            try {
                // Example: amount 12.5 with symbol "€" fills pay_button_template with the title,
                // PriceFormatter.formatPrice(12.5) and "€". A null amount or symbol throws at the
                // !!, and the catch leaves the plain title.
                binding.payButton.text = getPayButtonTextWithAmount(
                    data.amount!!,
                    data.currency?.symbol!!
                )
            } catch (ex: Throwable) {
                binding.payButton.text = payButtonText
            }
        }

    // Card status decides the sheet state: Available shows the card and enables paying, NoDefault
    // shows the choose button, and NoMethod, Custom and Error show the add button.
    viewModel.cardResultLiveData.observe(viewLifecycleOwner) {

            when (it) {
                is Resource.Loading -> {
                    showProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    reflectAddPaymentState()
                }
                is Resource.Success -> {
                    // hideProgress re-enables the pay button, so the reflect call that follows has
                    // to run after it to set the final enabled state.
                    hideProgress()
                    val status = it.data.status
                    when (status) {
                        CardStatus.Available -> {
                            reflectPaymentMethodAvailable()
                            setPaymentMethodData(it.data)

                        }
                        CardStatus.NoDefault -> {
                            reflectChoosePaymentState()
                        }
                        CardStatus.NoMethod -> {
                            reflectAddPaymentState()
                        }
                        is CardStatus.Custom -> reflectAddPaymentState()
                    }
                }
            }
        }
        // Loading and Error peek the content without consuming it, so their UI state is reapplied on
        // every delivery. Only the first Success delivery navigates.
        viewModel.completionLiveData.observe(viewLifecycleOwner) { event ->

            when (val data = event.content) {
                is Resource.Loading -> {
                    // proceed to show progress
                    showProgress()
                }
                is Resource.Error -> {
                    hideProgress()
                    reflectAddPaymentState()
                }
                is Resource.Success -> {
                    // Reading through getContentIfNotHandled here, unlike the peek through content
                    // above, is what limits navigation to the first Success delivery.
                    val unHandledEvent = event.getContentIfNotHandled()
                    if (unHandledEvent != null) {
                        // proceed to navigate to status screen on success
                        hideProgress()
                        navigateToStatusScreen()
                    }
                }
                else -> {
                    // do nothing
                }
            }
        }
    }


    /**
     * The description joins the ending_with string and the card's description with a space; the
     * logo is loaded into cardIcon through ImageLoader's placeholder call.
     */
    private fun setPaymentMethodData(data: CardStatusInfo) {
        binding.paymentMethod.run {
            cardName.text = data.card?.title
            cardDescription.text = "${resources.getString(R.string.ending_with)} ${data.card?.description}"
            ImageLoader.getInstance().loadPlaceholder(context, data.card?.logo, cardIcon)
        }

    }

    /**
     * Each of the three reflect methods stops the pay button shimmer and shows exactly one of the
     * shown card, the add button or the choose button.
     */
    private fun reflectAddPaymentState() {
        binding.shimmerPayButton.hideShimmer()
        binding.paymentMethod.root.visibility = View.GONE
        binding.addPaymentButton.visibility = View.VISIBLE
        binding.choosePaymentButton.visibility = View.GONE
        binding.payButton.isEnabled = false // disable pay button if we need to add payment
    }

    private fun reflectChoosePaymentState() {
        binding.shimmerPayButton.hideShimmer()
        binding
            .run {
                paymentMethod.root.setVisibleOrGone(false)
                addPaymentButton.setVisibleOrGone(false)
                choosePaymentButton.setVisibleOrGone(true)
                payButton.isEnabled = false // disable pay button if we need to choose the payment
            }
    }

    private fun reflectPaymentMethodAvailable() {
        binding.shimmerPayButton.hideShimmer()

        binding
            .run {
                paymentMethod.root.setVisibleOrGone(true)
                addPaymentButton.setVisibleOrGone(false)
                choosePaymentButton.setVisibleOrGone(false)
                payButton.isEnabled = true // enable pay button if pick payment card succeed
            }
    }

    // Helpers

    private fun navigateToStatusScreen() {
        findNavController().navigate(
            PaymentBottomSheetFragmentDirections.actionToPaymentStatusFragment(args.paymentConfig.paymentId)
        )
    }

    /**
     * Arguments are passed to pay_button_template in this order: configured title, formatted
     * amount, then currency symbol.
     */
    private fun getPayButtonTextWithAmount(amount: Double, currency: String): String {
        return getString(
            R.string.pay_button_template,
            args.paymentConfig.payButtonTitle,
            PriceFormatter.formatPrice(amount),
            currency
        )
    }


    /**
     * Both buttons are disabled and shimmer while a request is in flight, so the user cannot add a
     * card or pay twice.
     */
    private fun showProgress() {
        binding.addPaymentButton.isEnabled = false
        binding.shimmerAddPaymentButton.showShimmer(true)
        binding.payButton.isEnabled = false
        binding.shimmerPayButton.showShimmer(true)
    }

    /**
     * Re-enables both buttons regardless of card state; callers that need the pay button disabled
     * call a reflect method afterwards.
     */
    private fun hideProgress() {
        binding.addPaymentButton.isEnabled = true
        binding.shimmerAddPaymentButton.hideShimmer()
        binding.payButton.isEnabled = true
        binding.shimmerPayButton.hideShimmer()
    }

    private fun setBottomSheetDialogRoundedEdge() {
        (view?.parent as View).let { parent ->
            parent.backgroundTintMode = PorterDuff.Mode.CLEAR
            // The parent's tint and background are set to fully transparent, so only the
            // sheet's own background is drawn behind its content.
            parent.backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            parent.setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * Styles the banner with the info colors and icon; its visibility is decided by the caller.
     */
    private fun initInfoBanner(bannerMessage: String?) {
        binding.infoBanner.apply {
            setIcon(R.drawable.samll_filled_info_icon)
            setText(bannerMessage ?: "")
            setColors(R.color.FeedbackInfoBackground, null)
            setTextColor(R.color.FeedbackInfoPrimary)
            setCardPadding(6)
            // Each 8dp padding becomes pixels through dpToPxFloat and is truncated by toInt; at
            // density 2.75, for example, 8dp gives 22.0 and so 22 pixels.
            setContainerPadding(
                top = 8.dpToPxFloat(requireContext()).toInt(),
                bottom = 8.dpToPxFloat(requireContext()).toInt(),
                left = 8.dpToPxFloat(requireContext()).toInt(),
                right = 8.dpToPxFloat(requireContext()).toInt()
            )
        }
    }

    companion object
}
