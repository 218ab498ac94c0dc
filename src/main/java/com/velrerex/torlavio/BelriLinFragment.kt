/*
 * Shows a widget with a title and the currently selected option, visible only while the view
 * model's state is Eligible and hidden otherwise. When the view is created it asks the view model
 * to load options for the branch id taken from the arguments, then follows its state. Tapping the
 * widget opens TorlaVioOptionsBottomSheet with the current state. The sheet reports the chosen
 * option back through onOptionSelected, which updates the view model and the label. Injection in
 * onAttach must come before the view model is first read.
 */
package com.velrerex.torlavio

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.hs_core.extensions.setParentContainerVisible
import com.velrerex.torlavio.databinding.FragmentBelriLinBinding
import injection.BranchesClickListener
import app.ui.helpers.fragmentLazy
import javax.inject.Inject
import torlavio.TorlaVioOption
import torlavio.TorlaVioOptionListener

class BelriLinFragment : Fragment(R.layout.fragment_food_order_modification),
    TorlaVioOptionListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by fragmentLazy { FragmentBelriLinBinding.bind(requireView()) }
    /**
     * Null when the fragment has no arguments or newInstance received null; it is passed to
     * loadOptions unchanged.
     */
    private val branchId by lazy { arguments?.getString(ARG_BRANCH_ID_KEY) }

    // Delegates creation to the injected factory so the view model is scoped to this fragment.
    private val viewModel: BelriLinViewModel by viewModels {
        object : ViewModelProvider.Factory {
            /**
             * modelClass is ignored and the factory always builds BelriLinViewModel;
             * the unchecked cast holds only because this delegate requests that type.
             */
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) =
                viewModelFactory.create(BelriLinViewModel::class.java) as T
        }
    }

    companion object {
        private const val ARG_BRANCH_ID_KEY = "ARG_BRANCH_ID_KEY"
        const val TAG = "BelriLinFragment"

        fun newInstance(branchId: String?) =
            BelriLinFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_BRANCH_ID_KEY, branchId)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills viewModelFactory, which the viewModels factory reads on first access in
        // onViewCreated; without this the lateinit property throws.
        BranchesClickListener.component(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, for example after returning from the back stack; the
        // observer is bound to viewLifecycleOwner, so it is removed with the view.
        viewModel.loadOptions(branchId)
        viewModel.state.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ViewState.Eligible -> eligible(it)
                // Error and Loading are treated alike: the parent container is hidden until an
                // Eligible state arrives.
                ViewState.Error -> setParentContainerVisible(false)
                ViewState.Loading -> setParentContainerVisible(false)
            }
        })
    }

    private fun eligible(state: ViewState.Eligible) {
        setParentContainerVisible(true)
        binding.widgetTitleView.setText(state.widgetTitle)
        binding.selectedOptionView.setText(state.getSelectedOptionLabel())

        // Each Eligible state replaces this listener, so the sheet receives the most recent state,
        // and its preselection follows that state's selectedOptionKey.
        binding.root.setOnClickListener {
            viewModel.trackDismiss()
            TorlaVioOptionsBottomSheet.show(childFragmentManager, state)
        }
    }

    /**
     * Reached from the bottom sheet, which is shown on childFragmentManager and so has this
     * fragment as its parent; the label is set directly instead of waiting for a new state.
     */
    override fun onOptionSelected(option: TorlaVioOption) {
        viewModel.onOptionSelected(option)
        binding.selectedOptionView.setText(option.text)
    }
}
