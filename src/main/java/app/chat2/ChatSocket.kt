/*
 * Interface for a chat socket that connects, subscribes per vendor, reports status and stops.
 */
package app.chat2

interface ChatSocket {
    fun stop()

    fun connect(
        hostName: String,
        userData: String,
        ssl: Boolean
    )

    fun subscribe(vendorId: String)

    fun updateStatus(vendorId: String, status: UserStatus)
}
