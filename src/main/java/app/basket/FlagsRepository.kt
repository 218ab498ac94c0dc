/*
 * Flag entities are written by a suspending update and read as a Flow of lists.
 */
package app.basket

import app.feed.entity.FwfEntity
import kotlinx.coroutines.flow.Flow

interface FlagsRepository {
    suspend fun updateFlags(flags: List<FwfEntity>)
    fun observeFlags(): Flow<List<FwfEntity>>
}
