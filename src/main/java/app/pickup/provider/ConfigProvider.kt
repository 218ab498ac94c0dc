package app.pickup.provider

import z51.b_2

/**
 * Callers depend on this interface rather than on how the b_2 value is built.
 */
interface ConfigProvider {
    fun provide(): b_2
}
