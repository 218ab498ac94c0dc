/*
 * Turns two caller-supplied switches into the attachment options to display. Each option's icon
 * and label come from two AttributeUtils lookups, given the context and the theme attribute ids in
 * the nested enum. The switches are copied into fields first, so those fields keep the last call's
 * values afterwards.
 */
package app.attachment

import android.content.Context
import attributes.AttributeUtils
import com.taltedex.customerchat.R

internal class AttachmentModelFactory(private val attributeUtils: AttributeUtils) {
    private var locationSharingEnabled: Boolean = false
    private var imageSharingEnabled: Boolean = false

    fun buildAttachmentOptions(
        context: Context,
        enableImageSharing: Boolean,
        enableLocationSharing: Boolean
    ): List<AttachmentDataModel> {
        locationSharingEnabled = enableLocationSharing
        imageSharingEnabled = enableImageSharing

        // Image sharing adds two entries, gallery then camera, and location adds one after them;
        // with both switches off the list is empty.
        return mutableListOf<AttachmentDataModel>().apply {
            if (imageSharingEnabled) {
                add(
                    AttachmentDataModel(
                        attachmentIcon = attributeUtils.getIcon(context, AttachmentType.GALLERY.iconRes),
                        attachmentType = attributeUtils.getLabel(context, AttachmentType.GALLERY.labelRes)
                    )
                )
                add(
                    AttachmentDataModel(
                        attachmentIcon = attributeUtils.getIcon(context, AttachmentType.CAMERA.iconRes),
                        attachmentType = attributeUtils.getLabel(context, AttachmentType.CAMERA.labelRes)
                    )
                )
            }

            if (locationSharingEnabled) {
                add(
                    AttachmentDataModel(
                        attachmentIcon = attributeUtils.getIcon(context, AttachmentType.LOCATION.iconRes),
                        attachmentType = attributeUtils.getLabel(context, AttachmentType.LOCATION.labelRes)
                    )
                )
            }
        }
    }

    /**
     * Stores only R.attr ids, label first and icon second; they are resolved on each call to
     * buildAttachmentOptions.
     */
    enum class AttachmentType(val labelRes: Int, val iconRes: Int) {
        GALLERY(R.attr.customerChatSelectGalleryText, R.attr.openGalleryIcon),
        CAMERA(R.attr.customerChatSelectCameraText, R.attr.openCameraIcon),
        LOCATION(R.attr.customerChatSelectLocationText, R.attr.openLocationIcon),
    }
}
