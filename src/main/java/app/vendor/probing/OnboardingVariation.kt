/*
 * Onboarding modes: UNSUPPORTED disables home resets, and FORCE_SHOW_FIRST_TIME resets first-time
 * users.
 */
package app.vendor.probing

enum class OnboardingVariation {
    UNSUPPORTED,

    SUPPORTED,

    SUPPORTED_FORCE_SHOW_FIRST_TIME
}
