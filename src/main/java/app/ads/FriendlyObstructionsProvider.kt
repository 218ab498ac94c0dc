/*
 * Exposes friendly obstructions as an ObstructionStream from one getAll call.
 */
package app.ads

import stream.ObstructionStream
import app.tracking.FriendlyObstruction

interface FriendlyObstructionsProvider {
    fun getAll(): ObstructionStream<FriendlyObstruction>
}
