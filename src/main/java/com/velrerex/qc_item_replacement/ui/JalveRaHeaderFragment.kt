/*
 * Shows the header of the replacement flow: title, subtitle, heading, page counter, expiry timer
 * and vendor logo. It shares JalveRaViewModel with its host activity through the activity's
 * ViewModelStore, built by ActivityViewModelFactory from the viewModelFactory injected in
 * onAttach. Nothing is drawn until the view model's state reaches ReviewState.Done. Then renderUi
 * reads the "pageIndex" and "pageType" arguments, picks the texts for that flow, and keeps the
 * timer labels updated from timerStateLiveData.
 */
package com.velrerex.qc_item_replacement.ui

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.velrerex.qc_item_replacement.R
import com.velrerex.qc_item_replacement.databinding.JalveRaHeaderBinding
import app.ui.helpers.fragmentLazy
import app.jalvera.jalveRaInjector
import javax.inject.Inject
import app.qualarel.ReplacementFlow

class JalveRaHeaderFragment : Fragment(R.layout.item_replacement_header) {

    /**
     * Set in onAttach and read by ActivityViewModelFactory on first access to viewModel, so
     * viewModel must not be touched before onAttach.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by fragmentLazy { JalveRaHeaderBinding.bind(requireView()) }

    /**
     * Stored in the activity's ViewModelStore, so every fragment in the same activity that uses
     * this scope gets one shared instance.
     */
    private val viewModel: JalveRaViewModel by createViewModelLazy(
        JalveRaViewModel::class,
        storeProducer = {requireActivity().viewModelStore},
        factoryProducer = {ActivityViewModelFactory(this)}
    )

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step can create the view model.
        context.jalveRaInjector().injectHeaderFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.backButton.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        // Only the Done state triggers rendering; other states leave the layout's default contents
        // in place.
        viewModel.viewStateLiveData.observe(viewLifecycleOwner) { state ->
            if (state == ReviewState.Done) {
                renderUi()
            }
        }
    }

    private fun renderUi() {
        // A missing arguments bundle gives 1; a bundle without the key gives Bundle's default 0.
        // With pageIndex 2 and totalPages 5, the counter reads "2/5".
        val pageIndex = arguments?.getInt("pageIndex") ?: 1
        val pageType = arguments?.getSerializable("pageType") as ReplacementFlow
        val pageUiState = viewModel.getPageUiState(pageIndex)
        // Any other flow value leaves the three labels as they are, but still gets the timing,
        // logo and timer set below.
        when(pageType) {
            ReplacementFlow.ITEM_REPLACEMENT -> {
                binding.pageIndex.isVisible = true
                binding.pageIndex.text = "$pageIndex/${pageUiState.totalPages}"
                binding.titleLabel.text = pageUiState.meta?.home?.title
                binding.subtitleLabel.text = pageUiState.meta?.home?.subtitle
                binding.headingLabel.text = pageUiState.meta?.home?.heading
            }
            ReplacementFlow.REVIEW_REPLACEMENT -> {
                binding.pageIndex.isVisible = false
                binding.titleLabel.text = pageUiState.meta?.summary?.title
                binding.subtitleLabel.text = pageUiState.meta?.summary?.subtitle
                binding.headingLabel.text = pageUiState.meta?.summary?.heading
                // Swap the summary texts when the case time has expired
                viewModel.timer.timerStateLiveData.observe(viewLifecycleOwner) {
                    // On each timer emission the view model is handed both lambdas; whichever one
                    // runs overwrites the summary texts set just above.
                    viewModel.handleCaseTimeExpired(
                        caseTimeExpiredSelectedReplacements = {
                            binding.titleLabel.text = pageUiState.meta?.timeExpiredSelectedSummary?.title
                            binding.subtitleLabel.text = pageUiState.meta?.timeExpiredSelectedSummary?.subtitle
                            binding.headingLabel.text = pageUiState.meta?.timeExpiredSelectedSummary?.heading
                        },
                        caseTimeExpiredNotSelectedReplacements = {
                            binding.titleLabel.text = pageUiState.meta?.timeExpiredNotSelectedSummary?.title
                            binding.subtitleLabel.text = pageUiState.meta?.timeExpiredNotSelectedSummary?.subtitle
                            binding.headingLabel.text = pageUiState.meta?.timeExpiredNotSelectedSummary?.heading
                        }
                    )
                }
            }
            else -> {}
        }
        binding.timingTitleLabel.text = pageUiState.meta?.timing?.title
        // Shows the raw expiresAt value until the first timer emission replaces it with
        // timeRemaining.
        binding.timerLabel.text = pageUiState.attributes?.expiresAt.toString()

        // Glide loads the logo for this context and shows the placeholder drawable while the
        // request is pending.
        val imageLoader = Glide.with(binding.root.context)
        imageLoader
            .load(pageUiState.attributes?.vendorLogoUrl)
            .placeholder(R.drawable.ic_hs_square_pholder)
            .into(binding.vendorLogo)

        // Keeps the timer label current, and shows the warning text only while displayWarning is
        // true.
        viewModel.timer.timerStateLiveData.observe(viewLifecycleOwner) {
            binding.timerLabel.text = it.timeRemaining
            binding.timerWarningLabel.isVisible = it.displayWarning
            binding.timerWarningLabel.text = pageUiState.meta?.timing?.warning
        }
    }
}
