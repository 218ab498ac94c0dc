package com.velrerex.subscription.screens.manage

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

// Uses the given supplier's extras when present, else the activity's defaults.
class CreationExtrasSupplier(
    private val supplier: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    /**
     * With a null supplier, as in ManageSubscriptionActivity, the activity's default creation
     * extras are always used.
     */
    override fun invoke(): CreationExtras = supplier?.invoke() ?: activity.defaultViewModelCreationExtras
}
