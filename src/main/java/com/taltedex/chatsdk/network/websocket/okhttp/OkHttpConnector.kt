package com.taltedex.chatsdk.network.websocket.okhttp

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * Opens the chat socket: always the same request, on the client that carries the user's token.
 */
internal class OkHttpConnector(
    private val okHttpClient: OkHttpClient,
    private val request: Request
) {
    fun connect(listener: WebSocketListener): WebSocket = okHttpClient.newWebSocket(request, listener)
}
