package navigation

import android.content.Context
import android.content.Intent
import app.home2.HomeRedirectionHandler
import com.velrerex.android.web.hungeractivities.MainActivity

/**
 * Opens the home (MainActivity) afresh: the home's pending redirection is dropped first; the flags
 * say whether it starts a new task and whether that task is cleared.
 */
fun Context.navigateToHome(shouldNewTask: Boolean, shouldClearTask: Boolean, homeNavigator: HomeRedirectionHandler) {
    homeNavigator.reset()
    val intent = Intent(this, MainActivity::class.java)
    if (shouldNewTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    if (shouldClearTask) intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
    startActivity(intent)
}
