/*
 * Shows the vendors that belong to a joker offer and sends the user to a vendor's menu, driven by
 * LiveData from JokerListingViewModel. onCreate injects dependencies, binds the layout and starts
 * observing. The listing state switches between a loading spinner, the vendor list, or closing
 * with an error toast. One-shot events open a vendor, show the expiry sheet, or close the screen.
 * The entry point read from the launching intent must be present: the view model, the list name
 * and the expiry sheet all assert it non-null, and it is passed on to the menu intent.
 */
package com.velrerex.android.web.v6.screens.joker.listing

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DividerItemDecoration
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.joker.expiration.JokerExpiredBottomSheet
import com.velrerex.android.web.v6.screens.preorder.MenuNavigationFactory
import com.velrerex.hs_core.model.VendorGtm
import com.velrerex.net.vendor.asString
import com.velrerex.net.vendor.asTypeString
import com.velrerex.vendor.Vendor2
import joker2.JokerAnalytics.JokerScreen
import app.databinding.JokerMotionBinding
import app.deeplink.di.ImpressionTracker
import injection.Injector
import joker.JokerExpiredTracker
import app.joker.ui.JokerItemAdapter
import app.joker.ui.buildStyledText
import app.joker.ui.JokerEntryPointUtils.getEntryPointFromIntent
import app.joker.ui.JokerEntryPointUtils.putEntryPointInIntent
import app.config5.LocaleManager
import app.mapper.toDelivery
import app.menu.OrderFlow
import android.widget.Toast
import app.intent.MenuIntentFactory
import vendor.screen.ScreenExtras
import app.analytics3.EventTracker
import app.ui.util.UiUtils
import vendor.VendorListAdapter
import javax.inject.Inject

class JokerListingV2Activity : AppCompatActivity() {
	@Inject lateinit var viewModelFactory: JokerListingViewModel.ViewModelFactory
	@Inject lateinit var appLanguage: LocaleManager
	@Inject lateinit var menuActivityFactory: MenuNavigationFactory
	@Inject lateinit var impressionTrackerFactory: ImpressionTracker.Factory

	private lateinit var binding: JokerMotionBinding
	private val viewModel: JokerListingViewModel by viewModels {
		object : ViewModelProvider.Factory {
			override fun <T : ViewModel> create(modelClass: Class<T>): T {
				// Runs on first access to viewModel, inside observeViewModel, which is after
				// injection. It throws if the intent carries no entry point.
				return viewModelFactory.create(getEntryPointFromIntent(intent)!!) as T
			}
		}
	}

	/**
	 * Used both as the impression list name and as the origin values in the vendor's GTM data.
	 */
	private val listName by lazy {
		val entryPoint = getEntryPointFromIntent(intent)!!
		JokerScreen.fromEntryPoint(entryPoint).eventOrigin
	}

	private val impressionTracker: ImpressionTracker by lazy {
		impressionTrackerFactory.create(
			ScreenExtras(
				"joker",
				"shop_list",
				bundleOf(
					"impressionListName" to listName
				)
			)
		)
	}

	/**
	 * Built once, on first access in onCreate, with the reduced delivery fee the offer holds at
	 * that moment. Later changes to the offer do not reach this adapter.
	 */
	private val adapter by lazy {
		JokerItemAdapter(viewModel.jokerOffer.value?.reducedDeliveryFee)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// Runs before any @Inject field is read, because reading a lateinit field before it is set
		// throws.
		Injector.inject(this)
		super.onCreate(savedInstanceState)
		UiUtils.setLightStatusBar(this)
		appLanguage.applyLocale(this)
		binding = JokerMotionBinding.inflate(layoutInflater)
		setContentView(binding.root)
		observeViewModel()
		binding.backImage.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
		// Paired with detach in onDestroy, so the tracker stops following the list when the
		// activity goes away.
		impressionTracker.attach(this, binding.itemList)
		binding.secondList.adapter = adapter
	}

	override fun onDestroy() {
		super.onDestroy()
		impressionTracker.detach()
	}

	// Ability to cancel all current touches
	private fun View.cancelTouch() {
		val eventTime = SystemClock.uptimeMillis()
		// Down time and event time are the same moment, and the coordinates do not matter for a
		// cancel.
		val motionEvent = MotionEvent.obtain(eventTime, eventTime, MotionEvent.ACTION_CANCEL, 0f, 0f, 0)
		// A view that receives the cancel drops any gesture it is tracking.
		dispatchTouchEvent(motionEvent)
		motionEvent.recycle()
	}

	private fun finishWithError() {
		finish()
		Toast.makeText(this, getString(R.string.global_error), Toast.LENGTH_SHORT).show()
	}

	private fun openVendor(vendor: Vendor2, position: Int) {
		// The same delivery value goes to the tracker and into the menu intent.
		val delivery = vendor.toDelivery()
		EventTracker.getInstance().onDeliveryUpdated(delivery)
		EventTracker.getInstance().setSelectedAddress(listName)
		val gtmInfo = VendorGtm(
			vendor.id,
			vendor.vertical,
			listName,
			listName,
			vendor.meta.midas.premiumType,
			null,
			vendor.promotion,
			vendor.label?.asTypeString(),
			isHpro = vendor.subscription != null,
			timeEstimation = vendor.timeEstimation,
		)
		val intent = MenuIntentFactory.getInstance().createIntent(
			this,
			position,
			delivery,
			null,
			vendor.type.asString(),
			gtmInfo,
			null,
			false,
			OrderFlow.JOKER,
			menuActivityFactory
		)

		// createIntent may return null, and then no activity is started.
		intent?.let {
			startActivity(
				putEntryPointInIntent(
					it,
					getEntryPointFromIntent(this.intent),
					viewModel.subscription.value
				)
			)
		}
	}

	private fun showExpiredSheet() {
		// Ends any touch in progress on the layout before the bottom sheet takes over input.
		binding.root.cancelTouch()
		JokerExpiredBottomSheet.start(
			supportFragmentManager, JokerExpiredBottomSheet.Type.LISTING,
			getEntryPointFromIntent(intent)!!,
			JokerExpiredTracker.GtmArgs()
		)
	}

	private fun showLoading() {
		binding.progressBar.isVisible = true
		binding.itemList.isVisible = false
	}

	private fun showVendors(list: List<Vendor2>, showDeliveryFee: Boolean) {
		binding.progressBar.isVisible = false
		binding.itemList.isVisible = true
		// The tracker's feed matches the list now shown, so impressions refer to the current
		// vendors.
		impressionTracker.feedSource.replaceItems { list }
		// A new adapter is built for each VendorsState. Clicks go back through the view model,
		// which answers with a VendorSelected event.
		binding.itemList.adapter = VendorListAdapter(
			list,
			appLanguage.isArabic,
			viewModel.currency,
			showDeliveryFee
		) { vendor, position ->
			viewModel.onVendorClicked(vendor, position)
		}
		// If the drawable cannot be loaded, the list gets no divider.
		ContextCompat.getDrawable(this, R.drawable.divider_spacing_line)?.let { drawable ->
			val divider = DividerItemDecoration(this, DividerItemDecoration.VERTICAL).apply {
				setDrawable(drawable)
			}
			binding.itemList.addItemDecoration(divider)
		}
	}

	private fun observeViewModel() {
		viewModel.remainingTime.observe(this) { binding.timerView.setDuration(it) }

		viewModel.listingState.observe(this) { state ->
			when (state) {
				is JokerListingViewModel.ListingState.VendorsState -> showVendors(state.vendors, state.showDeliveryFee)
				JokerListingViewModel.ListingState.InitialState -> showLoading()
				JokerListingViewModel.ListingState.EmptyState -> finishWithError()
			}
		}
		viewModel.events.observe(this) {
			// A null result means the event was already consumed, for example by an earlier
			// observer, so it is not handled twice.
			val event = it.getContentIfNotHandled() ?: return@observe
			when (event) {
				is JokerListingViewModel.ListingEvent.VendorSelected -> openVendor(event.vendor, event.position)
				JokerListingViewModel.ListingEvent.ShowActiveOffer -> showExpiredSheet()
				JokerListingViewModel.ListingEvent.ShowInactiveOffer -> finish()
			}
		}
		viewModel.subscription.observe(this) { subscription ->
			binding.titleText.text = subscription?.listingPageBanner?.buildStyledText(this)
			subscription?.tierBasedTileMessages?.let { adapter.submitList(it) }
		}
	}
}
