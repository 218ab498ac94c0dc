/*
 * A chat entity marker type that adds no members of its own.
 */
package app.chat5

interface ChatRecord : ChatEntity {
}
