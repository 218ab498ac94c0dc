/*
 * A fragment that hosts the help center screen and turns HelpCenterViewModel events into
 * navigation, loading indicators, a confirmation dialog, an error toast or a web viewer.
 * Dependencies are injected in onAttach. The view model is created lazily through
 * createViewModelLazy, with a store provider and a factory provider built from the nested helper
 * classes. The first access to the view model happens in onViewCreated, which also wires the
 * action button. Events are observed on the view lifecycle and dispatched in handleEvent. Button
 * clicks and dialog confirmations go back to the view model, and showUiModel lets callers push a
 * new HelpCenterUiModel.
 */
package com.velrerex.helpcenter.container

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import app.di9.helpCenterComponent
import com.velrerex.helpcenter.R
import com.velrerex.helpcenter.databinding.FragmentHelpcenterBinding
import cw.ConfirmationDialog
import bindingdelegates.viewBinding
import home.campaign.LoadingCallback
import home.campaign.WebViewerIntents
import orderdetails.OrderDetailsNavigator
import zv.HelpCenterUiModel
import zv.HelpCenterViewModel
import zv.HelpCenterViewModel.Event
import javax.inject.Inject

class HelpCenterContainerFragment : Fragment(R.layout.fragment_helpcenter) {

    /**
     * BindingProvider calls requireView, so the binding can only be used while the fragment's view
     * exists.
     */
    private val binding by viewBinding(BindingProvider())

    inner class BindingProvider : () -> FragmentHelpcenterBinding {
        override fun invoke(): FragmentHelpcenterBinding {
            return FragmentHelpcenterBinding.bind(requireView())
        }
    }

    /**
     * Returns exactly the fragment it was given; this fragment passes itself, so the view model
     * lives in its own ViewModelStore.
     */
    class ParentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
        override fun invoke(): Fragment {
            return fragment
        }
    }

    class ViewModelStoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
        () -> ViewModelStore {
        /**
         * Calls ownerProducer on every invoke, so the owner is resolved only when the store is
         * requested.
         */
        override fun invoke(): ViewModelStore {
            return ownerProducer.invoke().viewModelStore
        }
    }

    inner class ViewModelFactoryProvider : () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return HelpCenterViewModelFactory(this@HelpCenterContainerFragment)
        }
    }

    /**
     * Ignores modelClass and always asks the injected factory for HelpCenterViewModel, then casts
     * the result to T. It reads viewModelFactory only when create runs, so injection must already
     * have happened.
     */
    class HelpCenterViewModelFactory(private val fragment: HelpCenterContainerFragment) : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return fragment.viewModelFactory.create(HelpCenterViewModel::class.java)  as T
        }
    }

    var viewCache = mutableMapOf<Int, View>()

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Lazy, so nothing is created until the first access in onViewCreated, which comes after
     * onAttach has filled viewModelFactory.
     */
    private val viewModel by createViewModelLazy(
        HelpCenterViewModel::class,
        ViewModelStoreOwnerProvider(
            ParentFragmentProvider(this)
        ),
        factoryProducer = ViewModelFactoryProvider()
    )

    @Inject
    lateinit var orderDetailsNavigator: OrderDetailsNavigator

    private fun openWebView(event: Event.OpenWebView) {
        val uri = event.url
        // The web viewer title is always the help center string resource; only the URL comes from
        // the event.
        val title = getString(R.string.help_center)

        val intent = WebViewerIntents.createWebViewerIntent(uri, requireContext().packageName, title, true)
        requireActivity().startActivity(intent)
    }

    private fun showLoadError() {
        Toast.makeText(
            requireContext(),
            getString(R.string.help_center_load_error),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun handleEvent(event: Event) {
        when (event) {
            is Event.NavigateToOrderDetails -> navigateToOrderDetails(event)
            // If the hosting activity is not a LoadingCallback, hostListener is null and the
            // loading events are dropped.
            Event.ShowLoading -> hostListener?.showLoading()
            Event.HideLoading -> hostListener?.hideLoading()
            is Event.ShowConfirmation -> showConfirmationDialog(event)
            Event.ShowLoadError -> showLoadError()
            is Event.OpenWebView -> openWebView(event)
        }
    }

    private fun navigateToOrderDetails(event: Event.NavigateToOrderDetails) {
        orderDetailsNavigator.openOrderDetails(requireContext(), event.orderId)
    }

    private fun showConfirmationDialog(event: Event.ShowConfirmation) {
        // The dialog is shown on childFragmentManager with a null tag, and its confirm action goes
        // through onDialogConfirm back to the view model.
        ConfirmationDialog
            .newInstance(
                title = event.title,
                action = event.action,
                onConfirm = this::onDialogConfirm
            )
            .show(childFragmentManager, null)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before any access to viewModel or orderDetailsNavigator, since both depend on
        // lateinit fields filled here.
        context.helpCenterComponent.injectIntoContainerFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.actionButton.setOnClickListener(this::onActionClick)

        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, and each
        // emitted Event goes through handleEvent.
        viewModel.events.observe(viewLifecycleOwner, this::handleEvent)
    }

    // The hosting activity handles loading indicators when it supports them
    private val hostListener: LoadingCallback? get() = requireActivity() as? LoadingCallback

    private fun onActionClick(view: View) {
        viewModel.onActionClicked()
    }

    private fun onDialogConfirm() {
        viewModel.onConfirmClicked()
    }

    fun clearViewCache() = viewCache.clear()

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    fun showUiModel(helpCenterUiModel: HelpCenterUiModel) {
        // Goes through the lazy viewModel, so calling this before onAttach has injected the
        // factory would fail on the uninitialized lateinit field.
        viewModel.updateUiModel(helpCenterUiModel)
    }
}
