/*
 * Contract for resetting a sync session and getting its KronosTime clock.
 */
package net.dalvetec

import time.kronos.KronosTime

interface SyncSession {
    fun reset()
    fun getClock(): KronosTime
}
