/*
 * Shows a swimlane of discount items that RalviRenViewModel loads from the RalviRenParams passed
 * through newInstance. Dependencies are injected in onAttach, loading starts in onCreate, and
 * onViewCreated sets up the swimlane view and pushes each LiveData emission into it. Tapping an
 * item records it through the view model and opens RalviRenDetailsBottomSheet on the parent
 * fragment manager.
 */
package com.velrerex.menu_discount_swimlane

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.menu_discount_swimlane.bottom_sheet.RalviRenDetailsBottomSheet
import com.velrerex.voucher_swimlane.R
import swimlane2.ralviRenSwimlaneComponent
import app.ralviren.RalviRenParams
import app.ralviren.RalviRenUiModel
import app.ui.helpers.fragmentLazy
import javax.inject.Inject
import listeners.BranchesClickListener
import ralviren.RalviRenViewModel
import app.prefs.LanguagePreference
import voucher.swimlane.binding.DiscountSwimlaneBinding
import app.helpers.AppUtils

class RalviRenSwimlaneFragment : Fragment(R.layout.layout_menu_discount_swimlane_fragment) {

    @Inject
    lateinit var preferenceInterface: LanguagePreference

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * The delegate is lazy, so the factory lambda and the injected viewModelFactory it reads are
     * first needed in onCreate.
     */
    private val viewModel: RalviRenViewModel by viewModels { ViewModelFactoryImpl(this) }

    /**
     * requireView means binding can only be read while a view exists, from onViewCreated on.
     */
    private val binding: DiscountSwimlaneBinding by fragmentLazy { DiscountSwimlaneBinding.bind(requireView()) }

    // The typed getParcelable overload is only used on newer platform versions.
    private val params by lazy {
        if (AppUtils.isTiramisuOrLater())
            requireArguments().getParcelable(KEY_ARGUMENTS_PARAMS, RalviRenParams::class.java)
        else requireArguments().getParcelable<RalviRenParams>(KEY_ARGUMENTS_PARAMS)
    }

    private val onItemClickedListener = object : BranchesClickListener {
        override fun onItemClicked(item: RalviRenUiModel) {
            viewModel.trackDiscountClicked(item)
            RalviRenDetailsBottomSheet.show(item, parentFragmentManager)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run before onCreate, because the first read of viewModel there goes
        // through ViewModelFactoryImpl to viewModelFactory.
        requireContext().ralviRenSwimlaneComponent().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. requireArguments throws when the fragment has no
        // arguments bundle, while a bundle without the params key gives null and nothing is
        // loaded.
        params?.let(viewModel::loadDiscounts)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swimlaneView.apply {
            // Passes whether the language preference is Arabic into the decoration setup.
            setRecyclerDecoration(preferenceInterface.isArabic())
            setOnItemClickListener(onItemClickedListener)
        }
        // Observing with viewLifecycleOwner stops updates when the view is destroyed even though
        // the fragment stays alive.
        viewModel.getDiscountsLiveData().observe(viewLifecycleOwner) {
            binding.swimlaneView.submitData(it)
        }
    }

    /**
     * modelClass is ignored and a RalviRenViewModel is always built. The cast only holds when
     * that class is the one requested, as the viewModels delegate above does.
     */
    class ViewModelFactoryImpl(private val fragment: RalviRenSwimlaneFragment) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            fragment.viewModelFactory.create(RalviRenViewModel::class.java) as T
    }

    companion object {
        private const val KEY_ARGUMENTS_PARAMS = "menu-discount-swimlane-params"
        /**
         * Params go into the arguments bundle under KEY_ARGUMENTS_PARAMS, where the lazy params
         * property reads them back.
         */
        fun newInstance(params: RalviRenParams) =
            RalviRenSwimlaneFragment().apply {
                arguments = bundleOf(
                    KEY_ARGUMENTS_PARAMS to params
                )
            }
    }

}
