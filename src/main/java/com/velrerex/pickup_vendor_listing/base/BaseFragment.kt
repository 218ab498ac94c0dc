package com.velrerex.pickup_vendor_listing.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.extensions.observeNonNull
import progress.ProgressHost
import app.result3.Result2 as Result

open class BaseFragment(layout: Int) : Fragment(layout) {

    /**
     * wrapper that handles hiding progress on provided [block] if headof data has [Result] state.
     *
     * This helps in avoiding calling [ProgressHost.showProgress] every time we entered to failure or success states on
     * [LiveData.observeNonNull]
     *
     */
    protected fun <T> LiveData<T>.observeHandleProgress(
        owner: LifecycleOwner,
        block: (T) -> Unit
    ) {
        // If the host activity is not a ProgressHost, progress is not changed. Values that are not
        // a Result match no branch.
        observeNonNull(owner) { result ->
            when (result) {
                is Result.Failure<*> -> (activity as? ProgressHost)?.showProgress(false)
                is Result.Success<*> -> (activity as? ProgressHost)?.showProgress(false)
                is Result.Loading<*> -> (activity as? ProgressHost)?.showProgress()
            }

            // Runs after the progress update for every non-null value, whatever its type.
            block(result)
        }
    }

}
