package com.velrerex.ixsavia.common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import app.cart4.CartFragmentViewModel
import com.velrerex.ixsavia.feature.tracking.Screen
import errors.ErrorView

/**
 * A screen of the grocery module: it shows [contentViewId], reports itself as [trackingScreen],
 * shares the cart with the host activity ([cartFragmentViewModel]) and shows load failures in
 * [getErrorView], whose reload button calls [onRetryClicked].
 */
abstract class BaseFragment : Fragment() {

    @get:LayoutRes
    abstract val contentViewId: Int

    abstract val trackingScreen: Screen

    /** The cart view model the host activity created; this fragment only reads and updates it. */
    internal val cartFragmentViewModel: CartFragmentViewModel by lazy {
        ViewModelProvider(requireActivity())[CartFragmentViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(contentViewId, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar()
    }

    /** Called once the view exists; screens with a toolbar set it up here. */
    open fun setupToolbar() = Unit

    /** The view that shows a failure of this screen, or null when it has none (yet). */
    open fun getErrorView(): ErrorView? = null

    abstract fun onRetryClicked()

    /** Shows [error] in the error view, whose reload button then retries. */
    open fun showError(error: Throwable) {
        getErrorView()?.apply {
            onReloadClicked = {
                hideError()
                onRetryClicked()
            }
            showError(error)
        }
    }

    /** Hides the error view again (its reload button was pressed). */
    open fun hideError() {
        getErrorView()?.hide()
    }

    /** Observes while the view lives; a failure in [block] is shown through [showError]. */
    protected fun <T> LiveData<T>.observeHandleErrors(owner: LifecycleOwner = viewLifecycleOwner, block: (T) -> Unit) {
        observe(owner) { value ->
            try {
                block(value)
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    /** Observes while the view lives, skipping null values. */
    protected fun <T> LiveData<T>.observeNonNull(owner: LifecycleOwner = viewLifecycleOwner, block: (T) -> Unit) {
        observe(owner) { value -> if (value != null) block(value) }
    }
}
