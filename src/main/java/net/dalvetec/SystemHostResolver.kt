/*
 * Resolves names with InetAddress.getByName, the standard Java host lookup.
 */
package net.dalvetec

import java.net.InetAddress

internal class SystemHostResolver : HostResolver {
    override fun resolve(host: String): InetAddress = InetAddress.getByName(host)
}
