/*
 * Shows the item-replacement review screen and submits the replacements through a view model
 * shared across the activity. Setup registers three observers. The summary observer draws the list
 * and submit button. The submit-result observer shows the success sheet or hands the error to the
 * view model. The timer observer submits automatically once time runs out. Each submission shows
 * the progress bar, and either result hides it. After a success, back press and the sheet's done
 * button both finish the activity.
 */
package com.velrerex.qc_item_replacement.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.velrerex.qc_item_replacement.R
import com.velrerex.qc_item_replacement.databinding.ReviewReplacementFragmentBinding
import resource.Resource
import app.ui.util.ImageLoader
import app.jalvera.jalveRaInjector
import javax.inject.Inject
import replacements.OrderStatus
import checkout.replacement.JalveRaInfo
import replacement.ReplacementData
import app.qualarel.ReplacementAdapter
import app.qualarel.ReplacementFlow
import app.ui.helpers.fragmentLazy
import app.ui.helpers.showErrorPopup

class ReviewReplacementFragment : Fragment(R.layout.review_replacement_fragment) {
    /**
     * Binds to requireView(), so it must not be read before the view exists.
     */
    private val binding by fragmentLazy { ReviewReplacementFragmentBinding.bind(requireView()) }

    // Activity-scoped view model, created through the injected factory
    private val viewModel: JalveRaViewModel by createViewModelLazy(
        JalveRaViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * The factory ignores modelClass and always builds JalveRaViewModel, so
                 * the cast holds only for that class.
                 */
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    viewModelFactory.create(JalveRaViewModel::class.java) as T
            }
        }
    )
    /**
     * Set in initSuccessBottomSheet. LiveData observers fire only once the view lifecycle starts,
     * which is after renderUi returns, so showSuccessBottomSheet sees this already initialised.
     */
    private lateinit var successBottomSheetBehavior: BottomSheetBehavior<ConstraintLayout>

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onAttach(context: Context) {
        // Injection runs first so viewModelFactory is set before the lazy viewModel first uses it.
        context.jalveRaInjector().injectReviewFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renderUi()
    }

    private fun initSuccessBottomSheet() {
        successBottomSheetBehavior = BottomSheetBehavior.from(binding.successBottomSheet)
        // The sheet stays hidden until a submission succeeds.
        successBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        successBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Any drag snaps the sheet back to expanded, so the user cannot swipe it away and
                // must use the done button.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) successBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // The overlay fades with the sheet's slide offset.
                binding.overlay.alpha = slideOffset
            }
        })
        binding.overlay.alpha = 0f
        binding.successBottomSheetContent.doneButton.setOnClickListener {
            viewModel.trackClose()
            activity?.finish()
        }
    }

    private fun onBackPress() {
        // The callback is tied to the view lifecycle. Each call adds another callback that
        // finishes the activity, and back is only intercepted after one of these calls.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        })
    }

    private fun renderBottomLayout(meta: JalveRaInfo.Meta?) {
        val submit = meta?.cta?.submit
        // Text is null when meta or its cta is missing.
        binding.submitButton.text = submit
        binding.submitButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.IconsActiveDefault))
        binding.submitButton.setOnClickListener {
            submitReplacements()
            // Tracked as a manual submit, as opposed to the timer-driven one.
            viewModel.trackToggle(isAutoSubmit = false)
        }
    }

    private fun renderHeaderFragment() {
        // The header is told it is on page index 1 of the REVIEW_REPLACEMENT flow.
        val headerFragment = JalveRaHeaderFragment().apply {
            arguments = bundleOf(
                Pair("pageIndex", 1),
                Pair("pageType", ReplacementFlow.REVIEW_REPLACEMENT)
            )
        }

        childFragmentManager
            .beginTransaction()
            .replace(R.id.headerLayout, headerFragment)
            .commit()
    }

    private fun renderUi() {
        // Only exceptions thrown during setup are caught, not ones thrown later inside observer
        // callbacks.
        runCatching {
            renderHeaderFragment()
            viewModel.replacementSummaryLiveData.observe(viewLifecycleOwner) {
                // A null summary is ignored, leaving the previous list and button as they are.
                if (it == null) return@observe

                renderReviewReplacementsList(it.replacementData)
                renderBottomLayout(meta = it.meta)
            }

            viewModel.errorStateLiveData.observe(viewLifecycleOwner) {
                // Success and Error both hide the progress bar; any other state is ignored.
                when (it) {
                    is Resource.Success -> {
                        onBackPress()
                        binding.progressBar.isGone = true
                        showSuccessBottomSheet(it.data)
                    }
                    is Resource.Error -> {
                        binding.progressBar.isGone = true
                        // The view model decides whether to show the popup and whether to register
                        // the back handler.
                        viewModel.handleSubmitError(
                            { showErrorPopup(it.error.message ?: getString(R.string.general_error)) },
                            onBackPress = ::onBackPress
                        )
                    }
                    else -> return@observe
                }
            }

            viewModel.timer.timerStateLiveData.observe(viewLifecycleOwner) {
                // Auto-submits only when there is no result yet or the last result was an error.
                // For example, after a Success the finished timer does nothing.
                if (it.timerFinished && (viewModel.errorStateLiveData.value == null || viewModel.errorStateLiveData.value is Resource.Error)) {
                    submitReplacements()
                    viewModel.trackToggle(isAutoSubmit = true)
                }
            }

            initSuccessBottomSheet()
            viewModel.trackScreenView()
        }.onFailure {
            showErrorPopup(it.message ?: getString(R.string.general_error))
        }
    }

    private fun renderReviewReplacementsList(replacementData: List<ReplacementData>) {
        // Each summary emission builds a fresh adapter with the current currency and info.
        binding.replacementsList.adapter = ReplacementAdapter(
            currency = viewModel.getCurrency(),
            items = replacementData,
            meta = viewModel.getJalveRaInfo()
        )
    }

    private fun showSuccessBottomSheet(orderStatus: OrderStatus) {
        binding.overlay.isVisible = true
        val successBottomSheetContent = binding.successBottomSheetContent
        successBottomSheetContent.title.text = orderStatus.title
        successBottomSheetContent.subtitle.text = orderStatus.text
        successBottomSheetContent.doneButton.text = orderStatus.cta
        ImageLoader.getInstance().loadPlaceholder(
            successBottomSheetContent.root.context,
            orderStatus.vendorLogoUrl,
            successBottomSheetContent.image
        )
        // Expanding the sheet reveals the result after the overlay is shown.
        successBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    private fun submitReplacements() {
        // The bar stays visible until the submit-result observer receives Success or Error.
        binding.progressBar.isVisible = true
        viewModel.submitItemReplacements()
    }
}
