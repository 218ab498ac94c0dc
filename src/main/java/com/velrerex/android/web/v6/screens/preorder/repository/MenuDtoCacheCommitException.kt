/*
 * Exception with no message, carrying only its type and stack trace.
 */
package com.velrerex.android.web.v6.screens.preorder.repository

class MenuDtoCacheCommitException : Exception() {
    companion object
}
