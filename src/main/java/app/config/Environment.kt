/*
 * Names the two deployment targets carried by ConfigurationParameters.environment.
 */
package app.config

enum class Environment {
    STAGING,
    PRODUCTION
}
