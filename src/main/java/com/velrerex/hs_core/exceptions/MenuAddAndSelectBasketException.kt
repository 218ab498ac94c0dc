/*
 * Defines an exception that wraps the given throwable, passing it through as its cause.
 */
package com.velrerex.hs_core.exceptions

class MenuAddAndSelectBasketException(throwable: Throwable) : Exception(throwable) {
}
