package app.elberex

import android.widget.TextView
import java.time.Duration
import java.util.Locale

fun TextView.setDurationText(duration: Duration) {
    this.text = duration.toDurationText()
}

/** Minutes are not wrapped at 60: 90 minutes 5 seconds gives "90:05". */
fun Duration.toDurationText(): String = String.format(Locale.US, "%02d:%02d", toMinutes(), seconds % 60)
