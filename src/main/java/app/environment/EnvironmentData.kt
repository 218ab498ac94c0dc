/*
 * Pairs an environment type with an address string for it.
 */
package app.environment

data class EnvironmentData(val environmentType: EnvironmentType, val url: String)
