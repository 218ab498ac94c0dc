/*
 * A bottom-sheet dialog that lets the user apply, view or remove a voucher for a chosen
 * subscription plan before going on. It reads plan arguments from its bundle and asks the shared
 * view model to initialize the subscription, either plainly, with a typed code, or with a removal
 * flag. Each Result from the plan-selection LiveData is then rendered as a loading state, as an
 * error in the voucher cell, or as a success showing prices and texts. The latest successful Pair
 * is kept in subscriptionData, and that decides whether the continue button hands data to the
 * listener or applies the typed code.
 */
package com.velrerex.subscription.vouchers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.injection.voucher.SubscriptionPlanArgs
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.subscription.R
import subscription.binding.ApplyVouchersDialogBinding
import subscription.ui.displayName
import subscription.ui.firstItem
import app.factory4.ViewModelFactory
import app.helpers.AppUtils
import subscription.inject.subscriptionComponent
import javax.inject.Inject
import subscription.model.Plan
import subscription.model.Result
import subscription.model.Subscription
import subscription.model.VoucherInfo
import subscription.model.VoucherTexts
import home.campaign.dpToPxInt
import app.di.factory.SubscriptionSignUpViewModel
import app.ui.helpers.setCardPadding

class HPlusApplyVoucherDialog : FullyVisibleBottomSheet() {

    private var voucherData: SubscriptionPlanArgs? = null
    /**
     * Holds the last successful result. It is null before the first result and is cleared by
     * fetchData while a new request is pending.
     */
    private var subscriptionData: Pair<Subscription, Plan>? = null
    private lateinit var binding: ApplyVouchersDialogBinding
    /**
     * Set through setVoucherDialogListener. When it is null, continuing still dismisses the dialog
     * but nobody receives the data.
     */
    private var voucherDialogListener: VoucherDialogListener? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    /**
     * The factory ignores modelClass and always builds SubscriptionSignUpViewModel through the
     * injected viewModelFactory. Because of this, the first access must come after the injection
     * in onCreate.
     */
    private val viewModel: SubscriptionSignUpViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(SubscriptionSignUpViewModel::class.java) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before onViewCreated, because that is the first place viewModel is
        // read.
        requireContext().subscriptionComponent.injectApplyVoucherDialog(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ApplyVouchersDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initListeners()
        // The initial fetch is issued before observing starts. This still works because LiveData
        // hands its current value to a newly active observer.
        observeInitSubscriptionLiveData()
    }

    private fun initViews() {
        // Without arguments nothing is fetched and voucherData stays null. In that case the
        // continue button does nothing.
        if (arguments != null) {
            // The class-typed getParcelable overload only exists from Android 13 (API 33). Older
            // releases use the untyped overload.
            voucherData = if (AppUtils.isTiramisuOrLater()) {
                requireArguments().getParcelable(
                    "VoucherDataKey",
                    SubscriptionPlanArgs::class.java
                )
            } else {
                requireArguments().getParcelable("VoucherDataKey")
            }
            val screenName = voucherData?.eventOrigin ?: ""
            viewModel.screenName = screenName
            initVoucherNote()
            fetchData()
        }
    }

    private fun initVoucherNote() {
        binding.voucherNote.setTextColor(R.color.FeedbackInfoPrimary)
        binding.voucherNote.setIcon(R.drawable.ic_voucher_info)
        binding.voucherNote.setColors(R.color.FeedbackInfoBackground, null)
        val padding = 8.dpToPxInt(requireContext())
        binding.voucherNote.setContainerPadding(padding, padding, padding, padding)
        binding.voucherNote.setCardPadding(8)
    }

    private fun initListeners() {
        binding.continueButton.setOnClickListener {
            voucherData?.let {
                handleContinueButton()
            }
        }

        binding.backButton.setOnClickListener {
            dismiss()
            logVoucherDismissedEvent()
        }
    }

    /**
     * Both null and the default "" become an empty code through orEmpty. So the initial load and a
     * removal send no code, and isRemove alone tells them apart.
     */
    private fun fetchData(referralCode: String? = "", isRemove: Boolean = false) {
        voucherData?.let {
            // Clearing the cached result stops a press on continue from forwarding data that this
            // request is about to replace.
            subscriptionData = null
            viewModel.initializeSubscription(
                it.selectedPlan, false, referralCode.orEmpty(), isRemove
            )
        }
    }

    /**
     * The button works in two steps. Without a voucher in the cached result, a press tries to
     * apply the typed code. Once a result with a voucher has arrived, a press dismisses and
     * forwards that Pair.
     */
    private fun handleContinueButton() {
        val data = subscriptionData
        if (data != null && data.first.firstItem() != null) {
            dismiss()
            voucherDialogListener?.onVoucherDialogContinue(data)
        } else {
            handleApplyVoucher()
        }
    }

    private fun handleApplyVoucher() {
        voucherData?.let {
            val code = binding.voucherCell.voucherCode.trim()
            // Blank input, such as "  " trimmed to "", is ignored with no request and no error
            // shown.
            if (code.isNotEmpty()) {
                viewModel.initializeSubscription(
                    it.selectedPlan, false, code
                )
            }
        }
    }

    private fun logVoucherEvent(
        voucherInfo: VoucherInfo,
        subscription: Subscription,
        isRemove: Boolean,
    ) {
        // isRemove is false when a voucher shows up in a result and true when the user removes it.
        voucherData?.let {
            viewModel.trackSubscriptionPurchase(it.screenName, voucherInfo, subscription, isRemove)
        }
    }

    private fun logVoucherDismissedEvent() {
        // The dismissal is only tracked once some result has arrived. Before that,
        // subscriptionData is null and nothing is logged.
        voucherData?.let { args ->
            subscriptionData?.first?.let {
                viewModel.trackSubscriptionView(args.screenName, it)
            }
        }
    }

    private fun handleDataUpdate(data: Pair<Subscription, Plan>) {
        val voucherInfo = data.first.firstItem()
        if (voucherInfo != null) {
            binding.voucherCell.showAppliedVoucher(
                title = voucherInfo.displayName(),
                subtitle = voucherInfo.detail,
                appliedText = data.first.initializeText?.autoApplyText
            )
            // Only editable arguments get the remove action and the auto-apply note. Otherwise the
            // applied voucher is shown read-only.
            if (isVoucherEditable()) {
                setVoucherEditableUi(voucherInfo, data)
            }
            logVoucherEvent(voucherInfo, data.first, false)
            adjustDiscountVisibility(true)
        } else {
            binding.voucherCell.setupVoucherInput()
            adjustDiscountVisibility(false)
            // The note is hidden whenever no voucher applies, because a note shown earlier for an
            // auto-applied voucher would otherwise stay visible.
            binding.voucherNote.visibility = View.GONE
        }
        // Update Price
        data.first.priceDetails.apply {
            // Each amount is written as value then currency, and the discount gets a leading
            // minus. For example, totalDiscount 5 with currency EUR shows "-5 EUR".
            binding.totalPrice.text =
                "$price $currency"
            binding.subscriptionPrice.text =
                "$planPrice $currency"
            binding.discountPrice.text =
                "-$totalDiscount $currency"
        }
        updateStaticText(data.first.initializeText, voucherInfo)
    }

    private fun isVoucherEditable(): Boolean {
        return voucherData?.isEditable ?: false
    }

    private fun setVoucherEditableUi(voucherInfo: VoucherInfo, data: Pair<Subscription, Plan>) {
        binding.voucherCell.setRemoveAction {
            binding.voucherCell.clearInput()
            // Removal refetches with isRemove true. It logs with the voucherInfo and subscription
            // captured when the action was set, so the removed voucher is what gets reported.
            fetchData(isRemove = true)
            logVoucherEvent(voucherInfo, data.first, true)
        }

        // Auto-apply note
        if (voucherInfo.autoApplied) {
            val voucherTexts = data.first.initializeText
            binding.voucherNote.setText(voucherTexts?.voucherDescriptionText.toString())
            binding.voucherNote.visibility = View.VISIBLE
        }
    }

    private fun adjustDiscountVisibility(isDiscountExist: Boolean) {
        binding.discountPrice.visibility =
            if (isDiscountExist) View.VISIBLE else View.GONE
        binding.discount.visibility =
            if (isDiscountExist) View.VISIBLE else View.GONE
    }

    private fun updateStaticText(texts: VoucherTexts?, voucherInfo: VoucherInfo?) {
        texts?.let {
            binding.dialogTitle.text = it.headerText
            binding.voucherTitle.text = it.voucherHeaderText
            // The label matches handleContinueButton: it says continue when a voucher applies and
            // apply when none does.
            voucherInfo?.let {
                binding.continueButton.text = texts.buttonContinueText
            } ?: run {
                binding.continueButton.text = texts.buttonApplyText
            }
        }
    }

    private fun observeInitSubscriptionLiveData() {
        viewModel.getPlanSelectionLiveData().observe(this, {
            when (it) {
                is Result.Empty -> {
                    binding.loadingView.visibility = View.VISIBLE
                }

                is Result.Error -> {
                    binding.loadingView.visibility = View.GONE
                    // Falls back to the generic error string when the error has no message.
                    val errorMsg = it.message ?: getString(R.string.error_generic)
                    binding.voucherCell.setErrorMode(
                        errorMsg
                    )
                }

                is Result.Success -> {
                    binding.loadingView.visibility = View.GONE
                    it.data?.let { data ->
                        handleDataUpdate(data)
                        subscriptionData = data
                    }
                }
            }
        })
    }

    fun setVoucherDialogListener(listener: VoucherDialogListener) {
        this.voucherDialogListener = listener
    }

    interface VoucherDialogListener {
        fun onVoucherDialogContinue(data: Pair<Subscription, Plan>)
    }

    companion object {

        /**
         * Builds the dialog with its plan arguments under the same key that initViews reads.
         */
        fun newInstance(data: SubscriptionPlanArgs): HPlusApplyVoucherDialog {
            val fragment = HPlusApplyVoucherDialog()
            val bundle = Bundle()
            bundle.putParcelable("VoucherDataKey", data)
            // Because the dialog is not cancelable, back presses and outside taps don't close it.
            // Only the back button dismisses it, and that also logs the dismissal.
            fragment.isCancelable = false
            fragment.arguments = bundle
            return fragment
        }
    }
}
