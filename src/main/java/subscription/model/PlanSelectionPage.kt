/*
 * Serializable data for a plan selection screen: optional header, store list, plans and
 * continue-button texts.
 */
package subscription.model

import java.io.Serializable

class PlanSelectionPage(
    val header: HeaderInfo?,
    val stores: List<StoreInfo>,
    val favoritesIcons: List<String>,
    val planTitle: String,
    val plans: List<Plan>,
    val continueButtonText: String,
    val continueButtonDescription: String,
    val animationUrl: String
) : Serializable
