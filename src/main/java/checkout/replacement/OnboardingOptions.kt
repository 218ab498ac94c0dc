/*
 * Groups a bilingual onboarding title and message with its offered options.
 */
package checkout.replacement

import java.io.Serializable

class OnboardingOptions(
    val title: TranslatedText,
    val onboardingMessage: TranslatedText,
    val options: List<OmOption>
) : Serializable
