package chatcallbacks

/**
 * The callbacks the FenriZo chat feature shares between its coordinator and the auth state
 * provider; one instance per Koin container.
 */
class FenriZoCallbacks
