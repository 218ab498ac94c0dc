/*
 * Drives a subscription plan picker: it asks the view model for plans, shows a rotating row of
 * three store images and one card per plan, and turns the chosen plan into a payment. Three
 * LiveData streams carry the work. The plans result builds the views. The initialize-subscription
 * result hands a subscription and plan to SubscriptionPaymentFlow. The completion result shows the
 * success celebration. The flow calls back through onPaymentSuccess, which starts completion, and
 * onPaymentCancel; the loaded page in data and the chosen card in selectedPlan are shared by the
 * click handlers, which are wired only after the plans result arrives.
 */
package com.velrerex.subscription.purchase.ui.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velrerex.subscription.R
import com.velrerex.subscription.purchase.AutomaticScrollViewHelper
import com.velrerex.subscription.screens.dialogs.HPlusTermsDialog
import com.velrerex.subscription.vouchers.HPlusApplyVoucherDialog
import subscription.binding.FragmentHPlusPlansBinding
import app.factory4.ViewModelFactory
import favourites.LoopingFavouritesAdapter
import subscription.inject.subscriptionComponent
import javax.inject.Inject
import subscription.model.Plan
import subscription.model.PlanSelectionPage
import subscription.model.Result
import subscription.model.StoreInfo
import subscription.model.Subscription
import subscription.model.SubscriptionConfig
import app.ui.payment.AutoScroller
import app.ui.payment.SubscriptionPaymentFlow
import app.subscription.ui.PlanCardView
import app.di.factory.SubscriptionSignUpViewModel
import app.ui.util.ImageLoader
import android.net.Uri
import app.injection.voucher.SubscriptionPlanArgs
import app.injection.voucher.VoucherSummary

class HPlusPlansFragment : Fragment(), PlanCardView.PlanSelectionListener, SubscriptionPaymentFlow.PaymentListener,
    AutoScroller.VerticalSelectionListener, HPlusApplyVoucherDialog.VoucherDialogListener {

    private lateinit var binding: FragmentHPlusPlansBinding
    private lateinit var favouritesAdapter: LoopingFavouritesAdapter
    private lateinit var purchaseViewHelper: SubscriptionPaymentFlow
    /**
     * Null until initUi runs; the lifecycle callbacks use safe calls, so they do nothing before
     * the views exist.
     */
    private var scrollHelper: AutomaticScrollViewHelper? = null
    /**
     * Created in setInitialVertical once plans load, so an onResume before that starts nothing.
     */
    private var selectionHelper: AutoScroller? = null
    /**
     * The card data last chosen, either preselected from config or tapped; getSelectedPlan maps it
     * back to a Plan by planId.
     */
    private var selectedPlan: PlanCardView.PlanData? = null
    /**
     * Index into data.stores of the highlighted store, 0 to 2; setVerticalSelected reads it as the
     * previous index before overwriting it.
     */
    private var currentVerticalSelection = 0
    /**
     * Assigned in initializeViews; reading it earlier throws, which is why the click handlers that
     * use it are attached there.
     */
    private lateinit var data: PlanSelectionPage

    /**
     * The lazy delegate first resolves in onAttach, after injection has set viewModelFactory; it
     * ignores modelClass and always builds SubscriptionSignUpViewModel through the injected
     * factory.
     */
    private val viewModel: SubscriptionSignUpViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(SubscriptionSignUpViewModel::class.java) as T
            }
        }
    }

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory


    /**
     * Mirrors the cards added to planOptionsHolder; initPlanList clears and refills it together
     * with the container.
     */
    private val planViews = mutableListOf<PlanCardView>()

    /**
     * Supplies the preselected plan duration that isPlanSelected compares against.
     */
    @Inject
    internal lateinit var subscriptionFwfHelper: SubscriptionConfig

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading is requested before the observers register, which is harmless because LiveData
        // hands its latest value to an observer once it becomes active.
        viewModel.loadPlans(true)
        observePlansData()
        observeInitSubscriptionLiveData()
        observeCompleteSubscriptionLiveData()
    }

    override fun onResume() {
        super.onResume()
        // Resumes both auto-scrollers; selectionHelper restarts from the store currently shown, so
        // the store rotation continues where it left off.
        scrollHelper?.startAutoScroll()
        selectionHelper?.startAutoScroll(currentVerticalSelection)
    }

    override fun onStop() {
        super.onStop()
        scrollHelper?.stopAutoScroll()
        selectionHelper?.startAutoScroll(currentVerticalSelection)
    }

    /**
     * Disables both buttons while the loader is up so no second request can start; hiding it
     * enables them again, and callers that need another state set it afterwards.
     */
    private fun showLoaderView(visible: Boolean) {
        binding.contentLoader.setLoaderVisibility(visible)
        binding.btnContinue.isEnabled = !visible
        binding.btnVoucher.isEnabled = !visible
    }


    override fun onAttach(context: Context) {
        // Injection has to come before anything touches viewModel, because the viewModels factory
        // reads the injected viewModelFactory.
        requireContext().subscriptionComponent.injectPlansFragment(this)
        // viewModel.screenName is read here before the assignment below, so the flow receives
        // whatever value the view model held at this moment.
        purchaseViewHelper = SubscriptionPaymentFlow(
            requireActivity(),
            this,
            this,
            viewModel.screenName,
            viewModel.isSnbFlowEnabled(),
            viewModel.isVouchersFeatureEnabled()
        )
        // Takes the event origin from the hosting activity's launch extras; a missing extras
        // bundle or key leaves screenName empty.
        val intentUrl = requireActivity().intent.extras
        val originKey = intentUrl?.getString("subscriptionEventOriginKey")
        viewModel.screenName = originKey ?: ""
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentHPlusPlansBinding.inflate(inflater, container, false)
        initUi()
        return binding.root
    }


    /**
     * Sets up the looping favourites strip, whose auto-scroll starts in initializeViews once icons
     * exist; the back arrow finishes the whole activity rather than popping the fragment.
     */
    private fun initUi() {
        scrollHelper = AutomaticScrollViewHelper(requireContext(), binding.rvFavourites)
        favouritesAdapter = LoopingFavouritesAdapter(requireContext())
        binding.rvFavourites.layoutManager = scrollHelper?.layoutManager
        binding.rvFavourites.adapter = favouritesAdapter
        binding.ivBack.setOnClickListener {
            requireActivity().finish()
        }
    }

    /**
     * Fills the texts and images from the page, builds the cards and wires the buttons. stores[0]
     * is read unconditionally, so the page must carry at least one store, while the three logos
     * load only when exactly three stores exist.
     */
    private fun initializeViews(data: PlanSelectionPage) {
        this.data = data
        binding.tvPlanTitle.text = "${data.header?.title} ${data.header?.detail}"

        if (data.stores.size == 3) {
            loadImage(getLeftVertical(data).logo, binding.verticalLeft)
            loadImage(getCenterVertical(data).logo, binding.verticalCenter)
            loadImage(getRightVertical(data).logo, binding.verticalRight)
        }

        data.header?.let { loadImage(it.logo, binding.headerHplusIcon) }
        binding.verticalTitle.text = data.stores[0].title
        binding.verticalSubtitle.text = data.stores[0].detail
        binding.plansTitle.text = data.planTitle
        binding.btnContinue.text = data.continueButtonText
        binding.btnNote.text = data.continueButtonDescription
        favouritesAdapter.replaceAll(data.favoritesIcons)
        scrollHelper?.startAutoScroll()
        initPlanList(getPlans(data))

        // Does nothing when the selected card maps to no Plan; otherwise the button stays disabled
        // until the initialize-subscription observer answers, which blocks double taps.
        binding.btnContinue.setOnClickListener {
            getSelectedPlan()?.let {
                binding.btnContinue.isEnabled = false
                viewModel.trackPlanSelected(it, null, "SubscriptionSignUpScreen")
                viewModel.initializeSubscription(it, false)
            }
        }
        // Hidden when the vouchers feature is off, so its click listener is then unreachable.
        binding.btnVoucher.isVisible = viewModel.isVouchersFeatureEnabled()
        binding.btnVoucher.setOnClickListener {
            showApplyVoucherDialog()
        }

        initHPlusSavingsAnimation()
    }

    /**
     * Plays the savings animation only when the feature flag is on and the page gives a non-empty
     * URL; otherwise the view keeps its layout visibility.
     */
    private fun initHPlusSavingsAnimation() {
        if (viewModel.isPurchaseAnimationEnabled()) {
            if (data.animationUrl.isNotEmpty()) {
                binding.hPlusSavingsAnimationView.isVisible = true
                binding.hPlusSavingsAnimationView.setAnimationFromUrl(data.animationUrl)
                binding.hPlusSavingsAnimationView.playAnimation()
            }
        }
    }

    /**
     * Rebuilds the cards from scratch, so a repeated plans result does not duplicate them; the
     * initial selection and button state are set before the cards are bound.
     */
    private fun initPlanList(plans: List<PlanCardView.PlanData>) {
        binding.planOptionsHolder.removeAllViews()
        planViews.clear()
        updatedInitialPlanState(plans)
        for (plan in plans) {
            val planView = PlanCardView(requireContext())
            planView.bindPlan(plan, this)
            planViews.add(planView)
            binding.planOptionsHolder.addView(planView)
        }
        adjustTitleSubtitleVisibility()
    }

    private fun adjustTitleSubtitleVisibility() {
        // isVisible here is the fragment's own visibility, not that of a child view.
        binding.tvPlanTitle.isVisible = isVisible()
        binding.logoBottomSpace.isGone = !isVisible()
    }

    /**
     * Takes the first plan flagged as selected, so if several match the configured duration the
     * first wins; with none, both buttons stay disabled until a card is tapped.
     */
    private fun updatedInitialPlanState(plans: List<PlanCardView.PlanData>) {
        selectedPlan = plans.firstOrNull { it.isSelected }
        selectedPlan?.let {
            binding.btnContinue.isEnabled = true
            binding.btnVoucher.isEnabled = true
        } ?: run {
            binding.btnContinue.isEnabled = false
            binding.btnVoucher.isEnabled = false
        }
    }

    /**
     * Converts each Plan into card data. For example planPrice 49 with planCurrency USD gives
     * price "49 USD", and monthly "4.08" with frequency "/mo" gives description "4.08/mo"; missing
     * price details contribute empty strings.
     */
    private fun getPlans(data: PlanSelectionPage): List<PlanCardView.PlanData> {
        return data.plans.map { plan ->
            PlanCardView.PlanData(
                planId = plan.planId,
                title = plan.priceDetails?.title.orEmpty(),
                isSelected = isPlanSelected(plan),
                description = "${plan.priceDetails?.monthly.orEmpty()}${plan.priceDetails?.frequency.orEmpty()}",
                discountedPrice = getDiscountedPrice(plan),
                highlight = plan.highlight,
                price = "${plan.planPrice} ${plan.planCurrency}",
                snbData = getSnbData(plan),
                isSnbEnabled = viewModel.isSnbFlowEnabled(),
                isPriceHighlightEnabled = viewModel.isPriceHighlightEnabled(),
                priceHighlight = viewModel.applyHighlight(plan.priceDetails?.highlight.orEmpty()),
            )
        }
    }

    /**
     * Returns null when the Snb flow is off, so cards get no Snb block; when it is on, a missing
     * cashback still yields an SnbData whose fields are all empty.
     */
    private fun getSnbData(plan: Plan): PlanCardView.PlanData.SnbData? {
        if (!viewModel.isSnbFlowEnabled()) return null

        val cashback = plan.priceDetails?.cashback
        return PlanCardView.PlanData.SnbData(
            snbLogo = cashback?.logoShort.orEmpty(),
            snbText = cashback?.labelShort.orEmpty(),
            snbDescription = cashback?.descriptionShort.orEmpty(),
            descriptionHeading = cashback?.descriptionHeading.orEmpty(),
            descriptionLinkText = cashback?.descriptionLinkText.orEmpty(),
            banner = cashback?.banner.orEmpty(),
            bannerLink = cashback?.bannerLink.orEmpty(),
            termsText = cashback?.description.orEmpty(),
        )
    }

    /**
     * Empty string when there is no original price; planOriginalPrice "99" with planCurrency "USD"
     * yields "99 USD".
     */
    private fun getDiscountedPrice(plan: Plan): String {
        val priceOriginal = plan.planOriginalPrice
        return if (!priceOriginal.isNullOrEmpty()) {
            return "$priceOriginal ${plan.planCurrency}"
        } else {
            ""
        }
    }

    /**
     * True when the plan's duration equals the configured preselected days, e.g. a 365-day plan
     * against a configured 365.
     */
    private fun isPlanSelected(subscriptionPlan: Plan): Boolean {
        return subscriptionPlan.durationInDays == subscriptionFwfHelper.getPreSelectedPlanDays()
    }

    private fun loadImage(imageLink: String, imageView: ImageView) {
        Glide.with(binding.root.context).load(imageLink).placeholder(R.drawable.solid_circle_view).into(imageView)
    }

    /**
     * Clears the selected flag on every card view and its data, then highlights only the tapped
     * view, leaving a single visible selection.
     */
    override fun onPlanSelected(planData: PlanCardView.PlanData, view: PlanCardView) {
        selectedPlan = planData
        binding.btnContinue.isEnabled = true
        binding.btnVoucher.isEnabled = true
        binding.btnContinue.setText(R.string.continue_button)
        binding.planOptionsHolder.children.forEach {
            if (it is PlanCardView) {
                it.setSelectedState(false)
                it.data.isSelected = false
            }
        }
        view.setSelectedState(true)
        handleSnbSelectionNote(planData)
    }

    /**
     * The note appears only when hasSnbOffer holds; the banner and see-more link are decided
     * separately in handleSnbBanner.
     */
    private fun handleSnbSelectionNote(planData: PlanCardView.PlanData) {
        if (hasSnbOffer(planData) && planData.snbData != null) {
            binding.snbHolderView.snbCardText.text = planData.snbData?.snbDescription
            binding.snbHolderView.root.isVisible = true
        } else {
            binding.snbHolderView.root.isVisible = false
        }
        handleSnbBanner(planData)
    }

    /**
     * Requires both the Snb feature flag and a non-empty short description.
     */
    private fun hasSnbOffer(planData: PlanCardView.PlanData) = viewModel.isSnbFlowEnabled() && (planData.snbData?.snbDescription?.isNotEmpty() == true)

    /**
     * Reports RESULT_OK to the caller of the activity before closing it.
     */
    override fun onSuccessTapped() {
        requireActivity().setResult(Activity.RESULT_OK)
        requireActivity().finish()
    }

    /**
     * Returns null when nothing is selected or the selected id is absent from the loaded page.
     */
    private fun getSelectedPlan(): Plan? {
        return data.plans.find { it.planId == selectedPlan?.planId }
    }

    /**
     * Results here come from completeSubscription, called in onPaymentSuccess. A Success without
     * data counts as failure: a generic error is shown and continue is enabled again.
     */
    private fun observeCompleteSubscriptionLiveData() {
        viewModel.getCompletionLiveData().observe(this) {
            if (it is Result.Empty) {
                showLoaderView(true)
            } else if (it is Result.Error) {
                handleError(it)
            } else if (it is Result.Success) {
                it.data?.let { data -> purchaseViewHelper.showSuccessCelebration(data) } ?: run {
                    purchaseViewHelper.showGenericError(binding.root)
                    binding.btnContinue.isEnabled = true
                }
                showLoaderView(false)
            }
        }
    }

    private fun observeInitSubscriptionLiveData() {
        // Continue is enabled on every emission; for Empty, showLoaderView(true) disables it
        // again, so it ends enabled only after an error or success.
        viewModel.getPlanSelectionLiveData().observe(this) { result ->
            binding.btnContinue.isEnabled = true
            when (result) {
                is Result.Empty -> {
                    showLoaderView(true)
                }

                is Result.Error -> {
                    handleError(result)
                }

                is Result.Success -> {
                    showLoaderView(false)
                    // A Success with null data stops here with the loader hidden and no payment
                    // started.
                    result.data?.let { proceedToPayment(it, false) }
                }
            }
        }
    }

    /**
     * Shows the error text, hides the loader and leaves continue enabled so the user can retry.
     */
    private fun handleError(error: Result.Error) {
        purchaseViewHelper.showErrorMessage(binding.root, error.message)
        showLoaderView(false)
        binding.btnContinue.isEnabled = true
    }

    /**
     * Both the continue path and the voucher dialog end here, and viaVoucher tells the payment
     * flow which one. A missing or empty paymentId shows a generic error instead of opening
     * payment.
     */
    private fun proceedToPayment(it: Pair<Subscription, Plan>, viaVoucher: Boolean) {
        if (it.first.paymentId.isNullOrEmpty()) {
            purchaseViewHelper.showGenericError(binding.root)
            binding.btnContinue.isEnabled = true
            return
        }
        purchaseViewHelper.preparePayment(
            it.first.paymentId.orEmpty(), it.first, it.second, "SubscriptionSignUpScreen", viaVoucher
        )
    }

    /**
     * On success the views are built first; the store listeners and the initial store come after
     * because they read data, which initializeViews assigns.
     */
    private fun observePlansData() {
        viewModel.getPlansV2LiveData().observe(this) { result ->
            when (result) {
                is Result.Empty -> {
                    showLoaderView(true)
                }

                is Result.Error -> {
                    handleError(result)
                }

                is Result.Success -> {
                    showLoaderView(false)
                    result.data?.let {
                        initializeViews(it)
                        setVerticalImagesListeners()
                        setInitialVertical()
                    }
                }
            }
        }
    }

    override fun onPaymentCancel() {
        binding.btnContinue.isEnabled = true
    }

    /**
     * Only asks the view model to confirm; the screen reacts when the completion LiveData emits.
     */
    override fun onPaymentSuccess(data: Intent?) {
        viewModel.completeSubscription()
    }


    //region Handle vertical animation and selection

    private fun setInitialVertical() {
        // Always enlarges the left image, which matches index 0; the texts and gradient use
        // currentVerticalSelection.
        performScaleAnimation(binding.verticalLeft, true)
        binding.gradientBackground.background = getGradientDrawableBackground(data.stores[currentVerticalSelection].color)
        binding.verticalTitle.text = data.stores[currentVerticalSelection].title
        binding.verticalSubtitle.text = data.stores[currentVerticalSelection].detail
        // A new AutoScroller is created on every plans result, and it reports back through
        // onVerticalSelected.
        selectionHelper = AutoScroller(this)
        selectionHelper?.startAutoScroll(currentVerticalSelection)
    }

    /**
     * Paints a top-to-bottom linear gradient from the store colour to white. Color.parseColor
     * throws IllegalArgumentException for a string it cannot parse, such as an empty one.
     */
    private fun getGradientDrawableBackground(color: String): GradientDrawable {
        return GradientDrawable().apply {
            colors = intArrayOf(
                Color.parseColor(color), Color.WHITE
            )
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }

    /**
     * A tap selects the store and stops automatic cycling so the user's choice stays on screen;
     * indices 0, 1 and 2 match left, centre and right in getVerticalView.
     */
    private fun setVerticalImagesListeners() {
        binding.verticalLeft.setOnClickListener {
            setVerticalSelected(0)
            selectionHelper?.stopAutoScroll()
        }
        binding.verticalRight.setOnClickListener {
            setVerticalSelected(2)
            selectionHelper?.stopAutoScroll()
        }
        binding.verticalCenter.setOnClickListener {
            setVerticalSelected(1)
            selectionHelper?.stopAutoScroll()
        }
    }

    override fun onVerticalSelected(index: Int) {
        setVerticalSelected(index)
    }


    /**
     * Animation and elevation still need the old index in currentVerticalSelection, so it is
     * updated last. Moving from 0 to 2 enlarges and raises the right image and shrinks and lowers
     * the left one.
     */
    private fun setVerticalSelected(index: Int) {
        binding.verticalTitle.text = data.stores[index].title
        binding.verticalSubtitle.text = data.stores[index].detail
        binding.gradientBackground.background = getGradientDrawableBackground(data.stores[index].color)
        animateVerticalView(index, currentVerticalSelection)
        setVerticalElevation(index, currentVerticalSelection)
        currentVerticalSelection = index
    }

    private fun setVerticalElevation(index: Int, currentIndex: Int) {
        getVerticalView(index).elevation = 1f
        getVerticalView(currentIndex).elevation = 0f
    }

    /**
     * Shrinks the previous image only when the selection changed, so choosing the same store again
     * keeps it enlarged.
     */
    private fun animateVerticalView(index: Int, currentIndex: Int) {
        performScaleAnimation(getVerticalView(index), true)
        if (currentIndex != index) performScaleAnimation(getVerticalView(currentIndex), false)
    }

    /**
     * Any index outside 0 to 2 falls back to the centre image.
     */
    private fun getVerticalView(index: Int): ImageView {
        return when (index) {
            0 -> binding.verticalLeft
            1 -> binding.verticalCenter
            2 -> binding.verticalRight
            else -> binding.verticalCenter
        }
    }

    /**
     * Checking scaleX first avoids animating an image that is already at its target size. Both
     * animate() calls reach the view's single ViewPropertyAnimator, so X and Y scale together to
     * 1.25 or back to 1 over 500 ms.
     */
    private fun performScaleAnimation(view: ImageView, scaleUp: Boolean) {
        if (scaleUp && view.scaleX < 1.25f) {
            view.animate().scaleY(1.25f).setDuration(500)
            view.animate().scaleX(1.25f).setDuration(500)
        } else if (!scaleUp && view.scaleX > 1f) {
            view.animate().scaleY(1f).setDuration(500)
            view.animate().scaleX(1f).setDuration(500)
        }
    }

    /**
     * Positions 0, 1 and 2 of stores map to the left, centre and right images.
     */
    private fun getLeftVertical(data: PlanSelectionPage): StoreInfo {
        return data.stores[0]
    }

    private fun getCenterVertical(data: PlanSelectionPage): StoreInfo {
        return data.stores[1]
    }

    private fun getRightVertical(data: PlanSelectionPage): StoreInfo {
        return data.stores[2]
    }

    /**
     * The see-more link shows only when the Snb data has link text; showing it also logs
     * sab_tnc_shown and attaches the terms dialog listener.
     */
    private fun handleSabSeeMore(snbData: PlanCardView.PlanData.SnbData?) {
        if (!snbData?.descriptionLinkText.isNullOrEmpty()) {
            viewModel.trackEvent("sab_tnc_shown")
            binding.snbHolderView.snbSeeMoreText.isVisible = true
            binding.snbHolderView.snbSeeMoreText.text = snbData?.descriptionLinkText
            initSabSeeMoreListener(snbData)
        } else {
            binding.snbHolderView.snbSeeMoreText.isVisible = false
        }
    }

    private fun initSabSeeMoreListener(snbData: PlanCardView.PlanData.SnbData?) {
        binding.snbHolderView.snbSeeMoreText.setOnClickListener {
            openTermsDialog(snbData)
            viewModel.trackEvent("sab_tnc_clicked")
        }
    }

    /**
     * Opens nothing when there is no data or no terms text; the dialog lives in this fragment's
     * child fragment manager.
     */
    private fun openTermsDialog(snbData: PlanCardView.PlanData.SnbData?) {
        if (snbData != null && snbData.termsText.isNotEmpty()) {
            val dialog = HPlusTermsDialog.createInstance(snbData.descriptionHeading, snbData.termsText, false)
            dialog.show(childFragmentManager, "HPlusTermsDialog")
        }
    }

    /**
     * Both the Snb offer and the separate isSabEnabled flag must hold; otherwise the banner and
     * the see-more link are hidden together.
     */
    private fun handleSnbBanner(planData: PlanCardView.PlanData) {
        val hasSnbOffer = hasSnbOffer(planData)
        val sabEnabled = viewModel.isSabEnabled()
        if (hasSnbOffer && sabEnabled) {
            handleSabSeeMore(planData.snbData)
            loadSnbBanner(planData.snbData?.banner, planData.snbData?.bannerLink)
        } else {
            binding.snbHolderView.snbBanner.isVisible = false
            binding.snbHolderView.snbSeeMoreText.isVisible = false
        }
    }

    /**
     * The banner shows only when both image and link are non-empty; its listener is attached
     * before loading, and sab_banner_shown is logged each time it is shown.
     */
    private fun loadSnbBanner(banner: String?, bannerLink: String?) {
        if (bannerLink.isNullOrEmpty() || banner.isNullOrEmpty()) {
            binding.snbHolderView.snbBanner.isVisible = false
        } else {
            initSnbBannerListener(bannerLink)
            ImageLoader.getInstance().loadPlaceholder(requireContext(), banner, binding.snbHolderView.snbBanner)
            binding.snbHolderView.snbBanner.isVisible = true
            viewModel.trackEvent("sab_banner_shown")
        }
    }

    /**
     * Hands the link to whichever activity handles ACTION_VIEW for that URI.
     */
    private fun initSnbBannerListener(targetBannerUrl: String) {
        binding.snbHolderView.snbBanner.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(targetBannerUrl)))
            viewModel.trackEvent("sab_banner_clicked")
        }
    }
    //endregion


    override fun onVoucherDialogContinue(subsData: Pair<Subscription, Plan>) {
        // The voucher dialog supplies an already initialized subscription, so this skips the
        // initialize step that the continue button goes through.
        proceedToPayment(subsData, true)
    }

    override fun onVoucherAccepted(voucherData: VoucherSummary) {
        viewModel.trackVoucherApplied(voucherData)
    }

    /**
     * Opens only when the selected card maps to a Plan; the dialog is editable, goes into the
     * parent fragment manager and reports back to this fragment as its listener.
     */
    private fun showApplyVoucherDialog() {
        getSelectedPlan()?.let {
            val planArgs = SubscriptionPlanArgs(
                eventOrigin = "SubscriptionSignUpScreen", screenName = viewModel.screenName, selectedPlan = it, isEditable = true
            )
            val dialog = HPlusApplyVoucherDialog.newInstance(planArgs)
            dialog.setVoucherDialogListener(this)
            dialog.show(parentFragmentManager, "HPlusVoucherDialog")
        }
    }

    companion object {
        fun newInstance(): HPlusPlansFragment {
            return HPlusPlansFragment()
        }
    }
}
