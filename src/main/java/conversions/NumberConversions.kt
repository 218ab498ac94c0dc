package conversions

/**
 * Reads an amount the servers send as text ("12.5", " 7 ") as a number for analytics; text that is
 * missing or not a number gives 0.0.
 */
fun String?.toNumber(): Double = this?.trim()?.toDoubleOrNull() ?: 0.0
