package com.velrerex.qc_talnebex.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.extensions.observeNonNull
import progress.ProgressView
import com.velrerex.qc_talnebex.repository.model.QcResult

open class QcBaseFragment : Fragment() {

    /**
     * Progress is shown on Loading and hidden on Success or Error, only when the activity
     * implements ProgressView; block runs for every state.
     */
    protected fun <T> LiveData<T>.observeHandleProgress(owner: LifecycleOwner, block: (T) -> Unit) {
        observeNonNull(owner) { it ->
            if (it is QcResult.Error<*>){
                (activity as? ProgressView)?.showProgress(false)
            }
            if (it is QcResult.Success<*>){
                (activity as? ProgressView)?.showProgress(false)
            }
            if (it is QcResult.Loading<*>){
                (activity as? ProgressView)?.showProgress()
            }
            block(it)
        }
    }
}
