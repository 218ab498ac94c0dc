/*
 * Bottom-sheet dialog that runs a two-step rating flow for one order. It loads feedback data
 * through FeedbackViewModel, binds both steps to shared rating callbacks, and moves from the first
 * step to the second when a rating is submitted. Every dismissal goes through a submitFeedback
 * callback, so feedback is sent before the sheet closes. Results reach a Listener found on the
 * parent fragment or activity. onViewCreated sets up state in a fixed order that the later steps
 * rely on.
 */
package com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.Fade
import androidx.transition.Transition
import androidx.transition.TransitionManager
import app.databinding.RateBinding
import app.extensions.observeNonNull
import app.factory4.NetworkComponentProvider
import app.feedback.ui.OnStarClickListener
import app.feedback.ui.RatingButtonsCallbacks
import app.feedback.ui.RatingButtonsHolder
import feedback.UiServiceFeedbackV3
import resource.Resource
import app.ui.helpers.setVisibleOrGone
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.net.ServiceFeedbackV3
import injection.FragmentInjector
import javax.inject.Inject

class FeedbackBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Host callbacks: onRatingSubmitted fires after a changed rating is sent, and
     * onFeedbackDismissed fires only from the close image and thank-you view clicks.
     */
    interface Listener {
        fun onRatingSubmitted(
            orderId: String,
            hasLowRating: Boolean,
        )

        fun onFeedbackDismissed(orderId: String)
    }

    /**
     * Must be injected before viewModel is first read, since the factory below uses it.
     */
    @Inject
    internal lateinit var viewModelFactory: FeedbackViewModel.Factory

    private lateinit var binding: RateBinding
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var starViewCallback: OnStarClickListener
    private lateinit var ratingButtonsCallbacks: RatingButtonsCallbacks
    private lateinit var dismissDialogCallback: View.OnClickListener

    /**
     * Builds the view model with the network component's hsApi; the fragment must be attached,
     * because application is force-unwrapped.
     */
    private val viewModel: FeedbackViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val application = activity?.application!!
                val networkComponent = (application as NetworkComponentProvider).networkComponent()

                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.createFeedbackViewModel(networkComponent.hsApi()) as T
            }
        }
    }
    /**
     * Resolved once on first use, preferring the parent fragment; if neither host implements
     * Listener it is null and notifications are skipped.
     */
    private val listener by lazy {
        parentFragment as? Listener
            ?: (activity as? Listener)
    }

    /**
     * Sets both the dialog's behavior and the one on binding.container to expanded and
     * non-hideable, so the sheet cannot be dragged away; binding and dialog must already exist.
     */
    private fun bottomSheetInIt() {
        bottomSheetBehavior = BottomSheetBehavior.from(binding.container)
        @Suppress("UNCHECKED_CAST")
        ((dialog as BottomSheetDialog).behavior as BottomSheetBehavior<View>).apply {
            dialogBehaviorState(this)
        }
        bottomSheetBehavior.apply {
            dialogBehaviorState(this)
        }
    }

    /**
     * Must run before renderBottomSheet, which reads these lateinit callbacks.
     */
    private fun callbacksInIt() {
        starViewCallback = object : OnStarClickListener {
            override fun onStarClicked() {
                val transition: Transition = AutoTransition().apply { duration = 300 }
                TransitionManager.beginDelayedTransition(binding.container, transition)
                ratingButtonsBehaviour()
            }
        }
        ratingButtonsCallbacks = object : RatingButtonsCallbacks {
            override fun onRatingSubmitted(ratingStepId: String, rating: Int) {
                // First-step submit: swap to the second step, then store the rating.
                showRiderStep(true)
                viewModel.setRating(ratingStepId, rating)
            }

            // Clearing resets all ratings and returns to the first step.
            override fun onRatingCleared() {
                viewModel.clearRatings()
                showRiderStep(false)
            }

            override fun onRatingChanged(ratingStepId: String, rating: Int) {
                // Content is hidden at once while feedback is sent; the dialog itself closes only
                // in the submit callback.
                binding.container.setVisibleOrGone(false)
                viewModel.setRating(ratingStepId, rating)
                viewModel.submitFeedback {
                    dismissAllowingStateLoss()
                    listener?.onRatingSubmitted(viewModel.orderId, viewModel.hasLowRating())
                }
            }
        }
        // Shared by the close image and thank-you view: notifies the host, then submits and
        // closes.
        dismissDialogCallback = View.OnClickListener {
            listener?.onFeedbackDismissed(viewModel.orderId)
            closeDialog()
        }
    }

    private fun dialogBehaviorState(bottomSheetBehavior: BottomSheetBehavior<View>) {
        bottomSheetBehavior.isHideable = false
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun observeHomeLiveData() {
        // Success with data renders the steps; Success with null data and every other state close
        // the dialog, which still submits feedback.
        viewModel.feedbackResult.observeNonNull(viewLifecycleOwner) { lce ->
            when (lce) {
                is Resource.Success -> {
                    val data = lce.data
                    if (data == null) {
                        closeDialog()
                    } else {
                        viewModel.trackDismissal()
                        renderBottomSheet(data)
                    }
                }
                else -> closeDialog()
            }
        }
    }

    private fun ratingButtonsBehaviour() {
        // A star tap shows the continue control while the first step is visible, otherwise the
        // feedback control on the second step.
        if (binding.firstStep.isVisible) {
            binding.firstStep.setContinueVisible(true)
        } else {
            binding.secondStep.setFeedbackVisible(true)
        }
    }

    private fun renderBottomSheet(q: Pair<UiServiceFeedbackV3, UiServiceFeedbackV3>) {

        // One holder is shared by both steps, so both report through the same callbacks;
        // Pair.first feeds the first step and Pair.second the second.
        val holder = RatingButtonsHolder(starViewCallback, ratingButtonsCallbacks)
        binding.firstStep.bind(holder, q.first)
        binding.secondStep.bind(holder, q.second)
        binding.imageView.setOnClickListener(dismissDialogCallback)
        binding.thankYouView.setOnClickListener(dismissDialogCallback)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = RateBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection comes first because the viewModel factory uses viewModelFactory.
        FragmentInjector.inject(this)
        setBottomSheetDialogRoundedEdge()
        // Callbacks are created before loading, so rendering finds them set.
        callbacksInIt()
        bottomSheetInIt()
        // Bundle.getInt returns 0 for a missing key, so a fragment from newInstanceWithFeedback
        // passes 0 here, while one from newInstanceWithOrderId passes a null feedback.
        viewModel.loadFeedback(
            arguments?.getInt(ARG_ORDER_ID),
            arguments?.getSerializable(ARG_SERVICE_FEEDBACK) as? ServiceFeedbackV3
        )
        observeHomeLiveData()
    }

    /**
     * Makes the parent of this fragment's view transparent, so only the layout's own background
     * shows; the cast fails if the view has no parent.
     */
    private fun setBottomSheetDialogRoundedEdge() {
        (view?.parent as View).apply {
            backgroundTintMode = PorterDuff.Mode.CLEAR
            backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    private fun showRiderStep(show: Boolean) {
        // Fades over 150 ms; true shows the second step and hides the first, false does the
        // reverse.
        val packageTransition: Transition = Fade().apply { duration = 150 }
        TransitionManager.beginDelayedTransition(binding.container, packageTransition)
        binding.firstStep.setVisibleOrGone(!show)
        binding.secondStep.setVisibleOrGone(show)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        // Turns off default cancellation; the key listener below handles back instead.
        isCancelable = false
        // Every key event is consumed by returning true; only back on ACTION_UP closes, so one
        // press triggers closeDialog once rather than on both down and up.
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                closeDialog()
            }
            return@setOnKeyListener true
        }
    }

    private fun closeDialog() {
        // The dialog stays open until the submit callback runs.
        viewModel.submitFeedback {
            dismissAllowingStateLoss()
        }
    }

    companion object {
        private const val ARG_ORDER_ID = "order_id"
        private const val ARG_SERVICE_FEEDBACK = "service_feedback"
        private fun createWithArguments(arguments: Bundle) =
            FeedbackBottomSheetFragment()
                .apply {
                    this.arguments = arguments
                }

        fun newInstanceWithOrderId(orderId: Int): FeedbackBottomSheetFragment {
            val args = Bundle()
            args.putInt(ARG_ORDER_ID, orderId)
            return createWithArguments(args)
        }

        fun newInstanceWithFeedback(serviceFeedBack: ServiceFeedbackV3): FeedbackBottomSheetFragment {
            val args = Bundle()
            args.putSerializable(ARG_SERVICE_FEEDBACK, serviceFeedBack)
            return createWithArguments(args)
        }
    }
}
