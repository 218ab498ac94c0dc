package backend

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.checkout.model.SolmeLioConfig
import app.model.Place2
import app.modules.VendorsPreferencesModule
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.preorder.MenuAndCheckoutActivity
import com.velrerex.nordavo.screens.main.VendorsMainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter
import java.time.Duration
import preferences.AppPreference

// What the screen tests share: reading a screen's views and letting the paused main looper run.

/** [view] and every view under it, parents first. */
fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts of all TextViews under [view], shown or not. */
fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts of the TextViews under [view] that are shown. */
fun shownTexts(view: View): List<String> = when {
    !view.isShown -> emptyList()
    view is TextView -> listOf(view.text.toString())
    view is ViewGroup -> (0 until view.childCount).flatMap { shownTexts(view.getChildAt(it)) }
    else -> emptyList()
}

/** The first shown TextView under [view] that reads [text]. */
fun shownTextView(view: View, text: String): TextView? =
    views(view).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } as TextView?

/** Idles the main looper every 50 ms until [done] holds, for at most 10 s; returns whether it held. */
fun idleUntil(done: () -> Boolean): Boolean {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done()) {
        if (System.currentTimeMillis() >= deadline) return false
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(50)
    }
    return true
}

/** Idles the main looper [times] times, [pauseMillis] apart (for answers that nothing on screen shows the arrival of). */
fun idleRepeatedly(times: Int = 40, pauseMillis: Long = 50) = repeat(times) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(pauseMillis) }

/** Moves the paused main looper's clock on 100 ms at a time (animations and delayed tasks run) until [done] holds, for at most 10 s. */
fun moveClockUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(20)
    }
}

/**
 * Tells [activity]'s views that its window is shown, as a shown window does: Robolectric leaves its visibility GONE, so a
 * Lottie drawable (MainActivity's start animation) would wait to be shown before it plays.
 */
fun showWindow(activity: Activity) {
    ReflectionHelpers.callInstanceMethod<Any>(activity.window.decorView, "dispatchVisibilityAggregated", ClassParameter.from(Boolean::class.javaPrimitiveType, true))
}

/** Runs the main looper's due tasks, at most 500 (some screens keep posting tasks, so idle() may not return). */
fun runDueTasks() {
    val looper = shadowOf(Looper.getMainLooper())
    repeat(500) { if (looper.isIdle) return; looper.runOneTask() }
}

/** [runDueTasks] every 50 ms until [done] holds, for at most 10 s. */
fun runDueTasksUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < deadline) {
        runDueTasks()
        Thread.sleep(50)
    }
}

/**
 * The user has chosen where to deliver (seed area 10; the home screen asks for it before any listing) and has seen
 * the listing's row/card tooltip (it shakes without end while shown).
 */
fun chooseHomeAddressAndSkipListingTooltip() {
    val app = RuntimeEnvironment.getApplication()
    AppPreference.getInstance(app).selectedAddressPref().setSelectedAddress(Place2(10, "Home", 29.3339, 48.0757))
    VendorsPreferencesModule().providePreferencesStore(app.getSharedPreferences(AppPreference.PREFS_NAME, Context.MODE_PRIVATE))
        .setTooltipShown(true)
}

/** Opens the restaurants listing as its home module does, clicks [vendor] in it and opens the menu screen that click starts. */
fun openMenuFromListing(vendor: String): MenuAndCheckoutActivity {
    val config = SolmeLioConfig(1, "restaurants", "Restaurants", null, null, "restaurants", "home")
    val intent = VendorsMainActivity.createIntent(RuntimeEnvironment.getApplication(), config)
    val listing = Robolectric.buildActivity(VendorsMainActivity::class.java, intent).setup().get()
    var list: RecyclerView? = null
    runDueTasksUntil { list = listing.findViewById(R.id.vendorsRecycler); (list?.adapter?.itemCount ?: 0) > 0 }
    (0 until list!!.childCount).map { list!!.getChildAt(it) }.first { vendor in texts(it) }.performClick()
    runDueTasks()
    val next = shadowOf(listing).nextStartedActivity
    assertEquals(MenuAndCheckoutActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(MenuAndCheckoutActivity::class.java, next).setup().get()
}
