package app.helpers

import java.util.Calendar
import java.util.Date

/** Builds calendar dates from day, month (1-12) and year, at midnight local time. */
object DateUtils {

    @JvmStatic
    fun createDate(day: Int, month: Int, year: Int): Date {
        val calendar = Calendar.getInstance()
        calendar.clear()
        calendar.set(year, month - 1, day, 0, 0, 0)
        return calendar.time
    }

    @JvmStatic
    fun toDate(day: Int, month: Int, year: Int): Date = createDate(day, month, year)
}
