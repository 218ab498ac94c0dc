/*
 * Exception whose only payload is the message passed to its constructor.
 */
package com.velrerex.android.web.v6.screens.preorder.repository

class MenuDtoCacheIntegrityException(message: String) : Exception(message) {
    companion object
}
