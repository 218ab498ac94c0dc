package chatapi

/**
 * The chat feature the app hands to the chat screens; FenriZoCoordinator is the implementation the
 * Koin graph binds.
 */
interface ChatFeature
