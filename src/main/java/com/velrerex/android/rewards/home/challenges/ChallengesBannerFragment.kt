/*
 * Displays a rewards banner driven by ChallengesBannerViewModel's state LiveData. It shows a
 * loading shimmer, nothing, a join-and-win invitation, or progress on running challenges. onAttach
 * injects the tracker and the view-model factory and takes the host context as Listener. The view
 * model is created lazily through that factory, so it must not be read before injection. Each
 * banner is tracked when shown and again when tapped, and a tap tells the listener whether the
 * opt-in flow applies. The host drives refresh and visibility through public methods that do
 * nothing while the fragment is not added.
 */
package com.velrerex.android.rewards.home.challenges

import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.FragmentChallengesBannerBinding
import com.velrerex.hs_core.extensions.setFragmentVisibility

import bindingdelegates.viewBinding

import app.ui.util.ImageLoader

import app.provider2.RewardsComponentProvider

import tracking.ChallengesBannerTracker

import javax.inject.Inject

class ChallengesBannerFragment : Fragment(R.layout.fragment_challenges_banner) {

    @Inject
    lateinit var tracker: ChallengesBannerTracker

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before the view model is first read, because its factory delegates to the
        // injected viewModelFactory.
        RewardsComponentProvider.getComponent(requireContext()).inject(this)
        // The listener comes only from the host context. If that context does not implement
        // Listener, taps are tracked but reported to no one.
        listener = if (context is Listener) context else null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so that updates stop when the view is destroyed and
        // binding is never touched without a view.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            handleState(state)
        }
    }

    private var listener: Listener? = null

    /**
     * Calls from the host before attach or after removal are ignored.
     */
    fun onVisibilityChanged(isVisible: Boolean) {
        if (isAdded)
            changeVisibility(isVisible)
    }

    fun refresh() {
        if (isAdded)
            viewModel.refresh()
    }

    private fun handleState(state: ChallengesBannerState) {
        when(state) {
            // Empty and Error both hide the shimmer and both banners, which leaves the container
            // blank.
            ChallengesBannerState.Empty, ChallengesBannerState.Error -> {
                changeLoadingVisibility(false)
                setContentVisibility(joinBanner = false, challengesBanner = false)
            }
            ChallengesBannerState.Loading -> {
                // Both banners are hidden first, so only the shimmer shows while loading.
                setContentVisibility(joinBanner = false, challengesBanner = false)
                changeLoadingVisibility(true)
            }
            is ChallengesBannerState.JoinAndWin -> {
                changeLoadingVisibility(false)
                setContentVisibility(joinBanner = true, challengesBanner = false)
                showJoinAndWin(state)
            }
            is ChallengesBannerState.Challenges -> {
                changeLoadingVisibility(false)
                setContentVisibility(joinBanner = false, challengesBanner = true)
                showChallenges(state)
            }
        }
    }

    private fun showChallenges(state: ChallengesBannerState.Challenges) {
        binding.tvChallengeTitle.text = state.title
        binding.tvDeadlineValue.text = state.deadlineValue
        binding.tvFailedValue.text = state.failedValue
        binding.tvRunningValue.text = state.runningValue
        binding.tvFailedText.text = state.failedText
        binding.tvRunningText.text = state.runningText
        binding.pvProgress.progress = state.progress
        binding.pvProgress.show()
        ImageLoader.getInstance().load(requireContext(), state.deadlineIcon, binding.ivDeadline)
        ImageLoader.getInstance().load(requireContext(), state.rewardImage, binding.ivRewardImage)
        // A tap reports showOptIn as false and tracks with the first argument true. The display
        // call below passes false, so that argument separates taps from displays.
        binding.root.setOnClickListener {
            listener?.onBannerAction(false)
            tracker.trackBanner(true, true)
        }
        // Runs for every Challenges state delivered, so each refresh that emits one records
        // another display event.
        tracker.trackBanner(false, true)
    }

    private fun showJoinAndWin(state: ChallengesBannerState.JoinAndWin) {
        binding.tvJoinTitle.text = state.title
        binding.tvJoinDescription.text = state.description
        binding.tvJoinRewardValue.text = state.rewardValue

        // A URL ending in .json is played as an animation in joinIconAnimated, and any other URL
        // is loaded as a static image. The check is case-sensitive, so ".JSON" loads as a static
        // image.
        val json = state.iconUrl.endsWith(".json")
        changeIconsVisibility(json)
        if (json) {
            binding.joinIconAnimated.setAnimationFromUrl(state.iconUrl)
            binding.joinIconAnimated.playAnimation()
        } else ImageLoader.getInstance().load(requireContext(), state.iconUrl, binding.joinIcon)

        binding.root.setOnClickListener {
            listener?.onBannerAction(true)
            tracker.trackBanner(true, false)
        }
        tracker.trackBanner(false, false)
    }

    private fun changeIconsVisibility(isJson: Boolean) {
        binding.joinIconAnimated.isVisible = isJson
        binding.joinIcon.isVisible = !isJson
    }

    private val binding: FragmentChallengesBannerBinding by viewBinding { FragmentChallengesBannerBinding.bind(requireView()) }

    /**
     * The store is this fragment's own, so the view model lives with this fragment and not with
     * the host. The factory ignores modelClass and always builds ChallengesBannerViewModel, which
     * works only because that is the one class requested here.
     */
    private val viewModel: ChallengesBannerViewModel by createViewModelLazy(ChallengesBannerViewModel::class, {
        viewModelStore
    }, factoryProducer = {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(ChallengesBannerViewModel::class.java) as T
            }
        }
    })

    private fun setContentVisibility(joinBanner: Boolean, challengesBanner: Boolean) {
        binding.joinBannerContent.isVisible = joinBanner
        binding.challengesBannerContent.isVisible = challengesBanner
    }

    private fun changeVisibility(visible: Boolean) {
        setFragmentVisibility(visible)
    }

    private fun changeLoadingVisibility(visible: Boolean) {
        // The shimmer animation is started and stopped together with its visibility, so it does
        // not run while hidden.
        binding.shimmer.isVisible = visible

        if (visible)
            binding.shimmer.startShimmer()
        else
            binding.shimmer.stopShimmer()
    }

    /**
     * Assigned in onAttach. Reading it earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object

    /**
     * Implemented by the host context. showOptIn is true from the join banner and false from the
     * challenges banner.
     */
    interface Listener {
        fun onBannerAction(showOptIn: Boolean)
    }
}
