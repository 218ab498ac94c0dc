/*
 * Copies another CreationExtras' entries at construction, then lets callers set and read values by
 * typed key.
 */
package app.viewmodel

class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) : CreationExtras() {

  init {
    @Suppress("ReplacePutWithAssignment")
    this.extras.putAll(initialExtras.extras)
  }

  @Suppress("UNCHECKED_CAST")
  override fun <T> get(key: Key<T>): T? {
    // The unchecked cast holds because set ties each value to its Key<T>; missing keys yield null.
    return extras[key] as T?
  }

  operator fun <T> set(key: Key<T>, t: T?) {
    extras[key] = t
  }
}
