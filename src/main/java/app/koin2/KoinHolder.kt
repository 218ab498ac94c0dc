package app.koin2

import module.loader.a_2

object KoinHolder {
  private var moduleLoader: a_2? = null

  /**
   * Throws IllegalStateException whenever moduleLoader is null.
   */
  val koin: a_2
    get() = moduleLoader ?: throw IllegalStateException("KoinApplication has not been started")
}
