/*
 * Shows a horizontal carousel of campaigns on the home screen and keeps itself hidden until there
 * is enough to show. onViewCreated binds the view, injects dependencies, builds the list and
 * adapter, starts a campaign load for the stored coordinates and observes the result. A successful
 * result with more than two campaigns is passed to the adapter and sizes the scrollbar. Any other
 * result hides the fragment. After that, the parent drives it through parentChanged for visibility
 * and tracking and parentRefresh for new coordinates, while lat, lng and splashFinished go through
 * the saved-state bundle so a recreated fragment resumes with them.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.homecampaigns

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import address.SelectedAddressComponent
import analytics.AnalyticsTracker
import app.feedback.ui.CampaignListener
import app.feedback.ui.IndexCallback
import app.home.campaigns.CampaignSegmentViewModel
import home.campaign.CampaignCarouselAdapter
import decoration.SpacingItemDecoration
import home.campaign.ImageLoaderProvider
import com.velrerex.android.web.R
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.hs_core.model.ui_model.UICampaign
import com.velrerex.net.HomeModule
import dagger.android.support.AndroidSupportInjection
import app.databinding.HorizontalScrollBinding
import app.extensions.observeNonNull
import app.factory4.ViewModelFactory
import app.config5.IntentFactory
import javax.inject.Inject
import app.joker.ui.JokerFragmentFactory
import app.observer2.ParentListener
import app.home2.HomeRedirectionHandler
import preferences.AppPreference
import errors.ErrorReporter
import app.network.api.Result2 as ResultState
import viewextensions.LayoutDirectionUtils
import com.velrerex.joker.entrypoint.home_tile.HomeJokerTileViewModel as JokerEntryPointsViewModel

/**
 * Defaults give a no-argument constructor; a fragment recreated by the system takes its coordinates
 * and splash flag back from its saved state.
 */
class HomeCampaignSegmentFragment(
    private val latitude: Double = 0.0,
    private val longitude: Double = 0.0,
    private val isSplashAnimationFinished: Boolean = false,
) :
    Fragment(R.layout.horizontal_scroll), ParentListener {
    /**
     * Non-null only between onViewCreated and onDestroyView; the binding getter throws outside
     * that window.
     */
    private var _binding: HorizontalScrollBinding? = null

    /**
     * Working copies of the constructor values; onCreate, parentRefresh and playAnimation
     * overwrite them, and onSaveInstanceState saves them.
     */
    private var lat: Double = latitude
    private var lng: Double = longitude
    private var splashFinished: Boolean = isSplashAnimationFinished

    @Inject
    internal lateinit var hungerEvent: AnalyticsTracker

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var homeNavigator: HomeRedirectionHandler

    @Inject
    lateinit var appPreference: AppPreference

    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var jokerHelper: JokerFragmentFactory

    @Inject
    lateinit var errorReporter: ErrorReporter

    /**
     * The same tag is used to add the joker tile and to look for an existing one, so a child
     * fragment manager holds at most one.
     */
    val recyclerJokerItemTag = "RECYCLER_JOKER_ITEM_TAG"

    // The factory always builds a CampaignSegmentViewModel, whatever class is requested
    private val viewModel: CampaignSegmentViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(CampaignSegmentViewModel::class.java) as T
        }
    }

    private val binding get() = _binding!!

    /**
     * Scoped to the activity, so its joker entry-point state is shared with the activity's other
     * fragments; parentRefresh asks it to refresh the offer.
     */
    private val homeJokerEntryPointsViewModel: JokerEntryPointsViewModel by activityViewModels { viewModelFactory }
    /**
     * For a shown campaign it builds redirection metadata from the campaign id as a string, a null
     * second value and the name, opens it, then tracks that campaign together with the full list.
     */
    private val campaignListener = object : CampaignListener {
        override fun onCampaignShown(uiCampaign: UICampaign) {
            val metaData = HomeModule();
            metaData.redirectionMetadata = HomeModule.RedirectionMetadata(
                uiCampaign.id.toString(),
                null,
                uiCampaign.name
            )
            openCampaign(metaData)
            hungerEvent.trackCampaign(uiCampaign, viewModel.getCampaigns())
        }

        // Dismissal only resets the preference flag in the view model; nothing is opened or
        // tracked.
        override fun onCampaignDismissed() {
            viewModel.resetAppPreferenceFlag()
        }
    }

    // Released with the view in onDestroyView and set again for each new view in onViewCreated.
    private var carouselActionsCallback: CampaignListener? = campaignListener

    /**
     * The adapter reports an index, which addJokerFragment passes to transaction.add as the
     * container view id.
     */
    private var jokerFragmentAdditionCallback: IndexCallback =
        object : IndexCallback {
            override fun onIndexChanged(index: Int) {
                addJokerFragment(index, recyclerJokerItemTag)
            }
        }

    private fun addJokerFragment(index: Int, tag: String) {
        val fm = childFragmentManager
        // Skipped after state is saved, since a commit then throws IllegalStateException, and
        // skipped when a fragment with the tag already exists.
        if (!fm.isStateSaved && fm.findFragmentByTag(tag) == null) {
            val transaction = fm.beginTransaction()
            val fragment = jokerHelper.homeTileFragment()
            transaction.add(index, fragment, tag)
            transaction.commit()
        }
    }

    /**
     * Without a selected address the home is refreshed and nothing opens; otherwise a vendor
     * intent with channel "home_channel" and only the first vertical goes to the deep-link handler
     * along with the same metadata.
     */
    private fun openCampaign(metaData: HomeModule?) {
        val place = selectedAddressComponent.selectedPlace()
        if (!selectedAddressComponent.hasAddress()) {
            homeNavigator.refreshHome()
            return
        }
        val intent = IntentFactory.getInstance().createVendorIntent(
            activity,
            place,
            null,
            metaData?.verticals?.getOrNull(0),
            metaData?.slug,
            metaData?.swimLaneConfig,
            metaData?.title,
            metaData?.searchHint, appPreference, "home_channel", metaData?.redirection
        )
        homeNavigator.handleDeepLink(requireActivity(), intent, null, metaData)
    }

    @SuppressLint("NewApi")
    private fun renderRecyclerCampaignCarousel(campaigns: List<UICampaign>) {
        // The width counts one extra slot when isFwfEligible is true; e.g. 5 campaigns give
        // getCarouselWidth(6) when eligible and getCarouselWidth(5) when not.
        homeCarouselAdapterV2.submitList(campaigns)
        binding.scrollbar.bindRecyclerView(
            binding.list,
            viewModel.getCarouselWidth(
                campaigns.size + when (viewModel.isFwfEligible()) {
                    true -> 1
                    false -> 0
                }
            )
        )
    }

    @SuppressLint("NewApi")
    private fun setupHomeCampaignCarousel() {
        setupRecyclerCampaignCarousel()
        // Runs after the adapter setup, because playAnimation reads binding.list and
        // carouselActionsCallback.
        playAnimation(splashFinished)
    }

    private fun setupRecyclerCampaignCarousel() {
        // Spacing of 12 dp and 16 dp is converted to pixels, and toInt drops the fraction.
        binding.list.addItemDecoration(
            SpacingItemDecoration(
                ImageLoaderProvider.getInstance().dpToPx(context, 12F).toInt(),
                ImageLoaderProvider.getInstance().dpToPx(context, 16F).toInt(),
                true
            )
        )

        binding.list.layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.HORIZONTAL,
            false
        )

        // The same isFwfEligible answer sets the adapter's mode here and the extra scrollbar slot
        // in renderRecyclerCampaignCarousel; the adapter keeps the callback that is current when
        // the view is created.
        homeCarouselAdapterV2 = CampaignCarouselAdapter(carouselActionsCallback, viewModel.isFwfEligible(), jokerFragmentAdditionCallback)
        binding.list.adapter = homeCarouselAdapterV2
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops references to the destroyed view and its listener; onViewCreated sets both again
        // for the next view.
        _binding = null
        carouselActionsCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null on first creation, so the constructor values stay; the default arguments keep the
        // current value when a key is absent.
        savedInstanceState?.let {
            lat = it.getDouble("CAMPAIGN_LAT", lat)
            lng = it.getDouble("CAMPAIGN_LNG", lng)
            splashFinished = it.getBoolean("CAMPAIGN_SPLASH_FINISHED", splashFinished)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keys must match the ones read in onCreate.
        outState.putDouble("CAMPAIGN_LAT", lat)
        outState.putDouble("CAMPAIGN_LNG", lng)
        outState.putBoolean("CAMPAIGN_SPLASH_FINISHED", splashFinished)
    }

    private lateinit var homeCarouselAdapterV2: CampaignCarouselAdapter

    @SuppressLint("NewApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = HorizontalScrollBinding.bind(view)
        // Restores the listener cleared in onDestroyView before the adapter and scrollbar receive
        // it.
        carouselActionsCallback = campaignListener

        // Must come before setupHomeCampaignCarousel, because the lazily created viewModel and the
        // adapter setup use injected fields.
        AndroidSupportInjection.inject(this)

        setupHomeCampaignCarousel()
        // Stays hidden until the observer receives enough campaigns.
        setFragmentVisibility(false)
        // Uses lat and lng, which after recreation are the restored values.
        viewModel.loadCampaigns(lat, lng)
        observeHomeCampaigns()
    }

    override fun parentChanged(isVisible: Boolean) {
        // Calls made while the fragment is not added are ignored.
        if (!isAdded) return
        // Tracking fires only when the loading flag is false, and the flag is then set to the
        // visibility; e.g. two visible calls in a row track once, and a hidden call clears the
        // flag so the next visible call tracks again.
        val isFragmentVisible = isVisible && viewModel.isFwfEnabled() && !viewModel.getCampaigns().isNullOrEmpty()
        setFragmentVisibility(isFragmentVisible)
        if (isFragmentVisible && !viewModel.isLoading()) {
            hungerEvent.trackCampaigns(viewModel.getCampaigns())
        }
        // The observer reads this stored parent visibility when new campaigns arrive.
        viewModel.setCampaignsShown(isVisible)
        viewModel.setLoading(isFragmentVisible)
    }

    override fun parentRefresh(latitude: Double, longitude: Double) {
        if (isAdded) {
            // Stored so the new coordinates also survive a save and restore.
            lat = latitude
            lng = longitude
            viewModel.loadCampaigns(latitude, longitude)
            homeJokerEntryPointsViewModel.refreshOffer()
        }
    }

    fun playAnimation(rendered: Boolean) {
        // Recorded for onSaveInstanceState; the scrollbar animation runs only when rendered is
        // true and the app preference is enabled.
        splashFinished = rendered
        binding.scrollbar.attachPreDrawListener(
            rendered && viewModel.isAppPreferenceEnabled(),
            viewModel.isCarouselScrollbarEnabled(),
            LayoutDirectionUtils.isRtl(binding.list),
            carouselActionsCallback,
            binding.list
        )
    }

    private fun observeHomeCampaigns() {
        viewModel.getCampaignsLiveData().observeNonNull(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> it.data?.takeIf { it.isNotEmpty() && it.size > 2 }
                    ?.let {
                        renderRecyclerCampaignCarousel(it)
                        // Visibility follows the last parentChanged call, and tracking uses the
                        // same loading-flag guard as in parentChanged.
                        setFragmentVisibility(viewModel.isCampaignsShown())
                        if (viewModel.isCampaignsShown() && !viewModel.isLoading()) {
                            hungerEvent.trackCampaigns(viewModel.getCampaigns())
                        }
                        viewModel.setLoading(viewModel.isCampaignsShown())
                    } ?: setFragmentVisibility(false)
                else -> setFragmentVisibility(false)
            }
        }
    }
}
