package app.store

/**
 * The chat's in-process store; one instance per Koin container (bound as single in AppModule).
 */
class LocalStore
