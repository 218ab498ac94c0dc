/*
 * Contract for tracking an ad session: start on a view, report load and impression, manage
 * obstructions, then finish.
 */
package app.tracking

import android.view.View

interface AdSessionTracker {

  val isTracking: Boolean

  fun start(adView: View)

  fun trackImpression()

  fun trackLoaded()

  fun addFriendlyObstruction(view: View, purpose: FriendlyObstructionPurpose, detailedReason: String)

  fun removeFriendlyObstruction(view: View)

  fun finish()
}
