/*
 * Receives sync progress: start and error per server, success with offset and latency.
 */
package time.kronos

internal interface SyncListener {
  fun onStartSync(server: String)
  fun onSuccess(offset: Long, latency: Long)
  fun onError(server: String, t: Throwable)
}
