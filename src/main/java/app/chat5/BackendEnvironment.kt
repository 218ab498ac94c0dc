/*
 * Names each backend environment with a short string, such as PRODUCTION as "prod".
 */
package app.chat5

enum class BackendEnvironment(val backendName: String) {
    STAGING("staging"),
    PRODUCTION("prod"),
    TESTING("testing")
}
