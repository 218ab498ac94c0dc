/*
 * Shows the support history of one order. The parameters live in the fragment arguments, and
 * render uses them to load the order into the help center view model and the history into
 * SupportHistoryViewModel. The state LiveData then fills the order number text and the list. Every
 * view model comes from the injected ViewModelFactory, so injection in onAttach must finish before
 * any of them, or the help center delegate, is first read.
 */
package com.velrerex.postorder.components.ordertracking.supporthistory

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import bindingdelegates.viewBinding
import com.velrerex.helpcenter.entrypoint.HelpCenterDelegate
import zv.HelpCenterViewModel
import com.velrerex.hs_core.extensions.setLoadingVisible
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.FragmentSupportHistoryBinding
import injection.SupportHistoryComponent
import ordernumber.OrderNumberCopier
import supportlist.OrderSource
import com.velrerex.rider.RiderComponentViewModel
import sdk.SdkVersion
import supportlist.SupportHistoryAdapter
import supportlist.SupportHistoryParams
import app.factory4.ViewModelFactory
import javax.inject.Inject

class SupportHistoryFragment : Fragment(R.layout.fragment_support_history) {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var helpCenterDelegateFactory: HelpCenterDelegate.Factory

    private val binding: FragmentSupportHistoryBinding by viewBinding {
        FragmentSupportHistoryBinding.bind(requireView())
    }

    private val viewModel: SupportHistoryViewModel by lazy {
        viewModelFactory.create(SupportHistoryViewModel::class.java)
    }

    /**
     * The view model is scoped to the hosting activity through ownerProducer, so it lives in the
     * activity's ViewModelStore. The factory ignores modelClass and always builds
     * RiderComponentViewModel.
     */
    private val riderComponentViewModel: RiderComponentViewModel by viewModels(
        ownerProducer = ::requireActivity,
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    viewModelFactory.create(RiderComponentViewModel::class.java) as T
            }
        }
    )

    /**
     * No ownerProducer is given, so this view model is scoped to the fragment itself, unlike the
     * rider view model.
     */
    private val helpCenterViewModel: HelpCenterViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>) =
                    viewModelFactory.create(HelpCenterViewModel::class.java) as T
            }
        }
    )

    /**
     * Method references are passed instead of the activity and child fragment manager, so those
     * are looked up only when the delegate calls them.
     */
    private val helpCenterDelegate: HelpCenterDelegate by lazy {
        helpCenterDelegateFactory.create(
            this::requireActivity,
            helpCenterViewModel,
            this::getChildFragmentManager
        )
    }

    companion object {
        @JvmStatic
        fun createFragment(params: SupportHistoryParams): SupportHistoryFragment {
            val fragment = SupportHistoryFragment()
            val bundle = Bundle()
            // Storing the params in the arguments lets the params getter read them back after the
            // fragment is recreated.
            bundle.putParcelable(PARAMS_KEY, params)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs here because every lazy view model property depends on viewModelFactory.
        SupportHistoryComponent.from(context).inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adapter = SupportHistoryAdapter()
        // A Loaded state sets the order number text and submits its items to the adapter; a null
        // state is ignored.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                SupportHistoryFragmentFactory.Idle -> {
                    setLoadingVisible(false)
                }
                is SupportHistoryFragmentFactory.Loaded -> {
                    setLoadingVisible(true)
                    binding.orderNumberText.text = state.orderNumber
                    adapter.submitList(state.items)
                }
                null -> {}
            }
        }

        binding.recyclerView.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(context)
        }

        binding.helpButton.setOnClickListener {
            // Without params the click does nothing. A FromRider source passes the current value
            // of the activity-scoped riderOrder.
            val params = params ?: return@setOnClickListener
            when (val source = params.source) {
                is OrderSource.FromRider -> helpCenterViewModel.selectOrder(riderComponentViewModel.riderOrder.value)
                is OrderSource.Explicit -> helpCenterViewModel.selectOrder(source.info)
                null -> helpCenterViewModel.selectOrder(null)
            }
        }
        // Tapping the text and tapping the copy button both run the same handler.
        binding.orderNumberText.setOnClickListener(::doCopyOrderNumber)
        binding.copyOrderNumberButton.setOnClickListener(::doCopyOrderNumber)

        helpCenterViewModel.events.observe(viewLifecycleOwner, helpCenterDelegate.observer)

        // Replays the stored params on every view creation, so a recreated view reloads both the
        // order and the history.
        params?.let {
            render(it)
        }
    }

    fun render(params: SupportHistoryParams) {
        // The params are stored before the loads start, so later clicks see them.
        this.params = params
        helpCenterViewModel.loadOrder(params.orderRef)
        viewModel.loadHistory(orderId = params.orderId)
    }

    private fun doCopyOrderNumber(@Suppress("UNUSED_PARAMETER") view: View) {
        // Copies orderId, and only when the host activity implements OrderNumberCopier; otherwise
        // the tap does nothing.
        val orderNumber = params?.orderId ?: return
        val parent = activity
        if (parent is OrderNumberCopier) {
            parent.copyOrderNumber(orderNumber)
        }
    }

    /**
     * The params are kept in the arguments bundle. The getter uses requireArguments, so it throws
     * when there are no arguments. The setter uses a safe call, so it silently does nothing in
     * that case.
     */
    private var params: SupportHistoryParams?
        get() = if (SdkVersion.isAtLeastTiramisu()) {
            requireArguments().getParcelable(PARAMS_KEY, SupportHistoryParams::class.java)
        } else {
            requireArguments().getParcelable(PARAMS_KEY)
        }
        set(value) = arguments?.putParcelable(PARAMS_KEY, value) ?: Unit
}

/**
 * The same key is used for writing in createFragment and the setter, and for reading in the
 * getter.
 */
private const val PARAMS_KEY = "PARAMS_KEY"
