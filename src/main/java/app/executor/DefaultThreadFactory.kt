/*
 * Adds a fixed priority and a fallback name to the threads that NamedThreadFactory creates.
 */
package app.executor

/**
 * Makes threads named "<identifier>-<n>" that run at [priority].
 */
open class DefaultThreadFactory(
  identifier: String?,
  private val priority: Int = Thread.NORM_PRIORITY
) : NamedThreadFactory(identifier) {

  /**
   * The this@ label is needed because inside apply, priority refers to the Thread's own property.
   */
  override fun newThread(runnable: Runnable): Thread =
    super.newThread(runnable).apply { priority = this@DefaultThreadFactory.priority }

  /**
   * For example, null or "" with number 3 gives "pool-thread-3", and "io" with 3 gives "io-3".
   */
  override fun formatThreadName(name: String?, number: Int): String =
    if (name.isNullOrEmpty()) "pool-thread-$number" else "$name-$number"
}
