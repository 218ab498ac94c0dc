/*
 * Shows an auto-comp info banner for an order and hides its container when there is nothing to
 * show. Screen parameters come only from the argument bundle that createFragment builds. onAttach
 * injects the factory, and onViewCreated then asks the view model to load and observes its state.
 * The injection has to come first because the lazily built view model reads the lateinit factory
 * on first access. A Show state makes the parent container visible and binds the banner model,
 * while Hidden collapses the parent container.
 */
package com.velrerex.postorder.components.ordertracking.otpautocompinfo

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.order.otp.OtpAutoCompParams
import com.velrerex.postorder.R
import com.velrerex.postorder.databinding.FragmentOtpAutocompInfoBinding
import app.ui.helpers.fragmentLazy
import app.ordertracking.component.orderTrackingComponent
import app.factory4.ViewModelFactory
import javax.inject.Inject
import app.helpers.AppUtils.isTiramisuOrLater

class OtpAutoCompInfoFragment : Fragment(R.layout.fragment_otp_autocomp_info) {
    @Inject
    internal lateinit var viewModelFactory: ViewModelFactory

    /**
     * View binding of the auto-comp info layout
     */
    private val viewBinding by fragmentLazy { FragmentOtpAutocompInfoBinding.bind(requireView()) }

    /**
     * Screen parameters
     */
    private val params: OtpAutoCompParams? by lazy {
        // On API 33 and later the typed getParcelable overload is used, and older versions fall
        // back to the deprecated untyped call; either way a missing key yields null.
        if (isTiramisuOrLater())
            requireArguments().getParcelable(KEY_PARAMS, OtpAutoCompParams::class.java)
        else
            @Suppress("DEPRECATION")
            requireArguments().getParcelable(KEY_PARAMS)
    }

    /**
     * The factory ignores modelClass and always builds OtpAutoCompInfoViewModel, so the unchecked
     * cast holds only for this one view model type.
     */
    private val viewModel by viewModels<OtpAutoCompInfoViewModel> {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(OtpAutoCompInfoViewModel::class.java) as T
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This has to run before viewModel is first touched in onViewCreated, or reading the
        // lateinit viewModelFactory throws.
        context.orderTrackingComponent().injectOtpAutoCompInfoFragment(this)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        // This runs each time a view is created, so a view recreated from the back stack starts a
        // fresh load.
        viewModel.loadAutoCompMessages(params)

        // Because the observer is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed even if the fragment lives on.
        viewModel.state.observe(viewLifecycleOwner) {
            when (it) {
                ViewState.Hidden -> setContainerVisibility(false)
                is ViewState.Show -> {
                    setContainerVisibility(true)
                    viewBinding.root.setUiModel(it.uiModel)
                }
            }
        }
    }

    /**
     * The parent ViewGroup is toggled rather than the root, so the whole surrounding container
     * collapses with GONE; the cast throws if the root has no ViewGroup parent.
     */
    private fun setContainerVisibility(isVisible: Boolean) {
        (viewBinding.root.parent as ViewGroup).visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        private const val KEY_PARAMS = "KEY_PARAMS"

        @JvmStatic
        fun createFragment(params: OtpAutoCompParams) =
            OtpAutoCompInfoFragment().apply {
                // params travel only through this bundle under KEY_PARAMS, which is where the lazy
                // params reader looks.
                arguments = bundleOf(
                    KEY_PARAMS to params
                )
            }
    }
}
