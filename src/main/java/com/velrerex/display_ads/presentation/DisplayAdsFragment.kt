/*
 * Shows a carousel of display-ad banners inside a parent screen, driven by the LiveData streams of
 * DisplayAdsViewModel. Observers are set up in onViewCreated. The loading and state streams show
 * or hide the parent container and the shimmer, and a Success state builds the ViewPager2 pager,
 * its dots indicator and, if enabled, an auto-scroll loop on a main-thread Handler. Banner clicks
 * go back to the view model, which replies through one of four streams: an external browser, the
 * in-app WebViewActivity, or one of two injected vendor listeners. The host drives the fragment
 * through render, parentChanged and parentRefresh, and onPause and onResume stop and restart the
 * scroll loop.
 */
package com.velrerex.display_ads.presentation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.velrerex.display_ads.di.getDisplayAdsComponent
import app.displayads2.DisplayAdsUiModel
import app.observer2.ParentListener
import app.ui.helpers.dpToPx
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import app.vendor.ui.VendorUiData as UIVendor
import garvevo.display.DisplayAdBanner
import com.velrerex.display_ads.R
import com.velrerex.display_ads.databinding.FragmentDisplayAdsCarouselBinding
import com.velrerex.display_ads.presentation.webview.WebViewActivity
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.qc_talnebex.screens.main.VendorSelectionListener
import com.velrerex.nordavo.screens.main.VendorSelectListener
import com.velrerex.display_ads.presentation.list.DisplayAdsAdapter
import javax.inject.Inject

class DisplayAdsFragment : Fragment(R.layout.fragment_display_ads_carousel), ParentListener {

    // The injected factory always builds a DisplayAdsViewModel, whatever class is requested
    private val viewModel: DisplayAdsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(DisplayAdsViewModel::class.java) as T
            }
        }
    }
    /**
     * Bound through requireView(), so the first access must happen while the fragment's view
     * exists.
     */
    private val binding by fragmentLazy { FragmentDisplayAdsCarouselBinding.bind(requireView()) }

    /**
     * Both stay null until the first Success with auto-scroll enabled, which is why onPause and
     * onResume check them before use.
     */
    private var runnable: Runnable? = null
    private var handler: Handler? = null

    @Inject
    lateinit var solmeLioListener: VendorSelectListener

    @Inject
    lateinit var ixvoMexListingListener: VendorSelectionListener

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before the viewModels
        // delegate first reads it.
        getDisplayAdsComponent(context).inject(this)
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.releasePresenter()
    }

    override fun onPause() {
        super.onPause()
        if (viewModel.isCarouselAutoScrolling && runnable != null && handler != null) {
            // Only the pending tick is cancelled; runnable and handler are kept so onResume can
            // post the same loop again.
            handler?.removeCallbacks(runnable!!)
        }
    }

    override fun onResume() {
        super.onResume()
        // runnable and handler exist only after a Success state has built the pager, so nothing is
        // posted before banners arrive. A Success delivered as the view started has posted it
        // already, so that post is replaced rather than doubled.
        if (viewModel.isCarouselAutoScrolling && runnable != null && handler != null) {
            handler?.removeCallbacks(runnable!!)
            handler?.postDelayed(runnable!!, viewModel.carouselSpeed)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData()
    }

    override fun parentChanged(isVisible: Boolean) {
        super.parentChanged(isVisible)
        // Calls from the parent are ignored while the fragment is not attached.
        if (!isAdded) return
        setComponentVisibility(isVisible)
    }

    override fun parentRefresh(lat: Double, lng: Double) {
        super.parentRefresh(lat, lng)
        // The coordinates go only to the superclass; the view model reloads without them.
        viewModel.reloadAds()
    }

    private fun observeLiveData() {
        // The loading flag maps straight to container visibility: true shows the carousel area,
        // false hides it.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            setComponentVisibility(it)
        }

        viewModel.uiState.observe(viewLifecycleOwner) {
            updateUIState(it)
        }

        viewModel.webUrl.observe(viewLifecycleOwner) {
            openWebsite(it)
        }

        viewModel.internalWebUrl.observe(viewLifecycleOwner) {
            openWebsiteInternally(it)
        }

        viewModel.webViewEvents.observe(viewLifecycleOwner) {
            openRestaurantMenu(it)
        }

        viewModel.nativeEvents.observe(viewLifecycleOwner) {
            openQcShopMenu(it)
        }
    }

    private fun setComponentVisibility(isVisible: Boolean) {
        setParentContainerVisible(isVisible)
    }

    private fun updateUIState(uiState: DisplayAdsViewModel.UiState) {
        // Failure hides the whole container and Loading shows it with the shimmer. Success leaves
        // visibility as earlier states set it, and only builds the pager and removes the shimmer.
        when (uiState) {
            is DisplayAdsViewModel.UiState.Failure ->
                setComponentVisibility(false)
            DisplayAdsViewModel.UiState.Loading -> {
                setComponentVisibility(true)
                startLoadingAnimation()
            }
            is DisplayAdsViewModel.UiState.Success -> {
                initViewPager(uiState.banners, uiState.screen)
                stopLoadingAnimation()
            }
        }
    }

    private fun openRestaurantMenu(vendorUiData: UIVendor){
        // Banners routed through webViewEvents reach this listener, and those from nativeEvents
        // reach ixvoMexListingListener. Both calls pass the screen name as both origins, position
        // 0 and an empty module slug.
        solmeLioListener.onVendorSelected(
            vendorUiData,
            context = requireContext(),
            eventOrigin = viewModel.screenName,
            shopClickOrigin = viewModel.screenName,
            shopPosition = 0,
            homeModuleSlug = ""
        )
    }

    private fun openQcShopMenu(vendorUiData: UIVendor) {
        ixvoMexListingListener.onVendorSelected(
            vendorUiData,
            context = requireContext(),
            eventOrigin = viewModel.screenName,
            shopClickOrigin = viewModel.screenName,
            shopPosition = 0,
            homeModuleSlug = ""
        )
    }

    private fun openWebsite(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))
        // If no installed app can handle the URL, the click does nothing instead of startActivity
        // throwing ActivityNotFoundException.
        if (intent.resolveActivity(requireActivity().packageManager) != null) {
            startActivity(intent)
        }
    }

    private fun openWebsiteInternally(url: String) {
        startActivity(WebViewActivity.createIntent(requireContext(), url))
    }

    private fun setUpAutoscroll(itemCount: Int) {
        if (viewModel.isCarouselAutoScrolling) {
            // A new banner list replaces the loop of the previous one rather than adding to it.
            runnable?.let { handler?.removeCallbacks(it) }
            handler = Handler(Looper.getMainLooper())
            runnable = object : Runnable {
                override fun run() {
                    // A tick that fires after detach or view teardown returns before reading
                    // binding, and because it does not repost, the loop ends there.
                    if (!isAdded || view == null) return
                    val currentIndex = binding.viewPager.currentItem
                    // The target page comes from the view model, given the current page and the
                    // banner count, and the change is animated.
                    binding.viewPager.setCurrentItem(viewModel.nextIndex(currentIndex, itemCount), true)
                    // Reposting itself turns the runnable into a repeating loop with a period of
                    // carouselSpeed milliseconds, until removeCallbacks or the guard above stops
                    // it.
                    handler?.postDelayed(this, viewModel.carouselSpeed)
                }
            }
            handler?.postDelayed(runnable!!, viewModel.carouselSpeed)
        }
    }

    private fun startLoadingAnimation() {
        with(binding.shimmerDisplayAds) {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun stopLoadingAnimation() {
        with(binding.shimmerDisplayAds) {
            stopShimmer()
            visibility = View.GONE
        }
    }

    private fun initDotsIndicator(count: Int) {
        with(binding.indicator) {
            h(6f.dpToPx(), 16f.dpToPx())
            g(6f.dpToPx())

            if (viewModel.hasLanguagePreference) {
                setOrientation(3)
            }

            d(count)
            // With zero or one banner there is nothing to page through, so the indicator is
            // hidden.
            setVisibleOrGone(count > 1)
        }
    }

    private fun initViewPager(banners: List<DisplayAdBanner>, screenName: String) {
        with(binding.viewPager) {
            // Each Success installs a fresh adapter, so the new banner list fully replaces the old
            // one; clicks are passed to the view model unchanged.
            adapter = DisplayAdsAdapter(banners, object : DisplayAdsAdapter.ClickCallback {
                override fun onBannerClicked(banner: DisplayAdBanner) {
                    viewModel.handleBanner(banner)
                }
            })
            initDotsIndicator(banners.size)
            // Page selection and scroll progress are forwarded to the indicator so it stays in
            // step with the pager while a page is dragged or auto-scrolled.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.indicator.i(position)
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    with(binding.indicator) {
                        y2(position, positionOffset, positionOffsetPixels)
                    }
                }

            })
            // The pager's tag holds the screen name carried by the Success state.
            tag = screenName
            // Jumping without animation makes every reload start at the first banner, and the
            // auto-scroll loop then counts on from index 0.
            setCurrentItem(0, false)
            setUpAutoscroll(banners.size)
        }
    }

    /**
     * The host pushes new parameters here; calls made before attach or after detach are dropped,
     * because viewModel cannot be used then.
     */
    fun render(uiModel: DisplayAdsUiModel?) {
        if (!isAdded) return
        viewModel.updateParams(uiModel)
    }
}
