/*
 * Declares how a code string maps to a transaction entry-point configuration.
 */
package image.loading

import app.config5.TransactionEntryPointConfig

interface CodeResolver {
    fun resolve(code: String): TransactionEntryPointConfig
}
