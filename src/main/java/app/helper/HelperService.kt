package app.helper

import app.context.ContextHelper

/**
 * Chat helper service working on the application context the shared ContextHelper holds.
 */
class HelperService(private val contextHelper: ContextHelper)
