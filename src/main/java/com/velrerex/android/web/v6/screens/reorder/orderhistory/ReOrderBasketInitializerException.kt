/*
 * Exception that carries only a message, and its companion object is empty.
 */
package com.velrerex.android.web.v6.screens.reorder.orderhistory

class ReOrderBasketInitializerException(message: String) : Exception(message) {
    companion object
}
