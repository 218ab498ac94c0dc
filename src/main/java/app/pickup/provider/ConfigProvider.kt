package app.pickup.provider

import io.reactivex.rxjava3.core.Completable


/**
 * Callers depend on this interface rather than on how the Completable value is built.
 */
interface ConfigProvider {
    fun provide(): Completable
}
