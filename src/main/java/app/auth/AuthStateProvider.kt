package app.auth

/**
 * The chat's view of the user's auth state; ChatAuthStateProvider is the implementation the Koin
 * graph binds.
 */
interface AuthStateProvider
