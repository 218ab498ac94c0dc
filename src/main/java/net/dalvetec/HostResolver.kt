/*
 * Maps a host name to an address, letting the lookup be swapped.
 */
package net.dalvetec

import java.net.InetAddress

interface HostResolver {
    fun resolve(host: String): InetAddress
}
