/*
 * A thread factory that names each thread it creates from namePrefix plus a running number,
 * leaving the exact format to subclasses through formatThreadName.
 */
package app.executor

import java.util.concurrent.ThreadFactory

abstract class NamedThreadFactory(val namePrefix: String?) : ThreadFactory {
  private var nextNumber = 0

  fun Thread.nameThread(name: String?): Thread {
    // The current number is used before it is incremented, so the first thread gets number 0.
    this@nameThread.name = formatThreadName(name, nextNumber)
    nextThreadNumber()
    return this
  }

  override fun newThread(runnable: Runnable): Thread = NamedThread(runnable, this)

  fun nextThreadNumber() = nextNumber++

  /** The name given to the [number]th thread made for [name]. */
  abstract fun formatThreadName(name: String?, number: Int): String

  private class NamedThread(
    runnable: Runnable,
    factory: NamedThreadFactory
  ) : Thread(runnable) {
    init {
      with(factory) { nameThread(factory.namePrefix) }
    }
  }
}
