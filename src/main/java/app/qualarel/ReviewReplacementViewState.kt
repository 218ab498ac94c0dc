/*
 * Immutable pair of the optional meta and the replacement list used to review replacements.
 */
package app.qualarel

import checkout.replacement.JalveRaInfo
import replacement.ReplacementData

data class ReviewReplacementViewState(
    val meta: JalveRaInfo.Meta?,
    val replacementData: List<ReplacementData>
)
