/*
 * Defines a checked Exception subclass that carries only a message, with no cause.
 */
package com.instabug.library.internal.utils.memory

class MemoryException(message: String) : Exception(message)
