/*
 * Exposes one Koin instance, throwing IllegalStateException when it is read while still unset.
 */
package app.koin2

import org.koin.core.Koin

object KoinHolder {
  private var moduleLoader: Koin? = null

  val koin: Koin
    get() = moduleLoader ?: throw IllegalStateException("KoinApplication has not been started")
}
