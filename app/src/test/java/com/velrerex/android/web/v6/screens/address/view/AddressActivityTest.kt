/*
 * Checks, under Robolectric, that AddressActivity raises the soft keyboard both when asked
 * directly and when its fields are made editable, by handing it plain EditText views, calling the
 * method, letting the main looper run for 100 ms and then reading the shadow InputMethodManager.
 */
package com.velrerex.android.web.v6.screens.address.view

import android.content.Context
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RadioGroup
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AddressActivityTest {
    @Test
    fun showKeyboardOpensTheKeyboardForTheDescription() {
        // get() without setup() leaves onCreate unrun, so no views are inflated and each field the
        // call uses must be assigned by hand first.
        val activity = Robolectric.buildActivity(AddressActivity::class.java).get()
        activity.addressDescription = EditText(activity)
        activity.showKeyboard()
        // Advancing the clock by 100 ms lets main-looper work posted with a delay of up to that
        // long run before the keyboard is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)
    }

    @Test
    fun enablingTheFieldsOpensTheKeyboardForTheDescription() {
        val activity = Robolectric.buildActivity(AddressActivity::class.java).get()
        activity.addressDescription = EditText(activity)
        activity.edtArea = EditText(activity)
        activity.edtBlock = EditText(activity)
        activity.edtStreet = EditText(activity)
        activity.edtHouse = EditText(activity)
        activity.edtApartment = EditText(activity)
        activity.edtFloor = EditText(activity)
        activity.saved_location_radio_group = RadioGroup(activity)
        activity.setEditableFields(true)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertTrue(shadowOf(activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).isSoftInputVisible)
    }
}
