/*
 * Contract for saving, clearing and reading back one SNTP sync response.
 */
package net.dalvetec

interface SyncResponseStore {
    fun save(response: SntpClient.SyncResponse)
    fun clear()
    fun get(): SntpClient.SyncResponse?
}
