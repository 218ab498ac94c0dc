package com.velrerex.postorder.components.ordertracking.supporthistory

import com.velrerex.net.orderhelpcenter.HsCustomerInitiatedContact

/**
 * What the support history fragment shows: nothing (Idle), or the order's number and its tickets.
 */
internal sealed class SupportHistoryFragmentFactory {
    object Idle : SupportHistoryFragmentFactory()

    data class Loaded(val orderNumber: String, val items: List<HsCustomerInitiatedContact>) : SupportHistoryFragmentFactory()
}
