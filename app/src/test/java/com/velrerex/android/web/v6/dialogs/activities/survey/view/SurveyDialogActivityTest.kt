/*
 * Checks that a signed-in user flagged for a survey gets a Survey row in the More tab, and that
 * tapping it opens the survey dialog at its first question. The flag is set on the backend's user
 * and on the stored login state. Then MainActivity is built, the More tab is tapped and the row is
 * clicked. Robolectric only records the started intent, so the test builds SurveyDialogActivity
 * from it and waits for the question to load.
 */
package com.velrerex.android.web.v6.dialogs.activities.survey.view

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.Spinner
import backend.SignedInBackend
import backend.idleUntil
import backend.shownTextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.velrerex.android.web.R
import com.velrerex.android.web.hungeractivities.MainActivity
import com.velrerex.android.web.v6.io.model.User
import com.velrerex.hs_core.data.constants.NavigationBarTabs
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import preferences.AppPreference

/** The More tab's Survey entry opens the survey dialog, which shows the first of the user's survey questions. */
@RunWith(RobolectricTestRunner::class)
class SurveyDialogActivityTest {
    @get:Rule
    val backend = SignedInBackend()

    @Test
    fun surveyEntryOpensTheSurvey() {
        // The seed user is asked to take the survey, which puts the entry in the More tab.
        backend.state.user.addProperty("need_survey", true)
        // The stored user gets the same flag as the backend's user, so both sources the app can
        // read agree; id 501 is the backend's seed user.
        AppPreference.getInstance(RuntimeEnvironment.getApplication()).getLoginState().setUser(User().apply { setId(501); setNeedSurvey(true) })
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.HOME_TAB.value) != null }
        main.findViewById<BottomNavigationView>(R.id.bottom_nav)!!.selectedItemId = R.id.navigation_more
        // The tab's view stays null until the fragment is created, hence the safe calls; the wait
        // ends once a shown Survey text exists.
        idleUntil { main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.MORE_TAB.value)?.view?.let { shownTextView(it, "Survey") } != null }
        val more = main.supportFragmentManager.findFragmentByTag(NavigationBarTabs.MORE_TAB.value)!!
        var row: View = shownTextView(more.requireView(), "Survey")!!
        // The click listener can sit on a row around the text rather than on the text view itself,
        // so the climb stops at the nearest ancestor that has one.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SurveyDialogActivity::class.java.name, intent.component!!.className)
        val survey = Robolectric.buildActivity(SurveyDialogActivity::class.java, intent).setup().get()
        // The question is filled in asynchronously, so its text stays empty until the survey has
        // loaded.
        idleUntil { survey.question.text.isNotEmpty() }
        assertEquals("How often do you order food?", survey.question.text.toString())
        assertEquals(View.VISIBLE, survey.questions_group.findViewWithTag<Spinner>("select").visibility)
        // The answer spinner, found by its "select" tag, must be visible and hold two entries.
        assertEquals(2, survey.questions_group.findViewWithTag<Spinner>("select").adapter.count)
        assertEquals("Next", survey.next.text.toString())
        shadowOf(Looper.getMainLooper()).idle()
    }
}
