/*
 * Shows a non-cancelable bottom sheet telling the user that a timed offer has expired, with a
 * zeroed timer and one or two buttons. The companion's start builds the sheet with its type, entry
 * point and analytics arguments in a Bundle. onCreate reads these back and sends a loaded event.
 * Type picks the title and button texts, and decides which action each button runs. ButtonText
 * picks a string for the entry point. The button actions report a click and then either leave to a
 * main activity or hand control back to JokerOfferManager.
 */
package com.velrerex.android.web.v6.screens.joker.expiration

import joker.JokerExpiredTracker as JokerExpirationAnalytics
import joker.JokerExpiredTracker.GtmArgs
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import app.databinding.TimerButtonsBinding
import app.joker.entry.JokerEntryPoint
import app.joker2.JokerOfferManager
import app.joker2.JokerOfferState
import java.time.Duration
import javax.inject.Inject

class JokerExpiredBottomSheet : FullyVisibleBottomSheet() {

    private lateinit var entryPoint: JokerEntryPoint
    private lateinit var type: Type
    private lateinit var binding: TimerButtonsBinding
    private lateinit var jokerExpirationAnalytics: JokerExpirationAnalytics

    @Inject lateinit var jokerExpirationAnalyticsFactory: JokerExpirationAnalytics.JokerExpiredTrackerFactory
    @Inject lateinit var jokerOfferManager: JokerOfferManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dagger.android.support.AndroidSupportInjection.inject(this)
        setStyle(STYLE_NORMAL, R.style.HSRating_BottomSheetFragment)
        // Back presses and outside taps cannot close the sheet, so it is closed only by a button
        // action or by onResume.
        isCancelable = false

        // These casts need the arguments set by createSheet; requireArguments throws if the sheet
        // was created without them.
        type = requireArguments().get(KEY_TYPE) as Type
        entryPoint = requireArguments().get(KEY_ENTRY_POINT) as JokerEntryPoint
        jokerExpirationAnalytics = jokerExpirationAnalyticsFactory.create(type, entryPoint, requireArguments().get(KEY_GTM_ARGS) as GtmArgs)
        // This runs on every onCreate, so a fragment recreated from saved state reports the loaded
        // event again.
        jokerExpirationAnalytics.trackLoaded()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TimerButtonsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // If the offer was dismissed while this sheet was not in front, the sheet closes itself
        // instead of staying on screen.
        if(JokerOfferState.Dismissed == jokerOfferManager.state) {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        // The view is attached by onStart. Turning off clipping on the parent and grandparent lets
        // content drawn past the sheet's bounds stay visible. Each cast throws if that ancestor is
        // not a ViewGroup.
        val parent = requireView().parent as ViewGroup
        parent.clipChildren = false
        (parent.parent as ViewGroup).clipChildren = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offer has already run out, so the timer always shows zero.
        binding.timerView.setDuration(Duration.ZERO)
        binding.titleText.setText(type.titleText)
        // LISTING has no primary text, so its primary button stays hidden and gets no listener.
        binding.primaryButton.isVisible = type.primaryButtonText != null
        type.primaryButtonText?.let { primaryButtonText ->
            binding.primaryButton.setText(primaryButtonText.textFor(entryPoint))
            binding.primaryButton.setOnClickListener { type.onActionOne(this) }
        }
        binding.secondaryButton.setText(type.secondaryButtonText.textFor(entryPoint))
        binding.secondaryButton.setOnClickListener { type.onActionTwo(this) }
    }

    /**
     * The click is reported first. Then the sheet closes, and the offer manager is told the offer
     * is dismissed.
     */
    private fun switchToRegularFlow() {
        jokerExpirationAnalytics.onContinueClicked()
        dismiss()
        jokerOfferManager.dismiss()
    }

    private fun leaveJokerFlowAndGoHome() {
        jokerExpirationAnalytics.onLeaveClicked()
        val context = requireContext()
        // For example, HOME_BANNER leads to MainActivity, and every other entry point leads to
        // VendorsMainActivity. With CLEAR_TOP, any activities above an existing instance of the
        // target are finished.
        val target = if (entryPoint == JokerEntryPoint.HOME_BANNER) MainActivity::class.java else VendorsMainActivity::class.java
        startActivity(Intent(context, target).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
    }

    /**
     * By default the primary button leaves the flow and the secondary button switches to the
     * regular flow. LISTING overrides both, so its only visible button leaves the flow.
     */
    enum class Type(@StringRes val titleText: Int, val primaryButtonText: ButtonText?, val secondaryButtonText: ButtonText) {
        LISTING(R.string.joker_expired_title2, null, ButtonText(textStartedFromHome = R.string.joker_expired_leave_page, textStartedFromVL = R.string.joker_expired_continue_ordering)) {
            override fun onActionOne(sheet: JokerExpiredBottomSheet) {} //no-op
            override fun onActionTwo(sheet: JokerExpiredBottomSheet) = sheet.leaveJokerFlowAndGoHome()
        },
        /**
         * MENU and CHECKOUT share the same title, texts and default actions.
         */
        MENU(R.string.joker_expired_timer_clock_title_menu, ButtonText(textStartedFromHome = R.string.joker_expired_timer_clock_continue_button, textStartedFromVL = R.string.joker_expired_continue_ordering), ButtonText(R.string.joker_expired_timer_clock_leave_menu_button)),
        CHECKOUT(R.string.joker_expired_timer_clock_title_menu, ButtonText(textStartedFromHome = R.string.joker_expired_timer_clock_continue_button, textStartedFromVL = R.string.joker_expired_continue_ordering), ButtonText(R.string.joker_expired_timer_clock_leave_menu_button));

        open fun onActionOne(sheet: JokerExpiredBottomSheet) = sheet.leaveJokerFlowAndGoHome()
        open fun onActionTwo(sheet: JokerExpiredBottomSheet) = sheet.switchToRegularFlow()
    }

    class ButtonText(@StringRes private val textStartedFromHome: Int, @StringRes private val textStartedFromVL: Int) {
        companion object {
            /**
             * Lets ButtonText(text) use one resource for both entry points.
             */
            operator fun invoke(@StringRes text: Int) = ButtonText(textStartedFromHome = text, textStartedFromVL = text)
        }

        /**
         * Only HOME_BANNER selects the home text; every other entry point gets the other text.
         */
        fun textFor(entryPoint: JokerEntryPoint) = if (entryPoint == JokerEntryPoint.HOME_BANNER) textStartedFromHome else textStartedFromVL
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_ENTRY_POINT = "key_entry_point"
        private const val KEY_GTM_ARGS = "key_gtm_args"
        private const val TAG = "JokerExpiredBottomSheet"

        /**
         * bundleOf throws IllegalArgumentException for any value whose type a Bundle cannot hold.
         */
        private fun createSheet(type: Type, entryPoint: JokerEntryPoint, gtmArgs: GtmArgs) = JokerExpiredBottomSheet().apply {
            arguments = bundleOf(KEY_TYPE to type, KEY_ENTRY_POINT to entryPoint, KEY_GTM_ARGS to gtmArgs)
        }

        @JvmStatic
        fun start(fragmentManager: FragmentManager, type: Type, entryPoint: JokerEntryPoint, gtmArgs: GtmArgs) {
            // The sheet is added only when no fragment with this tag is already in the fragment
            // manager, which keeps duplicate sheets from stacking.
            if (fragmentManager.findFragmentByTag(TAG) == null) {
                fragmentManager.commit {
                    add(createSheet(type, entryPoint, gtmArgs), TAG)
                }
            }
        }
    }
}
