/*
 * Maps true to true, and both false and null to null.
 */
package chatroot

fun Boolean?.takeIfTrue(): Boolean? = if (this == true) this else null
