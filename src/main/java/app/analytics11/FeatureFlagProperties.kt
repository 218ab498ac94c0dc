/*
 * Holds ten boolean feature flags and turns them into a string-to-string map under fixed
 * snake_case keys. The keys do not always match the property names, for example
 * isPhotoSharingEnabled maps to image_sharing.
 */
package app.analytics11

data class FeatureFlagProperties(
    val stackFromEnd: Boolean,
    val isReplyingMandatory: Boolean,
    val isPhotoSharingEnabled: Boolean,
    val hideAdminMessages: Boolean,
    val showSenderName: Boolean,
    val isLocationSharingEnabled: Boolean,
    val isPhoneCallingEnabled: Boolean,
    val isVOIPCallingEnabled: Boolean,
    val translations: Boolean,
    val isRemoteConfigurationEnabled: Boolean,
) {
    companion object {
        /**
         * Declared inside the companion, so callers need the companion in scope or imported to
         * call props.toMap().
         */
        fun FeatureFlagProperties.toMap(): Map<String, String> {
            return buildMap {
                // Inside buildMap, plain this is the map being built, so the receiver must be
                // reached as this@toMap; each value becomes "true" or "false".
                put("stack_messages_from_end", this@toMap.stackFromEnd.toString())
                put("is_replying_mandatory", this@toMap.isReplyingMandatory.toString())
                put("image_sharing", this@toMap.isPhotoSharingEnabled.toString())
                put("hide_admin_messages", this@toMap.hideAdminMessages.toString())
                put("show_sender_name", this@toMap.showSenderName.toString())
                put("location_sharing", this@toMap.isLocationSharingEnabled.toString())
                put("phone_calling_enabled", this@toMap.isPhoneCallingEnabled.toString())
                put("voip_calling", this@toMap.isVOIPCallingEnabled.toString())
                put("is_translation_enabled", this@toMap.translations.toString())
                // buildMap keeps insertion order, so iteration follows the order of these put
                // calls.
                put("is_remote_configuration_enabled", this@toMap.isRemoteConfigurationEnabled.toString())
            }
        }
    }
}
