/*
 * Creates plain java.net packets and sockets. Each packet spans the whole buffer, and
 * createAddressedPacket also sets the target address and port.
 */
package net.dalvetec

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

internal class DefaultDatagramFactory : DatagramFactory {
    override fun createPacket(buffer: ByteArray): DatagramPacket {
        return DatagramPacket(buffer, buffer.size)
    }

    override fun createAddressedPacket(buffer: ByteArray, address: InetAddress, port: Int): DatagramPacket {
        return DatagramPacket(buffer, buffer.size, address, port)
    }

    /**
     * The no-argument constructor binds to any free local port.
     */
    override fun createSocket(): DatagramSocket {
        return DatagramSocket()
    }
}
