/*
 * Shows either a top-performing rider message or a dedicated-rider notice, based on the
 * TopRiderState published by a RiderComponentViewModel that is shared with the host activity.
 * onAttach injects viewModelFactory. The view model is created lazily through
 * TopRiderViewModelFactory, which delegates to that factory, so it can only be reached after
 * injection. onViewCreated hides the fragment and starts observing. Each state then picks one
 * layout and shows the fragment. Hosts pass order data through updateUi.
 */
package com.velrerex.topperformingrider

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.rider.RiderComponentViewModel
import com.velrerex.rider.TopRiderState
import app.rider.TopPerformingRiderFragmentParams
import riderbinding.FragmentTopPerformingRiderBinding
import app.ui.helpers.fragmentLazy
import com.velrerex.hs_core.extensions.setFragmentVisibility
import com.velrerex.rider.R
import rider.di.getRiderInjector
import javax.inject.Inject
import app.factory4.ViewModelFactory
class TopPerformingRiderFragment : Fragment(R.layout.fragment_top_performing_rider) {

    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * Bound from requireView, so reading it is only valid while the fragment's view exists.
     */
    private val viewBinding: FragmentTopPerformingRiderBinding by fragmentLazy(initializer = { FragmentTopPerformingRiderBinding.bind(requireView()) })

    /**
     * Scoping to the activity's store gives every fragment of that activity the same view model
     * instance.
     */
    private val viewModel: RiderComponentViewModel by createViewModelLazy(
        RiderComponentViewModel::class,
        ActivityViewModelStoreProvider(this),
        factoryProducer = { TopRiderViewModelFactory(this) })

    class TopRiderViewModelFactory(private val fragment: TopPerformingRiderFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Always builds RiderComponentViewModel, whatever modelClass asks for; the lazy above
            // only requests that class.
            return fragment.viewModelFactory.create(RiderComponentViewModel::class.java) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first read, because the factory reads the injected
        // viewModelFactory.
        context.getRiderInjector().injectTopPerformingRiderFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called with false here and with true once a state has been rendered in onStateChanged.
        this.setFragmentVisibility(false)
        observeData()
    }

    private fun onStateChanged(state: TopRiderState) {
        if (state == TopRiderState.EmptyTopRider) {
            with(viewBinding) {
                topRiderLayout.visibility = View.GONE
                dedicatedRiderLayout.visibility = View.VISIBLE
                dedicatedRiderDescription.text = requireContext().getString(R.string.dedicated_delivery_rider)
            }
            this.setFragmentVisibility(true)
        } else {
            (state as? TopRiderState.TopPerformingRider)?.let { topRiderState ->
                with(viewBinding) {
                    topRiderLayout.visibility = View.VISIBLE
                    dedicatedRiderLayout.visibility = View.GONE
                    topRiderTitle.text = requireContext().getString(R.string.top_performing_rider)
                    topRiderDescription.text = topRiderState.topRiderMessage
                }
                this.setFragmentVisibility(true)
            }
        }
    }

    private fun observeData() {
        // Tying the observer to viewLifecycleOwner stops updates after the view is destroyed, when
        // viewBinding could no longer be bound.
        viewModel.topRider.observe(viewLifecycleOwner, Observer {
            this@TopPerformingRiderFragment.onStateChanged(it)
        })
    }

    fun updateUi(params: TopPerformingRiderFragmentParams) {
        // Reaches viewModel, so it must be called only after onAttach while the fragment is
        // attached to an activity.
        viewModel.onOrderUpdated(params)
    }

}
