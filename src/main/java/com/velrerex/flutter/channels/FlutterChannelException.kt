/*
 * An exception that requires a message; its empty companion object gives extension functions a
 * place to attach to the type.
 */
package com.velrerex.flutter.channels

class FlutterChannelException(message: String) : Exception(message) {
    companion object
}
