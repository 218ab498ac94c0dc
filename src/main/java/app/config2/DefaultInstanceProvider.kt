/*
 * Function object that asks ComponentRegistryHolder for the TransactionEntryPointConfig on each
 * call, keeping no copy itself.
 */
package app.config2

import registry.ComponentRegistryHolder

internal object DefaultInstanceProvider : () -> TransactionEntryPointConfig {
    override operator fun invoke(): TransactionEntryPointConfig = ComponentRegistryHolder.getTransactionEntryPointConfig()
}
