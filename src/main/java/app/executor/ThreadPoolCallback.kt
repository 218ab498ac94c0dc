package app.executor

/** Told when a pool has run all its queued tasks. */
fun interface ThreadPoolCallback {
  fun onPoolIdle(threadName: String?)
}
