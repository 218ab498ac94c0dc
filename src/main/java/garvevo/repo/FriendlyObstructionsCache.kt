/*
 * Holds friendly obstructions in a single stream and prunes entries whose view has become null
 * each time the stream is read.
 */
package garvevo.repo

import app.ads.FriendlyObstructionsProvider
import app.tracking.FriendlyObstruction
import stream.ObstructionStream

class FriendlyObstructionsCache : FriendlyObstructionsProvider {
    private val cache: ObstructionStream<FriendlyObstruction> = ObstructionStream()
    override fun getAll(): ObstructionStream<FriendlyObstruction> {
        cache.removeWhere { it.view == null }
        // Every call returns the same live instance rather than a snapshot.
        return cache
    }
}
