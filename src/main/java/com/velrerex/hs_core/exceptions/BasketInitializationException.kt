/*
 * Defines an exception with no message or cause; only its type distinguishes it.
 */
package com.velrerex.hs_core.exceptions

class BasketInitializationException : Exception()
