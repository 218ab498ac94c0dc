/*
 * Shows a list of how-it-works entries in a bottom sheet with rounded corners. Callers build it
 * with newInstance, which copies the items into the fragment arguments. The arguments survive when
 * the fragment is recreated. Once the view exists, onViewCreated reads the items back and hands
 * them to a lazily created adapter. The close button dismisses the sheet.
 */
package com.velrerex.android.rewards.howitworks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.velrerex.android.rewards.R
import com.velrerex.android.rewards.databinding.HowItWorksFragmentBinding
import app.ui.howitworks.HowItWorksAdapter
import app.ui.howitworks.HowItWorksDividerDecoration
import app.ui.howitworks.HowItWorksItem

class HowItWorksFragment : BottomSheetDialogFragment() {

    private lateinit var binding: HowItWorksFragmentBinding
    /**
     * The adapter is created on first use, inside onViewCreated, and is kept for the life of the
     * fragment.
     */
    private val adapter: HowItWorksAdapter by lazy { HowItWorksAdapter() }

    override fun getTheme(): Int {
        return R.style.RoundedCornersDialogTheme
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is replaced each time the view is created, so it always points at the
        // current view.
        binding = HowItWorksFragmentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = adapter
        // Each call to onViewCreated sets the adapter and adds one divider decoration to the newly
        // inflated RecyclerView.
        binding.recyclerView.addItemDecoration(HowItWorksDividerDecoration(requireContext()))

        binding.closeButton.setOnClickListener { dismiss() }

        // With no arguments or no stored list, the adapter is never given a list.
        arguments?.getParcelableArrayList<HowItWorksItem>(ARG_ITEMS)?.let {
            adapter.submitList(it)
        }
    }

    companion object {
        val TAG: String = HowItWorksFragment::class.java.simpleName
        fun getTag(): String = TAG
        private const val ARG_ITEMS = "items"

        @JvmStatic
        fun newInstance(items: List<HowItWorksItem>): HowItWorksFragment =
            HowItWorksFragment().apply {
                val args = Bundle()
                // The items are copied into an ArrayList because putParcelableArrayList accepts
                // only that type.
                args.putParcelableArrayList(ARG_ITEMS, ArrayList(items))
                arguments = args
            }
    }
}
