/*
 * Replaces each logcat line in a JSON array, in place, with an object holding its message, its raw
 * date prefix and an epoch-millisecond timestamp. addTimestamps creates one formatter and two
 * calendars. It passes them down through convertLogEntry, parseLogEntry and parseTimestamp, so
 * every entry of a call reuses and overwrites the same objects.
 */
package app.logs

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object ConsoleLogTimestamps {
    @JvmStatic
    fun addTimestamps(consoleLogs: JSONArray) {
        val simpleDateFormat = SimpleDateFormat("MM-dd HH:mm:ss.SSS", Locale.US)
        val timestampCalendar = Calendar.getInstance()
        val yearResolutionCalendar = Calendar.getInstance()
        for (i in 0 until consoleLogs.length()) {
            // Each element is turned into a string and replaced at its own index, so the array
            // keeps its length and order.
            consoleLogs.put(i, convertLogEntry(consoleLogs.get(i).toString(), simpleDateFormat, timestampCalendar, yearResolutionCalendar))
        }
    }

    @Throws(JSONException::class)
    private fun parseLogEntry(entry: String, dateFormat: SimpleDateFormat, timestampCalendar: Calendar, yearResolutionCalendar: Calendar): JSONObject {
        val logJsonObject = JSONObject()
        // The prefix follows the pattern MM-dd HH:mm:ss.SSS, which is exactly 18 characters, so
        // entries must be at least that long; the message keeps whatever separator follows the
        // prefix.
        val message = entry.subSequence(18, entry.length)
        val date = entry.subSequence(0, 18)
        val timestamp = parseTimestamp(date.toString(), dateFormat, timestampCalendar, yearResolutionCalendar)
        logJsonObject.put("message", message)
        logJsonObject.put("date", date)
        // put returns the same JSONObject, so this returns the completed object.
        return logJsonObject.put("timestamp", timestamp)
    }

    /**
     * Logcat dates carry no year: the date is read with [dateFormat] and given the current year
     * (from [yearResolutionCalendar], set to now); a result later than now belongs to last year.
     * Returns epoch milliseconds, or 0 when the date can't be read.
     */
    private fun parseTimestamp(date: String, dateFormat: SimpleDateFormat, timestampCalendar: Calendar, yearResolutionCalendar: Calendar): Long {
        val parsed = try {
            // A prefix that doesn't match the pattern gives a timestamp of 0 instead of failing
            // the whole array.
            dateFormat.parse(date)
        } catch (e: java.text.ParseException) {
            null
        } ?: return 0L
        yearResolutionCalendar.timeInMillis = System.currentTimeMillis()
        timestampCalendar.time = parsed
        timestampCalendar.set(Calendar.YEAR, yearResolutionCalendar.get(Calendar.YEAR))
        // A December entry read in early January lands after now when given the current year, so
        // it is moved back one year.
        if (timestampCalendar.after(yearResolutionCalendar)) {
            timestampCalendar.add(Calendar.YEAR, -1)
        }
        return timestampCalendar.timeInMillis
    }

    @Throws(JSONException::class)
    private fun convertLogEntry(entry: String, dateFormat: SimpleDateFormat, timestampCalendar: Calendar, yearResolutionCalendar: Calendar): JSONObject {
        return parseLogEntry(entry, dateFormat, timestampCalendar, yearResolutionCalendar)
    }
}
