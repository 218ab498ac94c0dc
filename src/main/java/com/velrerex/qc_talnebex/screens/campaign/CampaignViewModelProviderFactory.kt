/*
 * Creates the campaign view model from the fragment's injected factory and its uiCampaign
 * navigation argument, so injection must run before first use.
 */
package com.velrerex.qc_talnebex.screens.campaign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class CampaignViewModelProviderFactory(private val fragment: IxvoMexCampaignFragment) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return fragment.vendorsCampaignViewModelFactory
            .create(fragment.args!!.uiCampaign).let { it as T }
    }
}
