/*
 * Fragment that shows a subscription benefit, either taken directly from its arguments or, when
 * none was passed, loaded through DataViewModel and observed as Empty, Error or Success results.
 * Dependencies are injected in onAttach, before onViewCreated first touches the lazily created
 * view model, so the injected factory is ready by then. The arguments bundle comes from
 * newInstance, and requireArguments throws if the fragment was created without one.
 */
package com.velrerex.subscription.benefits

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.helpers.AppUtils
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.subscription.R
import com.velrerex.subscription.benefits.SubscriptionBenefitView.BenefitViewData
import javax.inject.Inject
import subscription.binding.BenefitViewBinding
import subscription.inject.subscriptionComponent
import subscription.ui.toBenefitItem
import subscription.model.Result
import app.viewmodel2.DataViewModel
import app.ui.helpers.fragmentLazy
import app.factory4.ViewModelFactory

class SubscriptionBenefitFragment :
    Fragment(R.layout.fragment_subscription_benefit) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Bound lazily from requireView, so it must only be read while the view exists.
     */
    private val binding by fragmentLazy { BenefitViewBinding.bind(requireView()) }
    private val viewModel by viewModels<DataViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Ignores the requested modelClass and always asks the injected factory for
                // DataViewModel.
                return viewModelFactory.create(DataViewModel::class.java) as T
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModelFactory is set before any later
        // lifecycle step can reach the view model.
        requireContext().subscriptionComponent
            .injectBenefitFragment(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
        // Registered after initialize; LiveData hands a new observer its latest value, so a result
        // set during loadData is still delivered.
        observePromoCodeLiveData()
    }

    private fun initialize() {
        // On Tiramisu and later the class-checked getParcelable overload is used, and older
        // versions use the untyped one; a missing benefit starts loadData and returns without
        // binding.
        val benefitViewData: BenefitViewData =
            if (AppUtils.isTiramisuOrLater()) {
                requireArguments().getParcelable(
                    ARGUMENT_BENEFIT,
                    BenefitViewData::class.java
                )
            } else {
                requireArguments().getParcelable<BenefitViewData>(
                    ARGUMENT_BENEFIT
                )
            } ?: return viewModel.loadData()

        showBenefitView(benefitViewData)
    }

    private fun observePromoCodeLiveData() = with(viewModel) {
        resultLiveData.observe(this@SubscriptionBenefitFragment.viewLifecycleOwner) {
            when (it) {
                is Result.Empty -> binding.shimmerFrame.startShimmer()
                is Result.Error -> {
                    // On error, setParentContainerVisible(false) is called and the shimmer stops.
                    setParentContainerVisible(false)
                    binding.shimmerFrame.hideShimmer()
                }

                is Result.Success -> {
                    binding.shimmerFrame.hideShimmer()

                    // A success carrying null data stops the shimmer but binds nothing.
                    val data = it.data ?: return@observe

                    val benefitViewData = data.toBenefitItem()
                    showBenefitView(benefitViewData)
                }
            }
        }
    }

    private fun showBenefitView(benefitViewData: BenefitViewData) {
        // The title flag defaults to true when absent, and the same flag applies on both the
        // argument path and the loaded path.
        binding.benefitView.setTitleVisibility(
            requireArguments()
                .getBoolean(ARGUMENT_BENEFIT_TITLE, true)
        )

        // Stopping the shimmer here also covers the argument path, which never goes through the
        // Success branch.
        binding.shimmerFrame.hideShimmer()
        binding.benefitView.bind(benefitViewData)
    }

    companion object {
        private const val ARGUMENT_BENEFIT = "argumentBenefitData"
        private const val ARGUMENT_BENEFIT_TITLE = "argumentBenefitTitle"
        fun newInstance(
            benefitViewData: BenefitViewData,
            shouldShowTitle: Boolean = true
        ) =
            SubscriptionBenefitFragment()
                .apply {
                    // Keeping both values in arguments lets them survive fragment recreation, and
                    // initialize and showBenefitView read them back.
                    arguments = Bundle().apply {
                        putParcelable(ARGUMENT_BENEFIT, benefitViewData)
                        putBoolean(ARGUMENT_BENEFIT_TITLE, shouldShowTitle)
                    }
                }

        /**
         * JvmStatic lets Java callers use this as a static method, which requires the title flag
         * explicitly because Java sees no default.
         */
        @JvmStatic
        fun createFragment(benefitViewData: BenefitViewData, shouldShowTitle: Boolean) =
            newInstance(benefitViewData, shouldShowTitle)
    }
}
