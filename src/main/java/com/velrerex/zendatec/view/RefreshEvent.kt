/*
 * Refresh signals: an empty one, or a container refresh with an optional amount.
 */
package com.velrerex.zendatec.view

sealed class RefreshEvent {
    object EmptyRefreshEvent : RefreshEvent()
    data class RefreshContainer(val amount: Double?) : RefreshEvent()
}
