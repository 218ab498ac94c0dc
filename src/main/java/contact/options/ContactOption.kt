/*
 * Lists the ways to contact a rider, each with a lowercase type string.
 */
package contact.options

enum class ContactOption(private val type: String) {
    WHATSAPP("whatsapp"),
    CALL("call"),
    CHAT("chat")
}
