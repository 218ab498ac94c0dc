/*
 * Plain data carrier for a call event; every field is nullable and defaults to null, so callers
 * name only the fields they have.
 */
package app.analytics11

data class CallMetadata(
    val callID: String? = null,
    val duration: String? = null,
    val receiverUserID: String? = null,
    val receiverType: String? = null,
    val source: String? = null,
    val errorMessage: String? = null,
    val endCallReason: String? = null,
    val buttonToggleState: String? = null,
    val registrationStatus: Boolean? = null,
    val buttonState:Boolean? = null,
    val provider : String?= null
)
