/*
 * Shows the vendors available for a joker offer and reacts to the LiveData of
 * JokerListingViewModel. The activity injects its dependencies, then builds the view model from
 * the entry point stored in the launching intent, and observes the countdown, the offer, the
 * listing state and one-shot events. The listing state switches between a progress bar, the vendor
 * list, and closing with an error toast. Events open a vendor's menu, show the expiry sheet or
 * close the screen. The impression tracker is attached in onCreate, detached in onDestroy, and
 * given the current vendor list each time the list is shown.
 */
package com.velrerex.android.web.v6.screens.joker.listing

import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.TextAppearanceSpan
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import joker2.JokerAnalytics
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingViewModel.ListingState.EmptyState
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingViewModel.ListingState.InitialState
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingViewModel.ListingEvent.ShowActiveOffer
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingViewModel.ListingEvent.ShowInactiveOffer
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingViewModel.ListingEvent.VendorSelected
import com.velrerex.android.web.v6.screens.joker.listing.JokerListingViewModel.ListingState.VendorsState
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asString
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2
import app.databinding.JokerBinding
import app.joker.ui.JokerEntryPointUtils.getEntryPointFromIntent
import app.joker.ui.JokerEntryPointUtils.putEntryPointInIntent
import app.deeplink.di.ImpressionTracker
import injection.Injector
import javax.inject.Inject
import joker.JokerExpiredTracker
import app.config5.LocaleManager
import app.mapper.toDelivery
import app.intent.MenuIntentFactory
import app.menu.OrderFlow
import app.helpers.PriceFormatter
import vendor.screen.ScreenExtras
import android.widget.Toast
import app.analytics3.EventTracker
import app.ui.util.UiUtils
import vendor.VendorListAdapter

class JokerListingActivity : AppCompatActivity() {

    /**
     * Builds the view model for a given entry point; used only inside the viewModels factory
     * below.
     */
    @Inject lateinit var viewModelFactory: JokerListingViewModel.ViewModelFactory
    @Inject lateinit var appLanguage: LocaleManager
    @Inject lateinit var menuActivityFactory: MenuNavigationFactory
    @Inject lateinit var impressionTrackerFactory: ImpressionTracker.Factory

    /**
     * The factory runs only when the view model is first created, so the entry point is read from
     * the intent once per view model; the !! throws if the intent has no entry point.
     */
    private val viewModel: JokerListingViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val entryPoint = getEntryPointFromIntent(intent)!!
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(entryPoint) as T
            }
        }
    }

    /**
     * Resolved lazily from the same entry point and reused as the impression list name and as the
     * analytics origin when a vendor is opened.
     */
    private val listName: String by lazy {
        val entryPoint = getEntryPointFromIntent(intent)!!
        JokerAnalytics.JokerScreen.fromEntryPoint(entryPoint).eventOrigin
    }

    /**
     * Created on first access, which happens in onCreate after injection has set
     * impressionTrackerFactory.
     */
    private val impressionTracker by lazy {
        impressionTrackerFactory.create(
            ScreenExtras(
                screenName = "joker",
                screenType = "shop_list",
                overridesBundle = bundleOf("impressionListName" to listName)
            )
        )
    }

    private lateinit var binding: JokerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that the lateinit fields are set before viewModel, listName or
        // impressionTracker are first touched below.
        Injector.inject(this)
        super.onCreate(savedInstanceState)

        UiUtils.setLightStatusBar(this)
        appLanguage.applyLocale(this)

        binding = JokerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Must come after setContentView, because every observer writes into views of binding.
        observeViewModel()
        binding.backImage.setOnClickListener { onBackPressed() }
        impressionTracker.attach(this, binding.itemList)
    }

    private fun observeViewModel() {
        viewModel.remainingTime.observe(this) {
            binding.timerView.setDuration(it)
        }

        viewModel.jokerOffer.observe(this) { offer ->
            offer?.let {
                // A null offer is ignored, so the title keeps whatever text it had.
                binding.titleText.text = formatPrice(it.maxDiscount, viewModel.currency)
            }
        }

        viewModel.listingState.observe(this) { state ->
            when (state) {
                is VendorsState -> showList(state.vendors, state.showDeliveryFee)
                InitialState -> showProgress()
                EmptyState -> showErrorAndFinish()
            }
        }

        // Each event is acted on at most once, so an event redelivered to a new observer does not
        // open a screen a second time.
        viewModel.events.observe(this) { event ->
            event.getContentIfNotHandled()?.let {
                when (it) {
                    ShowActiveOffer -> showExpiredSheet()
                    is VendorSelected -> openVendor(it.vendor, it.position)
                    ShowInactiveOffer -> finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The tracker was already created in onCreate, so this does not create a new one just to
        // detach it.
        impressionTracker.detach()
    }

    private fun formatPrice(maxDiscount: Double, currency: String): CharSequence {
        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append(getString(R.string.joker_unlimited_format))

        val priceSpan = TextAppearanceSpan(this, R.style.TextAppearance_HS_Joker_Title_Small)
        val price = PriceFormatter.formatTrimmedPriceWithCurrency(maxDiscount, currency)
        // Replace the "%s" placeholder with the styled price
        val priceStartIndex = stringBuilder.indexOf("%s")
        // Assumes the placeholder is the two characters "%s"; for a format such as "Up to %s" the
        // index is 6, the end is 8, and a price of "AED 50" then spans 6 to 12.
        val priceEndIndex = priceStartIndex + 2
        stringBuilder.replace(priceStartIndex, priceEndIndex, price)
        // With exclusive bounds, text inserted later at either edge of the price does not take on
        // the style; the builder is then copied into an immutable SpannedString.
        stringBuilder.setSpan(priceSpan, priceStartIndex, priceStartIndex + price.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return SpannedString(stringBuilder)
    }

    // Cancels any touch gesture in progress on the view
    private fun simulateTouch(view: View) {
        // The down time and event time are the same instant, and the coordinates are irrelevant
        // for ACTION_CANCEL.
        val uptime = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(uptime, uptime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
        view.dispatchTouchEvent(event)
        // The event goes back to the pool and must not be used after this.
        event.recycle()
    }

    private fun showErrorAndFinish() {
        // finish only schedules the close, so the toast is still shown.
        finish()
        Toast.makeText(this, getString(R.string.cart_error), Toast.LENGTH_SHORT).show()
    }

    private fun openVendor(vendor: Vendor2, position: Int) {
        val delivery = vendor.toDelivery()
        // The tracker gets the vendor's delivery and the list name before the menu intent is
        // built.
        EventTracker.getInstance().onDeliveryUpdated(delivery)
        EventTracker.getInstance().setSelectedAddress(listName)
        val gtm = VendorGtm(
            id = vendor.id,
            vertical = vendor.vertical,
            eventOrigin = listName,
            shopClickOrigin = listName,
            premiumType = vendor.meta.midas.premiumType,
            swimlaneType = null,
            vendorPromotion = vendor.promotion,
            vendorLabelType = vendor.label?.asTypeString(),
            isHpro = vendor.subscription != null,
            timeEstimation = vendor.timeEstimation
        )
        // The arguments are positional; if the factory returns null, nothing is started.
        MenuIntentFactory.getInstance().createIntent(
            this,
            position,
            delivery,
            null,
            vendor.type.asString(),
            gtm,
            null,
            false,
            OrderFlow.JOKER,
            menuActivityFactory
        )?.also {
            // The started screen carries on with the entry point this activity was started with.
            val screenEntryPoint = getEntryPointFromIntent(intent)
            // Unlike elsewhere in this activity, the entry point is not force-unwrapped here, so a
            // missing value is passed along as null.
            startActivity(putEntryPointInIntent(it, screenEntryPoint))
        }
    }

    private fun showExpiredSheet() {
        // Cancels any touch in progress on the layout before the sheet appears over it.
        simulateTouch(binding.root)
        val postOrder = getEntryPointFromIntent(intent)!!
        JokerExpiredBottomSheet.start(
            supportFragmentManager,
            JokerExpiredBottomSheet.Type.LISTING,
            postOrder,
            JokerExpiredTracker.GtmArgs()
        )
    }

    private fun showProgress() {
        binding.loadingBar.visibility = View.VISIBLE
        binding.itemList.visibility = View.GONE
    }

    private fun showList(vendors: List<Vendor2>, showDeliveryFee: Boolean) {
        binding.loadingBar.visibility = View.GONE
        binding.itemList.visibility = View.VISIBLE
        // The tracker's feed gets the same list as the adapter, so impression positions match list
        // positions.
        impressionTracker.feedSource.setItems(vendors)
        // A new adapter is built on each VendorsState; clicks go to the view model, which answers
        // with a VendorSelected event.
        binding.itemList.adapter = VendorListAdapter(
            vendors = vendors,
            isArabic = appLanguage.isArabic,
            currency = viewModel.currency,
            showDeliveryFee = showDeliveryFee,
            clickListener = { vendor, position ->
                viewModel.onVendorClicked(vendor, position)
            }
        )

        // If the divider drawable cannot be loaded, the list is shown without dividers.
        ContextCompat.getDrawable(this, R.drawable.divider)?.let { drawable ->
            val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
            divider.setDrawable(drawable)
            binding.itemList.addItemDecoration(divider)
        }
    }
}
