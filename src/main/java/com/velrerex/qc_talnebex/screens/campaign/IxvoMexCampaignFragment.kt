/*
 * Shows one campaign's vendors under a V2 or V3 header, chosen by a view model flag, with search
 * entry points and back buttons. onAttach injects dependencies from the host activity's component.
 * The view model is then built lazily through CampaignViewModelProviderFactory, which reads the
 * injected factory and the navigation argument. onViewCreated starts a performance trace, wires
 * the listeners and the recycler, and then observes the view model. The paged vendor list feeds
 * the adapter. Each list result hides the shimmer, then either tracks the list and loads the
 * banner or shows a closing dialog, and finally finishes the trace.
 */
package com.velrerex.qc_talnebex.screens.campaign

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.campaign2.CampaignSearchTracker
import app.campaign.VendorsCampaignFragmentArgs
import com.velrerex.hs_core.data.constants.PerformanceDomain
import com.velrerex.qc_talnebex.R
import com.velrerex.qc_talnebex.repository.model.QcResult
import com.velrerex.qc_talnebex.screens.base.IxvoMexBaseFragment
import com.velrerex.qc_talnebex.tracking.QcTracker
import app.talnebex.binding.VendorsCampaignBinding
import ixvomex.IxvoMexComponent
import androidx.appcompat.app.AlertDialog
import app.extensions.observeNonNull
import app.ui.helpers.setVisibleOrGone
import app.vendor.card.loadImageWithPlaceholder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.qc.vendorslist.IxvoMexListData
import app.performance2.PerformanceTraceKey
import app.performance2.PerformanceTraceManager
import app.performance2.PerformanceTraceTag
import javax.inject.Provider
import sponsoring.ShopSponsoringPlacement
import app.vendor.ui.VendorUiData
import qc.vendorlist.VendorListAdapter
import vendor.list.ui.VendorClickListener

class IxvoMexCampaignFragment: IxvoMexBaseFragment() {
    /**
     * Nullable navigation argument; most reads here use safe calls, but the view model factory
     * unwraps it with !!.
     */
    internal val args: VendorsCampaignFragmentArgs? by navArgs<VendorsCampaignFragmentArgs>()

    /**
     * Read by CampaignViewModelProviderFactory, so it must be injected in onAttach before
     * viewModel is first accessed.
     */
    @Inject
    internal lateinit var vendorsCampaignViewModelFactory: CampaignViewModel.CampaignViewModelFactory

    @Inject
    internal lateinit var qcCampaignScreenAnalytics: CampaignSearchTracker

    @Inject
    internal lateinit var performanceTraceManager: PerformanceTraceManager

    /**
     * Created on first access, which happens in onCreateView through showCampaignV3StatusBar,
     * after onAttach has injected the factory.
     */
    private val viewModel: CampaignViewModel by viewModels { CampaignViewModelProviderFactory(this) }

    private lateinit var binding: VendorsCampaignBinding
    private lateinit var qcCampaignVendorsAdapter: VendorListAdapter

    private val qcOnVendorClickListener = object : VendorClickListener {
        override fun onVendorClick(uiVendor: VendorUiData, position: Int?) {
            // Both origins take the view model channel; the channel argument is the campaign id as
            // text, so a missing argument or campaign yields the string "null".
            onVendorItemClicked(
                uiVendor = uiVendor,
                position = position,
                eventOrigin = viewModel.channel,
                shopClickOrigin = viewModel.channel,
                shopSponsoringPlacement = ShopSponsoringPlacement.SHOP_LIST_CHANNEL,
                channel = args?.uiCampaign?.id.toString()
            )
        }
    }

    private val onSearchClickListener = View.OnClickListener {
        navigateToSearchFromCampaign()
        // Navigation runs before tracking; the campaign id passed to the tracker may be null.
        qcCampaignScreenAnalytics.trackCampaignSearchClicked(viewModel.campaignType,args?.uiCampaign?.id)
    }

    private val exitCampaignClickListener = View.OnClickListener {
        close()
    }

    /**
     * Shared by both back buttons and the dialog's OK button.
     */
    private fun close() {
        findNavController().popBackStack()
        // Closing finishes the whole activity when the current destination is still the campaign
        // after the pop above.
        if(findNavController().currentDestination?.id == R.id.VendorsCampaignFragment)
            activity?.finish()
    }

    /**
     * Both search cards get the same listener; which one is visible is decided later by
     * showCampaignV2 and showCampaignV3.
     */
    private fun initScrolledHeader(){
        binding.topWhiteHeaderV2.setHeader(args?.uiCampaign?.name)
        binding.topGrayHeaderV3.setHeader(color = R.color.darkMoka5)

        binding.searchCardView.apply {
            setFocusableInput(false)
            setOnClickListener(onSearchClickListener)
        }

        binding.resizableSearchCardView.apply {
            setFocusableInput(false)
            setOnClickListener(onSearchClickListener)
        }
    }

    /**
     * The adapter is assigned here and used by observeData, so this must run before observeData in
     * onViewCreated.
     */
    private fun initVendorsRecycler() {
        qcCampaignVendorsAdapter = VendorListAdapter(qcOnVendorClickListener)
        binding.vendorCampaignRecycler.adapter = qcCampaignVendorsAdapter
    }

    private fun navigateToSearchFromCampaign() {
        // The first direction argument is null; the search configuration comes from the view
        // model.
        findNavController().navigate(
            CampaignFragmentDirections.actionToMainSearchFragment(null, viewModel.createSearchConfigurations())
        )
    }

    private fun observeData() {
        viewModel.shopsPagedList.observeNonNull(viewLifecycleOwner) {
            qcCampaignVendorsAdapter.submitList(it)
        }

        // Every emission, successful or not, first removes the shimmer and placeholder and ends by
        // finishing the performance trace.
        viewModel.vendorsListResult.observeHandleProgress(viewLifecycleOwner) { result ->
            binding.shimmerInclude.shimmerLayout.apply {
                stopShimmer()
                binding.shimmerPlaceholder.setVisibleOrGone(false)
                setVisibleOrGone(false)
            }
            when (result) {

                is QcResult.Success -> {
                    if (!result.data?.vendorsWithPremiumList.isNullOrEmpty()) {
                        // Tracking runs only for a non-empty list and unwraps each vendor with !!.
                        trackShopListUpdatedEvent(result.data?.vendorsWithPremiumList?.map { it.vendor!! })
                    }
                    // The banner is loaded only on success; on any other result the banner image
                    // views stay unloaded.
                    renderCampaignBanner(result.data)

                }
                else -> {
                    // Any non-success result shows the dialog and tags the trace as having empty
                    // results before it is finished below.
                    showCampaignNotAvailableDialog()
                    performanceTraceManager.setTag(
                        key = PerformanceTraceKey.SHOPS_CAMPAIGN_PAGE,
                        tagKey = PerformanceTraceTag.EMPTY_RESULTS_TAG
                    )
                }
            }
            // This can run once per emission; onDetach finishes the same trace key again.
            performanceTraceManager.finishTrace(PerformanceTraceKey.SHOPS_CAMPAIGN_PAGE)
        }
    }

    private fun populateBanner(imageView: ImageView, bannerUrl: String?) {
        imageView.loadImageWithPlaceholder(bannerUrl, R.drawable.ic_hs_square_pholder)
    }

    /**
     * With the V3 flag on, the V3 header URL goes to the V3 header view; otherwise the V1 banner
     * URL goes to the V2 banner view.
     */
    private fun renderCampaignBanner(data: IxvoMexListData?) {
        if (viewModel.isCampaignRevampV3Enabled()) {
            renderCampaignRevampV3Header(data?.campaignRevampV3IHeaderUrl)
        } else {
            renderCampaignRevampV2Banner(data?.campaignRevampV1IBannerUrl)
        }
    }

    private fun renderCampaignRevamp() {
        // The two flags are negations of each other, so only one layout variant is made visible.
        showCampaignV2(!viewModel.isCampaignRevampV3Enabled())
        showCampaignV3(viewModel.isCampaignRevampV3Enabled())
    }

    private fun renderCampaignRevampV2Banner(bannerUrl: String?) {
        populateBanner(binding.campaignV2Banner, bannerUrl)
    }

    private fun renderCampaignRevampV3Header(headerUrl: String?) {
        populateBanner(binding.campaignHeaderV3, headerUrl)
    }

    private fun setButtonsClickListener() {
        binding.apply {
            campaignBackButtonV3.setOnClickListener(exitCampaignClickListener)
            campaignBackButtonV2.setOnClickListener(exitCampaignClickListener)
            campaignSearchIcon.setOnClickListener(onSearchClickListener)
        }
    }

    /**
     * The dialog is cancelable, so dismissing it without pressing OK leaves the campaign screen
     * open; only OK calls close.
     */
    private fun showCampaignNotAvailableDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.ds_closed_alert_title))
            .setMessage(getString(R.string.filter_not_available))
            .setCancelable(true)
            .setPositiveButton(getString(R.string.ok)) { _, _ -> close() }
            .show()
    }

    override fun onAttach(context: Context) {
        (context as Provider<IxvoMexComponent>).get().injectCampaignFragment(this)
        super.onAttach(context)
    }


    private fun showCampaignV2(isVisible: Boolean) {
        binding.apply {
            topWhiteHeaderV2.setVisibleOrGone(isVisible)
            campaignBackButtonV2.setVisibleOrGone(isVisible)
            // The search icon shows only when the V2 layout is shown and search in campaign is
            // enabled.
            campaignSearchIcon.setVisibleOrGone(isVisible && viewModel.isSearchInCampaignEnabled())
            topWhiteHeaderV2.setVisibleOrGone(isVisible)
            campaignV2BannerCardView.setVisibleOrGone(isVisible)
            searchCardView.setVisibleOrGone(isVisible && viewModel.isSearchInCampaignEnabled())

        }
    }

    private fun showCampaignV3(isVisible: Boolean){
        binding.topGrayHeaderV3.setVisibleOrGone(isVisible)
        binding.campaignHeaderV3.setVisibleOrGone(isVisible)
        binding.campaignBackButtonV3.setVisibleOrGone(isVisible)
        // The resizable search card shows only when the V3 layout is shown and search is enabled.
        binding.resizableSearchCardView.setVisibleOrGone(isVisible && viewModel.isSearchInCampaignEnabled())
        binding.campaignHeaderV3.setVisibleOrGone(isVisible)
    }

    /**
     * V3 lets the layout draw under the status bar; V2 keeps the status bar and recolours it.
     */
    private fun showCampaignV3StatusBar(isFullScreen: Boolean){
        if(isFullScreen) {
            // Lets the V3 header extend under the status bar.
            requireActivity().window.addFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        } else {
            changeStatusBarColor(R.color.hungryYellow)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This runs before inflation because it touches only the activity window, not the binding.
        showCampaignV3StatusBar(viewModel.isCampaignRevampV3Enabled())
        binding = VendorsCampaignBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the window flag that showCampaignV3StatusBar may have set, so the activity's
        // other screens do not keep drawing under the status bar.
        requireActivity().window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onDetach() {
        super.onDetach()
        // Tags the trace before finishing it, which marks a trace that is still open when the
        // fragment detaches, for example when it is left before any result arrived.
        performanceTraceManager.setTag(
            key = PerformanceTraceKey.SHOPS_CAMPAIGN_PAGE,
            tagKey = PerformanceTraceTag.DANGLING_TRACE_TAG
        )
        performanceTraceManager.finishTrace(PerformanceTraceKey.SHOPS_CAMPAIGN_PAGE)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Started before observeData so that the result observer has a running trace to tag and
        // finish.
        performanceTraceManager.startTrace(PerformanceTraceKey.SHOPS_CAMPAIGN_PAGE, PerformanceDomain.QC)
        trackScreenOpened(
            "shop_list",
            "channel"
        )
        // Order matters: initVendorsRecycler must precede observeData, which submits lists to the
        // adapter.
        setButtonsClickListener()
        initVendorsRecycler()
        initScrolledHeader()
        renderCampaignRevamp()
        observeData()
    }

    private fun trackShopListUpdatedEvent(data: List<VendorUiData>?) {
        // The event is built and sent on the Default dispatcher with fixed labels: trigger
        // "normal_fetch", channel "shop_list" and screen type "shop_list".
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                val event = QcTracker.getShopListUpdatedEvent(
                    vendorsList = data,
                    shopListTrigger = "normal_fetch",
                    channel = "shop_list",
                    screenType = "shop_list",
                    eventOrigin = solmeLioConfig.tracking.eventOrigin
                ).event
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }

    override fun trackShopListClicked(
        uiVendor: VendorUiData,
        position: Int?,
        eventOrigin: String?,
        shopClickOrigin: String?,
        searchRequestId: String?,
        isProductClick: Boolean,
        shopSponsoringPlacement: ShopSponsoringPlacement?,
        cuisines: String?,
        currentListView: String?
    ) {
        lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                // The channel falls back to "channel" when shopClickOrigin is null or empty, so ""
                // gives "channel". The campaign id as text serves as eventOrigin, while
                // shopClickOrigin is taken from the config, or an empty string if that is null.
                val event = QcTracker.getShopClickedEvent(
                    uiVendor = uiVendor,
                    channel = if (shopClickOrigin.isNullOrEmpty()) "channel" else shopClickOrigin,
                    eventOrigin = args?.uiCampaign?.id.toString(),
                    shopClickOrigin = solmeLioConfig.tracking.shopClickOrigin.orEmpty(),
                    position = position,
                    shopSponsoringPlacement = shopSponsoringPlacement
                ).event
                tracker.handle(requireContext(), event.first, event.second)
            }
        }
    }
}
