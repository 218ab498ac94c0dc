package app.basket

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import app.feed.entity.SolmeLioConfig

@Dao
interface AppConfigDao {
    /**
     * Save the configuration data to the database.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveConfig(config: SolmeLioConfig)

    /**
     * Retrieve the saved configuration data from the database.
     */
    @Query("SELECT * FROM configs LIMIT 1")
    suspend fun getConfig(): SolmeLioConfig?
}
