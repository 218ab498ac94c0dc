/*
 * Host names for staging and production, plus two feature-flag client hosts.
 */
package com.velrerex.hs_core.data.constants

enum class DatadogEnvironmentUrl(val value: String) {
    ENVIRONMENT_STAGING_URL("staging.app.example"),
    ENVIRONMENT_PRODUCTION_URL("app.example"),
    FWF_ME_URL("me-client.featureflags.example"),
    FWF_EU_URL("eu-client.featureflags.example"),
}
