package app.viewmodel

/**
 * Values are looked up by Key, and each key fixes the type that get returns.
 */
abstract class CreationExtras {
  interface Key<T>

  abstract fun <T> get(key: Key<T>): T?

  /** An empty [CreationExtras], which always returns `null` in [CreationExtras.get]. */
  object Empty : CreationExtras() {
    override fun <T> get(key: Key<T>): T? = null
  }

  @Suppress("ReplacePutWithAssignment")
  val extras = mutableMapOf<Key<*>, Any?>()
}
