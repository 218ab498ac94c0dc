/*
 * Single-method contract that handles a chat entity and returns an integer.
 */
package app.chat5

interface MessageHandler {
    fun handle(message: ChatEntity) : Int
}
