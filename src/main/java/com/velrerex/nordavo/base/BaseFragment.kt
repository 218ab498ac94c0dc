/*
 * Lets fragments observe LiveData of Result states while driving the host activity's progress
 * indicator, which is shown for Loading and hidden for Success or Error.
 */
package com.velrerex.nordavo.base

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import app.extensions.observeNonNull
import progress.ProgressCapable
import com.velrerex.nordavo.repository.model.Result

open class BaseFragment(@LayoutRes layout: Int) : Fragment(layout) {

    protected fun <T> LiveData<T>.observeHandleProgress(
        owner: LifecycleOwner,
        block: (T) -> Unit
    ) {
        // The indicator is updated before block runs; a host that is not ProgressCapable skips
        // that step, and values of any other type go straight to block.
        observeNonNull(owner) {
            if (it is Result.Error<*>) {
                (activity as? ProgressCapable)?.showProgress(false)
            }
            if (it is Result.Success<*>) {
                (activity as? ProgressCapable)?.showProgress(false)
            }
            if (it is Result.Loading<*>) {
                (activity as? ProgressCapable)?.showProgress()
            }
            block(it)
        }
    }
}
