/*
 * Pairs the oldest cached event timestamp with the number of cached timestamp rows.
 */
package com.taltedex.perseus.db

class DatabaseEventInfo(
        val oldestMessageTimestamp: Long,
        val backlogSize: Int
) {
}
