/*
 * Builds the more tab screen: on view creation it shows a header with the subscription user id or
 * a guest text, a filtered list of menu options, a version and build footer, an optional
 * subscription banner and a character image, then may show a profile update popup. Injection and a
 * single-thread executor are set up in onAttach, and the executor is shut down in onDetach. The
 * banner and AccountMenu both get one activity result launcher; an OK result makes the view model
 * fetch subscription status again, and an active status then hides the banner.
 */
package com.velrerex.android.web.v6.screens.moretab

import app.analytics.subscription.SubscriptionAnalyticsTracker
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import moretab.callback.MoreTabOptionCallBack
import com.velrerex.android.web.R
import com.velrerex.android.web.databinding.FragmentMoreTabBinding
import com.velrerex.android.web.v6.screens.account.view.MyProfileActivity
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.subscription.banners.SubscriptionBannerView
import utils.AppInfoProvider
import app.config5.IntentFactory
import dagger.android.support.AndroidSupportInjection
import app.factory4.ViewModelFactory
import app.flags.RemoteFlags
import app.ui.helpers.fragmentLazy
import app.ui.helpers.setVisibleOrGone
import java.util.Locale
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject
import app.account.AccountMenu
import app.subscription.MoreOptionsTracker
import app.subscription.SubscriptionOptionsViewModel
import moretab.MoreTabAdapter
import subscription.model.Result
import subscription.model.Subscription.SubscriptionStatus
import home.campaign.dpToPxInt

class MoreTabFragment : Fragment(R.layout.fragment_more_tab), SubscriptionBannerView.BannerListener {
    /**
     * Built from requireView(), so it may only be read once the view exists, from onViewCreated
     * onward.
     */
    private val binding by fragmentLazy { FragmentMoreTabBinding.bind(requireView()) }

    /**
     * Kept on the fragment, so the popup config is built on the first incomplete-profile check and
     * reused when the view is created again.
     */
    private var updatePopupDialogConfiguration: HsPopupDialogFragment.RequestConfig? = null
    /**
     * Registered while the fields initialise, before the fragment is created, as
     * registerForActivityResult requires; a result other than OK, such as a cancel, changes
     * nothing.
     */
    private var subscriptionActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                viewModel.fetchSubscriptionStatus()
            }
        }

    /**
     * Reports the tapped option's name, lowercased with the default locale, together with its
     * position in the list.
     */
    private val moreTabOptionCallBack = MoreTabOptionCallBack { uiMoreTabOption, optionPosition ->
        moreTabTracker.trackMoreOptionsClicked(
            uiMoreTabOption.option.name.lowercase(Locale.getDefault()),
            optionPosition,
        )
    }

    /**
     * The lateinit fields below are filled by AndroidSupportInjection.inject in onAttach; reading
     * them earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var moreTabTracker: MoreOptionsTracker

    @Inject
    internal lateinit var fwfHelper: RemoteFlags

    @Inject
    lateinit var subscriptionTracker: SubscriptionAnalyticsTracker

    /**
     * Assigned in onViewCreated before renderMoreTab, which reads it in renderRecyclerView.
     */
    private lateinit var moreTabOptionsListHelper: AccountMenu

    // Whatever class is requested, the injected factory builds this screen's view model.
    private val viewModel: SubscriptionOptionsViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(SubscriptionOptionsViewModel::class.java) as T
        }
    }

    /**
     * Non-null only between onAttach and onDetach.
     */
    private var executorService: ExecutorService? = null

    /**
     * Null when the host activity does not implement HRewardsClickListener, and then the rewards
     * action does nothing.
     */
    private var hRewardsClickListener: HRewardsClickListener? = null

    interface HRewardsClickListener {
        fun onRewardsClicked()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because its factory lambda uses the injected
        // viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Each attach creates a new executor, and the one from the previous attach was shut down
        // in onDetach.
        executorService = Executors.newSingleThreadExecutor()
        // The as? cast yields null instead of throwing when the host lacks the interface.
        hRewardsClickListener = context as? HRewardsClickListener
    }

    override fun onDetach() {
        // shutdown lets tasks that are already queued finish but accepts no new ones.
        executorService?.shutdown()
        executorService = null
        super.onDetach()
    }

    override fun onBannerClicked() {
        // The deep link intent is built from the current subscription state with "more_banner" as
        // its source; its result comes back to the launcher above.
        subscriptionActivityLauncher.launch(
            IntentFactory.getInstance().createDeepLinkIntent(
                viewModel.getSubscriptionState(),
                activity,
                "more_banner",
            ),
        )
        subscriptionTracker.trackBannerClicked("more_banner")
    }

    override fun onBannerShown() {
        subscriptionTracker.trackBannerShown("more_banner")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built here rather than in onAttach because it needs the activity and the executor; the
        // trailing lambda forwards the rewards action to the host.
        moreTabOptionsListHelper = AccountMenu(
            requireActivity(),
            viewModel,
            fwfHelper,
            executorService,
            subscriptionActivityLauncher,
        ) {
            hRewardsClickListener?.onRewardsClicked()
        }
        // Must follow the AccountMenu assignment above, since rendering the list uses it.
        renderMoreTab()
        checkProfileCompletionState()
        observeLiveData()
        updateTopPaddingBasedOnStatusBarWidth()
    }

    private fun checkProfileCompletionState() {
        if (!viewModel.isLoggedIn()) return
        // Returns early when there is no user subscription or it holds no user.
        val user = viewModel.getUserSubscription()?.get() ?: return
        if (viewModel.isProfileIncomplete(user)) {
            if (updatePopupDialogConfiguration == null) {
                updatePopupDialogConfiguration = HsPopupDialogFragment.RequestConfig(
                    "",
                    null,
                    getString(R.string.update_your_profile),
                    getString(R.string.update_your_profile_popup_content),
                    "",
                    "",
                    getString(R.string.update_now),
                    true,
                    true,
                )
            }
            // The !! holds because the branch above has just assigned the config; the
            // positive-button result opens the profile only if the fragment is still added.
            HsPopupDialogFragment.show(this, updatePopupDialogConfiguration!!)
                .setFragmentResultListener("POS_RES") { _, _ ->
                    if (isAdded) {
                        val intent = Intent(activity, MyProfileActivity::class.java)
                        startActivity(intent)
                    }
                }
            // Incremented on every display of the popup; nothing happens if the user subscription
            // is now null.
            viewModel.getUserSubscription()?.incrementProfileUpdatePopupCounter()
        }
    }

    private fun renderMoreTab() {
        renderMoreTabHeader()
        renderRecyclerView()
        renderVersionName()
        renderMoreTabSubscriptionBanner()
        renderFananeesCharacter()
    }

    private fun renderMoreTabHeader() {
        // Both checks must pass, so a logged-in user whose id is "" still sees the guest text.
        val isUserLoggedIn = viewModel.isLoggedIn() && viewModel.getSubscriptionUserId().isNotEmpty()

        // The id is set even when the text is hidden.
        binding.loggedInText.text = viewModel.getSubscriptionUserId()
        binding.loggedInText.setVisibleOrGone(isUserLoggedIn)
        binding.guestText.setVisibleOrGone(!isUserLoggedIn)
    }

    private fun renderMoreTabSubscriptionBanner() {
        // A null config hides the banner; otherwise the click listener is set before the banner
        // data.
        val data = viewModel.getSubscriptionBannerConfig()
        if (data != null) {
            binding.subscriptionBannerView.setClickListener(this)
            binding.subscriptionBannerView.setBanner(data)
            binding.subscriptionBannerView.visibility = View.VISIBLE
        } else {
            binding.subscriptionBannerView.visibility = View.GONE
        }
    }

    private fun renderRecyclerView() {
        // A new adapter is created each time the view is created.
        val moreOptionsAdapter = MoreTabAdapter(
            moreTabOptionCallBack = moreTabOptionCallBack,
            fragmentManager = requireActivity().supportFragmentManager,
        )

        binding.bannerList.adapter = moreOptionsAdapter

        // The view model filters the items that AccountMenu builds before the list is submitted.
        val moreTabOptions = viewModel.filterOptions(moreTabOptionsListHelper.buildMenuItems())
        moreOptionsAdapter.submitList(moreTabOptions)
    }

    private fun renderVersionName() {
        // With version name "3.2" and build "41" the footer reads "Version 3.2 Build 41".
        binding.footerText.text = String.format(
            "Version %s Build %s",
            AppInfoProvider.getInstance().getVersionName(activity),
            AppInfoProvider.getInstance().getBuildNumber(activity),
        )
    }

    private fun updateTopPaddingBasedOnStatusBarWidth() {
        // Keeps the header texts below the status bar.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // With a 24px status bar and 16dp at density 2, this gives 24 + 32 = 56px top padding
            // and 32px bottom padding.
            val topPadding = statusBarInsets.top + 16.dpToPxInt(requireContext())
            val bottomPadding = 16.dpToPxInt(requireContext())
            binding.loggedInText.updatePadding(top = topPadding, bottom = bottomPadding)
            binding.guestText.updatePadding(top = topPadding, bottom = bottomPadding)
            // The insets are returned unchanged, so child views still receive them.
            insets
        }
    }

    /**
     * Observed with viewLifecycleOwner, so updates stop once the view is destroyed.
     */
    private fun observeLiveData() {
        viewModel.getSubscriptionStatusLiveData().observe(
            viewLifecycleOwner,
        ) { result ->
            if (result is Result.Success) {
                // Only a successful ActiveStatus hides the banner, and no result here makes it
                // visible again.
                if (result.data == SubscriptionStatus.ActiveStatus) {
                    binding.subscriptionBannerView.visibility = View.GONE
                }
            }
        }
    }

    private fun renderFananeesCharacter() {
        // Shown only while isRamadanCharacterActive returns true; otherwise it is removed from the
        // layout.
        binding.fananeesCharacter.setVisibleOrGone(viewModel.isRamadanCharacterActive())
    }

    companion object
}
