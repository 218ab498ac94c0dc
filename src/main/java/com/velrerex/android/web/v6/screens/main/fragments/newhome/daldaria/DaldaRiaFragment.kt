/*
 * Shows a home-screen banner either as a single image or as a paged carousel, depending on which
 * of two view-model LiveData streams delivers a successful result. The fragment talks to its
 * parent through fragment results: it reads module visibility and refresh requests, and it
 * publishes header colors, visibility and clicked deep links. For the carousel, a main-thread
 * Handler loop advances the pager every rotation period, pauses while the user drags, and resumes
 * once the pager is idle again. When a header ViewPager2 was supplied, scroll listeners on the
 * pagers' inner RecyclerViews mirror pixel deltas onto the header and jump across the carousel
 * ends. Listeners and the pending runnable are removed on refresh and in onDestroyView.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.daldaria

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.banner2.HeroBannerAnalytics
import daldaria.DaldaRiaViewModel
import daldaria.AwarenessLinkType
import daldaria.BannerClickListener
import app.banner.DaldaRiaAdapter
import com.velrerex.android.web.R
import com.velrerex.hs_core.extensions.setFragmentVisibility
import app.databinding.PagerIndicatorBinding
import app.home2.BannerCarousel
import app.home2.HomeBanner
import app.ui.util.ImageLoader
import injection.FragmentInjector
import app.extensions.observeNonNull
import app.network.api.Result2
import app.factory4.ViewModelFactory
import app.ui.helpers.dpToPx
import app.ui.helpers.setVisibleOrGone
import javax.inject.Inject

class DaldaRiaFragment : Fragment(R.layout.pager_indicator) {

    /**
     * These are kept so onRefresh and onDestroyView can detach the same listener instances they
     * added; the sync listener sits on the banner pager's RecyclerView and the infinite one on the
     * header's.
     */
    private var syncScrollCallbacks: RecyclerView.OnScrollListener? = null
    private var infiniteScrollCallbacks: RecyclerView.OnScrollListener? = null
    /**
     * Registered after each successful carousel load and unregistered before the next refresh, so
     * one callback at a time drives the pause and resume logic.
     */
    private var daldaRiaPageCallbacks: ViewPager2.OnPageChangeCallback? = null
    /**
     * Supplied from outside through newInstance rather than through the arguments Bundle; while it
     * is null, no scroll synchronization is set up.
     */
    private var daldaRiaColorHeaderViewPager: ViewPager2? = null
    /**
     * The self-reposting auto-scroll task. It is null when the score check in autoScrolling fails,
     * and after a refresh or teardown, which makes the page callback ignore state changes.
     */
    private var runnable: Runnable? = null
    /**
     * True while a page change comes from the runnable, so handleIdleState can tell it apart from
     * a user drag and does not post a second copy.
     */
    private var isAutoScrolling = false
    /**
     * The current auto-scroll interval in milliseconds, overwritten by autoScrolling and by the
     * drag and idle handlers.
     */
    private var delay: Long = 5000
    /**
     * Uses the main looper, so the runnable changes the pager on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    @Inject
    internal lateinit var daldaRiaTracker: HeroBannerAnalytics
    private var _binding: PagerIndicatorBinding? = null
    /**
     * Throws if read before onViewCreated sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!


    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: DaldaRiaViewModel by viewModels {
        // Ignores modelClass and always builds DaldaRiaViewModel.
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(DaldaRiaViewModel::class.java) as T
        }
    }

    companion object {
        fun newInstance(viewPager2: ViewPager2) =
            DaldaRiaFragment().apply {
                setDaldaRiaColorHeaderViewPager(viewPager2)
            }
    }

    fun setDaldaRiaColorHeaderViewPager(daldaRiaColorHeaderViewPager: ViewPager2?) {
        this.daldaRiaColorHeaderViewPager = daldaRiaColorHeaderViewPager
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = PagerIndicatorBinding.bind(view)
        // Injection must run before the observers first touch viewModel, because the lazy
        // viewModels delegate reads the lateinit viewModelFactory on first access.
        FragmentInjector.inject(this)
        // Stays hidden until a LiveData result decides visibility.
        setFragmentVisibility(false)
        observeDaldaRia()
        observeDaldaRiaV3()
        listenToHomeModuleVisibility()
    }




    private fun listenToHomeModuleVisibility() {
        // The visibility is computed from the bundle flag directly, because isBannerShown is only
        // updated afterwards. Example: flag true and banners allowed, but no single banner and an
        // empty list, gives false.
        setFragmentResultListener("homeModulesVisibility") { _, bundle ->
            bundle.getBoolean("homeModulesVisibilityKey", false).apply {
                homeModuleChanged(
                    isModuleVisible = this
                            && viewModel.canShowBanners()
                            && (viewModel.daldaRia != null
                            || ! viewModel.isBannerListEmpty()
                            ),
                )
                viewModel.isBannerShown = this
            }
        }

        // Missing coordinates default to 0.0 before they reach onRefresh.
        setFragmentResultListener("homeRefresh") { _, bundle ->
            onRefresh(bundle.getDouble("latitude", 0.0), bundle.getDouble("longitude", 0.0))
        }
    }

    private fun observeDaldaRia() {
        viewModel.daldaRiaLiveData.observeNonNull(viewLifecycleOwner) {
            // A Success with null data returns early and changes nothing. Any other result hides
            // the fragment and reports the default background color with visibility false.
            when (it) {
                is Result2.Success -> {
                    with(it.data ?: return@observeNonNull) {
                        // initDaldaRia hides the fragment through showDaldaRiaV3(false), so
                        // homeModuleChanged must run next to apply the real visibility.
                        initDaldaRia(this)
                        homeModuleChanged(isModuleVisible = isModuleAllowed())
                    }
                }
                else -> {
                    setFragmentVisibility(false)
                    passDaldaRiaHeaderColorToHome(getString(R.string.default_awareness_banner_bg_color), false)
                }
            }
        }
    }

    private fun observeDaldaRiaV3() {
        viewModel.bannerListLiveData.observeNonNull(viewLifecycleOwner) {
            when (it) {
                is Result2.Success -> {
                    with(it.data ?: return@observeNonNull) {
                        initDaldaRiaV3(this.banners)
                        homeModuleChanged(isModuleVisible = isModuleAllowed())
                        // Auto-scroll starts only for a non-empty carousel, which also keeps the
                        // rem in the runnable from dividing by zero.
                        if (this.banners.isNotEmpty())
                            autoScrolling(this)
                        // A fresh page callback is registered on each successful load; onRefresh
                        // unregisters the previous one first.
                        awarenessV3PageListener()
                    }
                }
                else -> {
                    setFragmentVisibility(false)
                    passDaldaRiaHeaderColorToHome(getString(R.string.default_awareness_banner_bg_color), false)
                }
            }
        }
    }


    private fun autoScrolling(carousel: BannerCarousel) {
        // Without a non-zero score no runnable is created, so the carousel does not rotate and the
        // drag and idle handling does nothing.
        if (viewModel.hasNonZeroScore()) {
            // rotationTimer is in seconds; a value of 4 gives 4000 ms.
            delay = (carousel.rotationTimer * 1000L).toLong()
            runnable = object : Runnable {
                override fun run() {
                    // Once the fragment is detached, the runnable skips its work and stops
                    // reposting.
                    if (isAdded) {
                        isAutoScrolling = true
                        val bannerListSize = carousel.banners.size
                        // The next position wraps on the banner count. With 3 banners, current
                        // item 1 gives 2, 2 gives 3, and 3 gives 0 + 1 = 1.
                        val activePageIndex = binding.pager.currentItem.rem(bannerListSize) + 1
                        binding.pager.setCurrentItem(
                            activePageIndex,
                            true
                        )
                        // Reposts itself, so a single post keeps rotating the carousel until
                        // removeCallbacks is called.
                        handler.postDelayed(this, delay)
                    }
                }
            }
            handler.postDelayed(runnable!!, delay)
        }
    }

    /**
     * The same rule used on the fragment-result path, but here it reads the stored isBannerShown
     * flag.
     */
    private fun isModuleAllowed(): Boolean =
        viewModel.isBannerShown
                && viewModel.canShowBanners()
                && (viewModel.daldaRia != null || ! viewModel.isBannerListEmpty())

    /**
     * Only a visible module updates the header and logs the loaded event; visibility is applied in
     * both cases.
     */
    private fun homeModuleChanged(isModuleVisible: Boolean) {
        if (isModuleVisible) {
            setHomeHeader()
            viewModel.getBannerTextPair().apply {
                daldaRiaTracker.trackBannerLoaded(
                    this.first,
                    this.second
                )
            }
        }

        setFragmentVisibility(isModuleVisible)
    }


    /**
     * Single-image mode loads the image, wires the click only for a non-empty deep link, and hides
     * the pager.
     */
    private fun initDaldaRia(homeBanner: HomeBanner) {
        ImageLoader.getInstance().loadPlaceholder(
            requireContext(),
            homeBanner.banner.imageUrl,
            binding.image
        )
        daldaRiaClickListener(homeBanner.banner.deeplink)
        showDaldaRiaV3(false)
    }

    private fun initDaldaRiaV3(list: List<BannerCarousel.CarouselBanner>) {
        // The adapter gets the list after wrapBannersForCarousel, while the dot indicator below is
        // sized from the unwrapped list.
        binding.pager.adapter = DaldaRiaAdapter(
            viewModel.wrapBannersForCarousel(list),
            multiDaldaRiaCallback
        )

        // Starts at position 1 without animation, the same position handleInfiniteScroll returns
        // to after passing the last item.
        binding.pager.setCurrentItem(1, false)
        daldaRiaColorHeaderViewPager?.let {
            synchronizeViewPagers()
        }
        initDotsIndicator(list.size)
        showDaldaRiaV3(list.isNotEmpty())
    }

    private fun initDotsIndicator(count: Int) {
        binding.indicator.apply {
            setSliderWidth(6f.dpToPx(), 16f.dpToPx())
            g(6f.dpToPx())
            if (viewModel.isCachedFlagSet())
                setOrientation(3)
            d(count)
            // Dots are hidden when there are zero or one banners.
            setVisibleOrGone(count > 1)
        }
    }

    private fun awarenessV3PageListener() {
        daldaRiaPageCallbacks = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Falls back to 5 when there is no carousel or timer. The value is in seconds and
                // is converted to milliseconds in the handlers.
                val pageDelay = viewModel.bannerList?.rotationTimer?.toLong() ?: 5
                // With no runnable, scroll state changes are ignored.
                runnable?.let {
                    when (state) {
                        ViewPager2.SCROLL_STATE_DRAGGING -> handleDraggingState(handler, it, pageDelay)
                        ViewPager2.SCROLL_STATE_IDLE -> handleIdleState(handler, it, pageDelay)
                    }
                }
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                // Passes the scroll progress on, using the position mapped by getCarouselIndex
                // against the adapter's full item count.
                binding.indicator.y2(
                    viewModel.getCarouselIndex(position, binding.pager.adapter?.itemCount ?: 0),
                    positionOffset,
                    positionOffsetPixels
                )
            }
        }
        binding.pager.registerOnPageChangeCallback(daldaRiaPageCallbacks!!)
    }

    /**
     * A user drag, as opposed to an auto-scroll, cancels the pending rotation and lengthens the
     * next wait by getAutoScrollDelay seconds. With a 5 s timer and an extra 3, delay becomes 8000
     * ms.
     */
    private fun handleDraggingState(handler: Handler, runnable: Runnable, delay: Long) {
        if (!isAutoScrolling) {
            handler.removeCallbacks(runnable)
            this.delay = (delay + viewModel.getAutoScrollDelay()) * 1000L
        }
    }

    /**
     * After a user drag settles, the runnable is posted with the lengthened delay, and then delay
     * is reset to the plain timer for later rotations (post after 8000 ms, then 5000 ms). After an
     * auto-scroll settles, the flag is only cleared, since the runnable already reposted itself.
     */
    private fun handleIdleState(handler: Handler, runnable: Runnable, delay: Long) {
        if (!isAutoScrolling) {
            handler.postDelayed(runnable, this.delay)
            this.delay = delay * 1000L
        } else {
            isAutoScrolling = false
        }
    }

    // Jumps between the padded ends of the carousel so scrolling appears endless in both directions.
    internal fun handleInfiniteScroll(
        layoutManager: LinearLayoutManager,
        recyclerView: RecyclerView,
        itemCount: Int,
        dx: Int
    ) {
        val visibleItemLastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        val visibleItemFirstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        // The cached flag swaps which sign of dx counts as forward, so each edge has two mutually
        // exclusive variants.
        val backwardEnd = viewModel.isCachedFlagSet() && visibleItemLastPosition == itemCount - 1 && dx < 0
        val forwardEnd = ! viewModel.isCachedFlagSet() && visibleItemLastPosition == itemCount - 1 && dx > 0
        val forwardStart = viewModel.isCachedFlagSet() && visibleItemFirstPosition == 0 && dx > 0
        val backwardStart = ! viewModel.isCachedFlagSet() && visibleItemFirstPosition == 0 && dx < 0

        // Example with itemCount 5: reaching last fully visible item 4 in the forward direction
        // jumps to 1. Reaching first fully visible item 0 going back jumps to 3.
        if (backwardEnd || forwardEnd)
            recyclerView.scrollToPosition(1)
        else if (forwardStart || backwardStart)
            recyclerView.scrollToPosition(itemCount - 2)
    }

    private fun setHomeHeader() {
        // Multi-configuration resets the pager to position 1 and sends the color array under
        // awarenessBannerV3Loaded, using an empty array when there are no colors. Otherwise, the
        // single banner's slug goes out as the header color under daldaRiaLoaded.
        if (viewModel.isMultiConfigurationEnabled()) {
            binding.pager.setCurrentItem(1, false)
            passDaldaRiaHeaderColorArrayToHome(viewModel.getBannerColors() ?: IntArray(0), true)
        } else {
            passDaldaRiaHeaderColorToHome(
                viewModel.daldaRia?.banner?.slug,
                true
            )
        }
    }

    private fun daldaRiaClickListener(deeplink: String?) {
        binding.image.apply {
            when {
                // A null or empty deep link makes the image neither clickable nor focusable, and
                // no listener is attached.
                deeplink.isNullOrEmpty() -> setClickRippleAffect(false, this)
                else -> {
                    setClickRippleAffect(true, this)
                    setOnClickListener {
                        viewModel.getBannerTextPair().apply {
                            onBannerClick(deeplink, this.first, this.second)
                        }
                    }
                }
            }
        }
    }

    private fun setClickRippleAffect(isShow: Boolean, view: ImageView) {
        view.apply {
            isClickable = isShow
            isFocusable = isShow
        }
    }

    private fun onRefresh(lat: Double, long: Double) {
        // Detaches the page callback, cancels and drops the runnable, and removes both scroll
        // listeners before fetching. The reload's observers then install fresh listeners instead
        // of stacking them on the old ones.
        daldaRiaPageCallbacks?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        runnable?.let { handler.removeCallbacks(it) }
        runnable = null
        syncScrollCallbacks?.let { getRecyclerViewFromViewPager(binding.pager).removeOnScrollListener(it) }
        infiniteScrollCallbacks?.let { getRecyclerViewFromViewPager(daldaRiaColorHeaderViewPager).removeOnScrollListener(it) }
        // Set so that the first idle state seen after the reload goes to the else branch of
        // handleIdleState and only clears the flag.
        isAutoScrolling = true
        viewModel.fetchBanners(lat, long)
    }

    /**
     * A carousel click without a deep link returns before any result is sent or tracked; the
     * adapter position is passed through to the click event.
     */
    private var multiDaldaRiaCallback: BannerClickListener? = object :
        BannerClickListener {
        override fun onBannerClick(banner: BannerCarousel.CarouselBanner, position: Int) {
            onBannerClick(
                banner.deeplink ?: return,
                banner.slug,
                AwarenessLinkType.LINK.value,
                position
            )
        }
    }

    private fun showDaldaRiaV3(isShow: Boolean) {
        with(binding) {
            // The pager and the image are shown one at a time, and fragment visibility follows the
            // pager.
            pager.setVisibleOrGone(isShow)
            image.setVisibleOrGone(! isShow)
        }
        setFragmentVisibility(isShow)
    }

    private fun onBannerClick(
        deeplink: String,
        bannerName: String?,
        bannerType: String,
        position: Int? = null
    ) {
        // Sends the deep link to the parent first, then records the click; position stays null for
        // the single-image banner.
        passDaldaRiaDeepLinkToHome(deeplink)
        daldaRiaTracker.trackBannerClick(
            bannerName,
            bannerType,
            position
        )
    }

    /**
     * The result key and the bundle keys form the contract with the parent's listener.
     */
    private fun passDaldaRiaDeepLinkToHome(deeplink: String?) =
        setFragmentResult(
            "daldaRiaClick", bundleOf(
                "deepLinkKey" to deeplink
            )
        )

    private fun passDaldaRiaHeaderColorToHome(headerColor: String?, isVisible: Boolean) =
        setFragmentResult(
            "daldaRiaLoaded", bundleOf(
                "headerColorKey" to headerColor,
                "awarenessVisibilityKey" to isVisible
            )
        )

    private fun passDaldaRiaHeaderColorArrayToHome(headerColor: IntArray, isVisible: Boolean) =
        setFragmentResult(
            "awarenessBannerV3Loaded", bundleOf(
                "headerColorKey" to headerColor,
                "awarenessVisibilityKey" to isVisible
            )
        )

    override fun onDestroyView() {
        super.onDestroyView()
        // Callbacks are removed while binding is still set, since unregistering reads
        // binding.pager; _binding is cleared only afterwards.
        runnable?.let {
            handler.removeCallbacks(it)
        }
        daldaRiaPageCallbacks?.let {
            binding.pager.unregisterOnPageChangeCallback(it)
        }
        // infiniteScrollCallbacks is non-null only when a header pager was present at sync time,
        // so this lookup has a pager to read.
        infiniteScrollCallbacks?.let { getRecyclerViewFromViewPager(daldaRiaColorHeaderViewPager).removeOnScrollListener(it) }
        _binding = null
        daldaRiaPageCallbacks = null
        infiniteScrollCallbacks = null
        syncScrollCallbacks = null
        runnable = null
        daldaRiaColorHeaderViewPager = null
        multiDaldaRiaCallback = null
    }

    /**
     * ViewPager2 holds its RecyclerView as its first child; a null pager makes the cast throw.
     */
    private fun getRecyclerViewFromViewPager(viewPager: ViewPager2?) =
        viewPager?.getChildAt(0) as RecyclerView

    // Mirrors the banner pager's scrolling onto the header color pager.
    private fun synchronizeViewPagers() {
        with(getRecyclerViewFromViewPager(binding.pager)) {
            val headerRecyclerView = getRecyclerViewFromViewPager(daldaRiaColorHeaderViewPager)
            val layoutManager = this.layoutManager as LinearLayoutManager
            // itemCount is captured once, so the listeners keep using the size of the adapter
            // present at sync time.
            val itemCount = binding.pager.adapter?.itemCount ?: 0
            syncScrollCallbacks = createSyncScrollListener(headerRecyclerView, layoutManager, itemCount)
            infiniteScrollCallbacks = createInfiniteScrollListener(layoutManager, itemCount)

            addOnScrollListener(syncScrollCallbacks!!)
            // The infinite listener on the header checks the banner pager's layout manager but
            // repositions the header list it is attached to.
            headerRecyclerView.addOnScrollListener(infiniteScrollCallbacks!!)
        }
    }

    private fun createInfiniteScrollListener(
        layoutManager: LinearLayoutManager,
        itemCount: Int
    ): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                handleInfiniteScroll(layoutManager, recyclerView, itemCount, dx)
            }
        }
    }

    private fun createSyncScrollListener(
        headerRecyclerView: RecyclerView,
        layoutManager: LinearLayoutManager,
        itemCount: Int
    ): RecyclerView.OnScrollListener {
        return object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Passes the banner pager's pixel delta on to the header, then applies the end
                // jump to the banner pager itself.
                headerRecyclerView.scrollBy(dx, dy)
                handleInfiniteScroll(layoutManager, recyclerView, itemCount, dx)
            }
        }
    }
}
