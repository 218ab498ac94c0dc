/*
 * Builds the HsAnalyticsDatabase from a Context, always passing true as the second argument to
 * create.
 */
package analytics.di

import android.content.Context
import com.velrerex.hs_analytics.data.HsAnalyticsDatabase

abstract class AnalyticsModule {
    companion object {
        fun createDatabase(context: Context): HsAnalyticsDatabase {
            return HsAnalyticsDatabase.create(context, true)
        }
    }
}
