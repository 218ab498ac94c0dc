/*
 * Clears the filter view first, then reloads the view model's data source.
 */
package com.velrerex.qc_talnebex.screens.listing

class FilterResetRunnable(private val fragment: IxvoMexListFragment) : Runnable {
    override fun run() {
        fragment.filterView.reset()
        fragment.viewModel.refreshDataSource()
    }
}
