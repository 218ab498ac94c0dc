/*
 * Sealed base of ResourceMessage and TextMessage, which observeMessages matches exhaustively.
 */
package app.ui.common2

sealed class UiMessage
