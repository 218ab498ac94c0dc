/*
 * Bottom sheet dialog that lists how-it-works entries in a RecyclerView, each row separated by a
 * divider. It reads them from the activity-scoped HowItWorksViewModel that the swimlane fragment
 * loads. Data flows from the model's howItWorks LiveData into HowItWorksAdapter through
 * submitList. The companion supplies the instance and the tag that callers pass to show().
 */
package com.velrerex.ixsavia.feature.rewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.di10.ComponentProvider
import app.howitworks.DividerItemDecoration
import app.howitworks.HowItWorksAdapter
import app.howitworks.HowItWorksViewModel
import app.ui.binding2.HowItWorksBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.ixsavia.R

class HowItWorksFragment : BottomSheetDialogFragment() {

    companion object {

        private val TAG = HowItWorksFragment::class.java.simpleName

        fun newInstance(): HowItWorksFragment {
            return HowItWorksFragment()
        }

        fun getTag(): String {
            return TAG
        }
    }

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: HowItWorksBinding;

    /**
     * Created lazily once per fragment instance, so it outlives view recreation and keeps its
     * current list.
     */
    private val adapter by lazy { HowItWorksAdapter() }

    private val viewModel by activityViewModels<HowItWorksViewModel> {
        ActivityViewModelFactory()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        binding = HowItWorksBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            rvHowItWorks.setHasFixedSize(true)
            rvHowItWorks.adapter = adapter
            rvHowItWorks.addItemDecoration(DividerItemDecoration(requireContext()))
            ivClose.setOnClickListener { dismiss() }
        }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed.
        // LiveData redelivers its latest value, so entries loaded earlier by the swimlane appear
        // as soon as the sheet opens.
        viewModel.howItWorks.observe(viewLifecycleOwner) {
            adapter.submitList(it)
        }

    }

    /**
     * Supplies the dialog style used when the sheet's dialog is built.
     */
    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Like the swimlane factory, this returns the component's HowItWorksViewModel whatever class
     * is requested, so both fragments share one activity-scoped model.
     */
    class ActivityViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val component = ComponentProvider.getComponent()
            @Suppress("UNCHECKED_CAST")
            return component.howItWorksViewModel() as T
        }
    }
}
