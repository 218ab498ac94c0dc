package com.velrerex.android.web.v6.preferences.instances.entities

import android.content.Context
import app.basket.VoucherOnboardingDao
import com.velrerex.storage.AppDatabase

/**
 * The one app database of the process, opened on first use (Room allows one open instance per
 * file), with the DAOs the legacy screens read.
 */
object AppDatabaseInstance {

    @Volatile
    private var database: Database? = null

    @JvmStatic
    fun getDatabase(context: Context): Database =
        database ?: synchronized(this) {
            database ?: Database(AppDatabase.getDatabase(context.applicationContext)).also { database = it }
        }

    class Database(val appDatabase: AppDatabase) {
        /** Who has already seen the vouchers onboarding. */
        val voucherOnboardingDao: VoucherOnboardingDao get() = appDatabase.getDaoSix()

        fun voucherOnboardingDao(): VoucherOnboardingDao = appDatabase.getDaoSix()
    }
}
