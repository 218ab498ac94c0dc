package extensions

import app.checkout.model.MenuItem2

/** The name shown for the item where space is short: its short name when it has one, else its name. */
fun MenuItem2.getProductName(): String? = shortName?.takeIf { it.isNotBlank() } ?: name
