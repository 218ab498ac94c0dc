/*
 * Adds number to the config's count in place; a negative number lowers it.
 */
package app.config2

fun TransactionEntryPointConfig.increment(number: Int) {
    count = this.count + number
}
