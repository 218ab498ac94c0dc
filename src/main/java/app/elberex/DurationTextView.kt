package app.elberex

import android.widget.TextView
import java.time.Duration
import java.util.Locale

fun TextView.setDurationText(duration: Duration) {
    // Minutes are not wrapped at 60: 90 minutes 5 seconds shows "90:05".
    val minutes = duration.toMinutes()
    val seconds = duration.seconds % 60
    val text = String.format(Locale.US, "%02d:%02d", minutes, seconds)
    this.text = text
}
