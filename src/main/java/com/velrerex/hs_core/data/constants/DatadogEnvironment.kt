/*
 * The two Datadog environments, each mapped to its environment name.
 */
package com.velrerex.hs_core.data.constants

enum class DatadogEnvironment(val value: String) {
    ENVIRONMENT_STAGING("staging"),
    ENVIRONMENT_PRODUCTION("production")
}
