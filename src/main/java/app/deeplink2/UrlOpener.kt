/*
 * Opens a URL by starting the main activity with the parsed URI and event origin; parse failures
 * are reported along with the URL.
 */
package app.deeplink2

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.velrerex.android.web.hungeractivities.MainActivity
import errorlogging.ErrorLogger
import errors.ErrorReporter

class UrlOpener constructor(
  private val context: Context,
  private val errorReporter: ErrorReporter,
) : ErrorLogger {

  override fun openUrl(
    url: String,
    eventOrigin: String
  ) {
    runCatching { Uri.parse(url) }
      .onSuccess { uri ->
        context.startActivity(Intent(context, MainActivity::class.java).
          apply {
            data = uri
            putExtra("event_origin", eventOrigin)
            // Starting an activity from a non-Activity context, such as the application context,
            // requires a new task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        )
      }
      .onFailure { errorReporter.report(it, "url: $url") }
  }
}
