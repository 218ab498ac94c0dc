package app.viewmodel

/**
 * Values are looked up by Key2, and each key fixes the type that get returns.
 */
abstract class CreationExtras {
  interface Key2<T>

  abstract fun <T> get(key: Key2<T>): T?

  /** An empty [CreationExtras], which always returns `null` in [CreationExtras.get]. */
  object Empty : CreationExtras() {
    override fun <T> get(key: Key2<T>): T? = null
  }

  @Suppress("ReplacePutWithAssignment")
  val extras = mutableMapOf<Key2<*>, Any?>()
}
