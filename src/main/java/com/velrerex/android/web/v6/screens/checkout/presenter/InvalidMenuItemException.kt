/*
 * Exception whose message property returns the message given to its constructor.
 */
package com.velrerex.android.web.v6.screens.checkout.presenter

class InvalidMenuItemException(override val message: String?): Exception()
