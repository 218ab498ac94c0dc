/*
 * Defines a plain exception with no message or cause of its own.
 */
package com.velrerex.hs_core.exceptions

class EmptyOrderException : Exception()
