package com.velrerex.postorder.components.ordertracking.lanravel.v2

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.factory4.ViewModelFactory
import app.ordertracking.OrderTrackingResponse.RiderProgress.Message as ProgressMessage
import app.ordertracking.OrderTrackingResponse.RiderProgress.ProgressState
import app.ordertracking.component.orderTrackingComponent
import app.ui.helpers.fragmentLazy
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.FragmentLanraVelStatusesBinding
import app.binding2.LanraVelStatusItemBinding
import lanravel.LanraVelInfoBannerUiModel as LanraVelBannerUiModel

/**
 * A Fragment responsible for displaying and managing a dynamic list of order progress statuses.
 *
 * It observes state from [LanraVelViewModel] to render the progress steps.
 * It features:
 * - Expandable/collapsible UI.
 * - Highlighting of the current active step.
 * - Animations for status changes and toggle state.
 */
class LanraVelStatusesFragment : Fragment(R.layout.fragment_order_stacking_statuses) {

    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * The factory ignores modelClass and always builds LanraVelViewModel, which is why the
     * cast is unchecked.
     */
    private val viewModel: LanraVelViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // viewModelFactory is injected in onAttach. Reaching viewModel earlier,
                    // including through update, hits the uninitialised lateinit.
                    return viewModelFactory.create(LanraVelViewModel::class.java) as T
                }
            }
        }
    )
    private val binding by fragmentLazy {
        FragmentLanraVelStatusesBinding.bind(requireView())
    }
    /**
     * This holds the in-progress step's index, or -1 when no step is in progress. With -1, a
     * collapsed list shows no item.
     */
    private var currentProgressIndex: Int = 0 // Index of the current status step
    /**
     * The list starts expanded. The flag survives Show updates, so a rebuilt list keeps the user's
     * choice.
     */
    private var isExpanded = true // Tracks whether the progress section is expanded



    override fun onAttach(context: Context) {
        super.onAttach(context)

        context.orderTrackingComponent().injectLanraVelStatusesFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        setupView() // Set up the initial layout and interactions
        // Observe state changes from the ViewModel
        observeViewModel()
    }

    fun update(uiModel: LanraVelBannerUiModel){
        viewModel.setUiModel(uiModel)
    }

    private fun setupView() {
        binding.buttonToggle.setOnClickListener {
            toggleExpansion()
        }
        // CHANGING animates the container resizing as items switch between VISIBLE and GONE. The
        // 300 ms matches the toggle rotation.
        val transition = android.animation.LayoutTransition().apply {
            enableTransitionType(android.animation.LayoutTransition.CHANGING)
            setDuration(300)
        }
        binding.containerProgress.layoutTransition = transition
    }

    /**
     * Toggles the expanded/collapsed state of the progress view.
     * Updates item visibility and animates the toggle button rotation.
     * Tracks user interaction with the toggle.
     */
    private fun toggleExpansion() {
        isExpanded = !isExpanded
        updateVisibility()
        animateToggleButton() // Animate the rotation of the toggle icon
        // isExpanded already holds the new state here. Opening records a view of the current step,
        // and closing records a tap.
        if (isExpanded) {
            viewModel.trackStepViewed(currentProgressIndex)
        } else {
            viewModel.trackStepTapped(currentProgressIndex)
        }
    }

    /**
     * Animates the rotation of the toggle button to indicate expansion state.
     */
    private fun animateToggleButton() {
        // This rotates to an absolute angle, so repeated taps alternate between 0° and 180°
        // instead of accumulating.
        binding.buttonToggle.animate()
            .rotation(if (isExpanded) 180f else 0f)
            .setDuration(300)
            .start()
    }

    /**
     * Updates the visibility of progress items based on the expanded/collapsed state.
     * If expanded, all items are visible. If collapsed, only the current active item is visible.
     * Also manages the visibility of separators between items.
     */
    private fun updateVisibility() {
        // Every child must contain a view with id viewSeparator.
        binding.containerProgress.children.forEachIndexed { index, view ->
            val shouldShow = isExpanded || index == currentProgressIndex

            // Determine whether the view should be visible based on the expansion state
            view.visibility = if (shouldShow) View.VISIBLE else View.GONE
            // Alpha is restored to 1 whenever an item is shown again, so a re-shown item is never
            // left transparent.
            val alpha = if (view.visibility == View.VISIBLE) 1f else 0f
            view.alpha = alpha // Sets the transparency

            // Controls where line separators(Completed and In progress) are displayed
            val lineSeparator = view.findViewById<View>(R.id.viewSeparator)
            // This is the same rule as in bindProgressItem: when expanded, only the last child has
            // no separator. Both must stay in step after a toggle.
            lineSeparator.visibility = when {
                // If not expanded, always hide the separator
                !isExpanded -> View.GONE

                // If this view is the last in the container, hide the separator
                binding.containerProgress.childCount - 1 == index -> View.GONE

                // Otherwise, show the separator
                else -> View.VISIBLE
            }
        }
    }

    /**
     * Binds data from a [ProgressMessage] to the individual views within a status item.
     * Sets the text for both active and non-active status titles, updates the item's style
     * based on its [ProgressState], and controls the visibility of the separator.
     *
     * @param binding The ViewBinding for the progress item view.
     * @param message The [ProgressMessage] containing the status title and state.
     * @param isLastItem True if this is the last item in the list of progress statuses.
     */
    private fun bindProgressItem(binding: LanraVelStatusItemBinding, message: ProgressMessage, isLastItem: Boolean) {
        binding.activeStatusTitle.text = message.content
        binding.nonActiveStatusTitle.text = message.content

        // Update the item's appearance based on its current state (completed, in progress, not started)
        updateItemStyle(binding, message.state)
        // updateVisibility runs after all items are added and sets this separator again by the
        // same rule.
        binding.viewSeparator.visibility =
            if (!isLastItem && isExpanded)
                View.VISIBLE
            else
                View.GONE
    }

    /**
     * Updates the visual style of a progress item based on its [ProgressState].
     * This includes changing separator background, title visibility and color, and icon/animation.
     */
    private fun updateItemStyle(binding: LanraVelStatusItemBinding, state: ProgressState) {
        // Update separator line background based on completion state
        binding.viewSeparator.setBackgroundResource(
            if (state == ProgressState.COMPLETED) R.drawable.ic_order_stacking_in_progress_line
            else R.drawable.ic_order_stacking_pending_line
        )

        when (state) {
            ProgressState.COMPLETED -> {
                binding.activeStatusTitle.visibility = View.GONE
                binding.nonActiveStatusTitle.visibility = View.VISIBLE
                binding.nonActiveStatusTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.TypographySecondary)
                )
                binding.imageIcon.setImageResource(R.drawable.ic_order_stacking_check)
                binding.imageIcon.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE
            }
            ProgressState.IN_PROGRESS -> {
                binding.activeStatusTitle.visibility = View.VISIBLE
                binding.nonActiveStatusTitle.visibility = View.GONE
                binding.imageIcon.visibility = View.GONE
                binding.animationView.visibility = View.VISIBLE
                // Items are recreated on every Show, so the animation restarts with each update.
                binding.animationView.setAnimation(R.raw.order_stacking_in_progress_icon)
                binding.animationView.playAnimation() // Start the animation
            }
            ProgressState.NOT_STARTED -> {
                binding.activeStatusTitle.visibility = View.GONE
                binding.nonActiveStatusTitle.visibility = View.VISIBLE
                binding.nonActiveStatusTitle.setTextColor(
                    ContextCompat.getColor(requireContext(), R.color.TypographyDisabled)
                )
                binding.imageIcon.setImageResource(R.drawable.ic_order_stacking_pending_status)
                binding.imageIcon.visibility = View.VISIBLE
                binding.animationView.visibility = View.GONE
            }
        }
    }

    /**
     * Observes changes in the [LanraVelViewModel]'s state.
     * Updates the UI accordingly:
     * - If [LanraVelState.Show], displays the stacking view,
     *   creates/updates progress items, and tracks progress display.
     * - If [LanraVelState.Idle], hides the stacking view.
     */
    private fun observeViewModel() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is LanraVelState.Show -> {
                    binding.root.visibility = View.VISIBLE
                    // Every Show rebuilds all items from scratch, and nothing from the previous
                    // list is reused.
                    binding.containerProgress.removeAllViews()

                    val details = state.riderProgress
                    val progress = details.messages

                    // The loop below overwrites this with the index of the last in-progress step.
                    // The -1 from here remains only when no step is in progress.
                    currentProgressIndex = progress.indexOfFirst { it.state == ProgressState.IN_PROGRESS }

                    progress.forEachIndexed { index, item ->
                        val itemBinding = LanraVelStatusItemBinding.inflate(
                            LayoutInflater.from(context),
                            binding.containerProgress,
                            false
                        )

                        bindProgressItem(itemBinding, item, index == progress.lastIndex)
                        binding.containerProgress.addView(itemBinding.root)

                        // Set current progress index if item is in progress
                        if (item.state == ProgressState.IN_PROGRESS) currentProgressIndex = index
                    }
                    // Sync initial visibility and record that these details were seen
                    updateVisibility()
                    // This runs on every Show emission, so the same progress can be tracked more
                    // than once.
                    viewModel.trackProgressShown(state.riderProgress)
                }

                LanraVelState.Idle -> {
                    // Only the root is hidden. The old items and currentProgressIndex remain until
                    // the next Show.
                    binding.root.visibility = View.GONE
                }
            }
        }
    }

    companion object
}
