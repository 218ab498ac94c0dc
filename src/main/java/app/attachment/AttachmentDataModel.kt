/*
 * Pairs an optional icon drawable with the label text for one attachment option.
 */
package app.attachment

import android.graphics.drawable.Drawable

internal data class AttachmentDataModel(
    val attachmentIcon: Drawable?,
    val attachmentType: String
)
