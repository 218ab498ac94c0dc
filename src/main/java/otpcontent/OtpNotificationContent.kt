package otpcontent

import com.google.gson.annotations.SerializedName

/**
 * The OTP notification text that the remote flag carries as JSON: a key naming the content and
 * the text in Arabic and English.
 */
class OtpNotificationContent(
    @SerializedName("content_key") private val contentKey: String? = null,
    @SerializedName("arabic_text") private val arabicText: String? = null,
    @SerializedName("english_text") private val englishText: String? = null,
) {
    fun contentKey(): String = contentKey.orEmpty()

    fun arabicText(): String? = arabicText

    fun englishText(): String = englishText.orEmpty()
}
