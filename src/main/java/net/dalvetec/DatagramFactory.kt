/*
 * Abstracts creation of UDP packets and sockets so callers can supply their own.
 */
package net.dalvetec

import java.net.DatagramPacket
import java.net.DatagramSocket
import java.net.InetAddress

interface DatagramFactory {
    fun createPacket(buffer: ByteArray): DatagramPacket
    fun createAddressedPacket(buffer: ByteArray, address: InetAddress, port: Int): DatagramPacket
    fun createSocket(): DatagramSocket
}
