package app.chat2

/**
 * Gives chat views what they need to resolve theme attributes; ChatViewContext is the
 * implementation the Koin graph binds.
 */
interface AttributeBinder
