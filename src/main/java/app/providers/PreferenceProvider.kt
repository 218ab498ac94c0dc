/*
 * Each call wraps the SqlDatabase singleton from getInstance in a new SessionMetadataDatabase.
 */
package app.providers

import app.sql.SqlDatabase
import sessionreplay.SessionMetadataDatabase

object PreferenceProvider : () -> SessionMetadataDatabase {

    override fun invoke(): SessionMetadataDatabase = SessionMetadataDatabase(SqlDatabase.getInstance())
}
