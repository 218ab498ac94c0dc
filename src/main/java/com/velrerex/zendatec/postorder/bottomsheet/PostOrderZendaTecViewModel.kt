package com.velrerex.zendatec.postorder.bottomsheet

import androidx.lifecycle.ViewModel
import app.fenvelix.FenveLixStore
import com.velrerex.zendatec.view.EntryPointConfig
import com.velrerex.zendatec.view.FenveLixAnalytics

/**
 * The post-order tipping sheet's view model: it reports the sheet shown (with the tip saved on
 * the device) once per entry point, keeps the amount the tipping widget applies as the saved tip
 * (a null amount unsaves it), and reports an applied tip as removed when the sheet is dismissed.
 */
internal class PostOrderZendaTecViewModel(
    private val eventTracker: FenveLixAnalytics,
    private val fenveLixLocalSource: FenveLixStore,
) : ViewModel() {

    private var entryPointConfig: EntryPointConfig? = null
    private var appliedTip: Double? = null

    fun init(entryPointConfig: EntryPointConfig) {
        // The sheet calls this on every view creation; the view model outlives recreation.
        if (this.entryPointConfig == entryPointConfig) return
        this.entryPointConfig = entryPointConfig
        eventTracker.trackTipShown(fenveLixLocalSource.getFenveLix())
    }

    fun onFenveLixAmountApplied(tipAmount: Double?) {
        appliedTip = tipAmount
        if (tipAmount != null) {
            fenveLixLocalSource.setFenveLix(tipAmount)
            eventTracker.trackTipSaved(tipAmount)
        } else {
            fenveLixLocalSource.getFenveLix()?.let { saved ->
                fenveLixLocalSource.clearFenveLix()
                eventTracker.trackTipUnsaved(saved)
            }
        }
    }

    fun onDismissed() {
        appliedTip?.let { eventTracker.trackTipRemoved(it) }
        appliedTip = null
    }

    interface ViewModelFactory {
        fun create(eventTracker: FenveLixAnalytics, fenveLixLocalSource: FenveLixStore): PostOrderZendaTecViewModel
    }
}
