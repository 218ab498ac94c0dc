/*
 * Implements the visitor table with raw SQL, each call running on the caller's thread.
 */
package app.basket

import androidx.room.RoomDatabase
import androidx.sqlite.db.SimpleSQLiteQuery
import app.feed.entity.IntValueHolder

/** [VoucherOnboardingDao] over the app database's VoucherOnboardingVisitor table. */
class VoucherOnboardingDaoImpl(private val db: RoomDatabase) : VoucherOnboardingDao {

    /**
     * Only the first matching row is read; no row gives null.
     */
    override fun findByUserId(userId: Int): IntValueHolder? =
        db.query(SimpleSQLiteQuery("SELECT user_id FROM VoucherOnboardingVisitor WHERE user_id = ?", arrayOf<Any>(userId)))
            .use { cursor -> if (cursor.moveToFirst()) IntValueHolder(cursor.getInt(0)) else null }

    /**
     * COUNT(*) without GROUP BY yields one row, so the 0 fallback applies only to a cursor with
     * none.
     */
    override fun count(): Int =
        db.query(SimpleSQLiteQuery("SELECT COUNT(*) FROM VoucherOnboardingVisitor"))
            .use { cursor -> if (cursor.moveToFirst()) cursor.getInt(0) else 0 }

    override fun clear() {
        db.openHelper.writableDatabase.execSQL("DELETE FROM VoucherOnboardingVisitor")
    }

    override fun insert(visitor: IntValueHolder) {
        db.openHelper.writableDatabase.execSQL(
            "INSERT OR REPLACE INTO VoucherOnboardingVisitor (user_id) VALUES (?)",
            arrayOf<Any>(visitor.value),
        )
    }

    companion object {
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
