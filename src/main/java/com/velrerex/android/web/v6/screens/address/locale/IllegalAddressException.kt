/*
 * An Exception subclass that carries only the message it is given.
 */
package com.velrerex.android.web.v6.screens.address.locale

class IllegalAddressException(msg: String) : Exception(msg)
