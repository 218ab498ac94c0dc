package net.dalvetec

/**
 * Holds one sync response. get returns null when none is available.
 */
interface SyncResponseStore {
    fun save(response: IxvoMexSearchViewModel.SyncResponse)
    fun clear()
    fun get(): IxvoMexSearchViewModel.SyncResponse?
}
