/*
 * Parcelable thank-you content: title and message as string-resource wrappers, plus a celebration
 * flag.
 */
package app.ui.common

import android.os.Parcelable
import home.campaign.StringResIdWrapper
import kotlinx.parcelize.Parcelize

@Parcelize
data class RateThankYouModel(
  val title: StringResIdWrapper,
  val thankYouMessage: StringResIdWrapper,
  val showCelebration: Boolean
) : Parcelable
