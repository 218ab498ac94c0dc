/*
 * Builds one ContentBindings whose text holds a single {{terms}} placeholder and one ThemedMessage
 * for that placeholder, then checks the shown text and what a tap on its only clickable span
 * starts.
 */
package app.dallevia.terms

import android.app.Activity
import android.app.Application
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import app.payment4.ContentBindings
import app.payment4.ThemedMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Terms text: each binding's placeholder becomes its text, and tapping it opens the binding's link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DalleviaTermsUtilsTest {
    @Test
    fun tappingTheTermsOpensTheBindingsLink() {
        // A created Activity is used as the context so that shadowOf(context) can report the
        // activity that the span's click starts.
        val context = Robolectric.buildActivity(Activity::class.java).create().get()
        val textView = TextView(context)
        val terms = ThemedMessage("{{terms}}", "Terms", "https://example.com/terms", null, "#00A0A0")

        bindTerms(textView, listOf(ContentBindings("Read the {{terms}}", listOf(terms))))

        assertEquals("Read the Terms", textView.text.toString())
        val text = textView.text as Spanned
        // single() fails if the replaced text carries more or fewer than one ClickableSpan;
        // onClick is called directly instead of going through a touch event.
        text.getSpans(0, text.length, ClickableSpan::class.java).single().onClick(textView)
        assertEquals("https://example.com/terms", shadowOf(context).nextStartedActivity.getStringExtra("URL"))
    }
}
