/*
 * Anything that can hand out the NetworkComponent implements this.
 */
package app.factory4

import com.velrerex.net.NetworkComponent

interface NetworkComponentProvider {
    fun networkComponent(): NetworkComponent
}
