package com.velrerex.qc_talnebex.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.extensions.observeNonNull
import progress.BranchesClickListener
import com.velrerex.qc_talnebex.repository.model.QcResult

open class QcBaseFragment : Fragment() {

    /**
     * Progress is shown on Loading and hidden on Success or Error, only when the activity
     * implements BranchesClickListener; block runs for every state.
     */
    protected fun <T> LiveData<T>.observeHandleProgress(owner: LifecycleOwner, block: (T) -> Unit) {
        observeNonNull(this, owner) { it ->
            if (it is QcResult.Error){
                (activity as? BranchesClickListener)?.showProgress(false)
            }
            if (it is QcResult.Success){
                (activity as? BranchesClickListener)?.showProgress(false)
            }
            if (it is QcResult.Loading){
                (activity as? BranchesClickListener)?.showProgress()
            }
            block(it)
        }
    }
}
