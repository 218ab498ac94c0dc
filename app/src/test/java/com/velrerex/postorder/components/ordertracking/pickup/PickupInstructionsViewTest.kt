/*
 * Checks that PickupConfirmationDialog still reaches a listener after its activity is recreated.
 * The dialog is shown, the activity is recreated, and only then is a PickupInstructionsView built
 * with a listener. Confirming the restored dialog must call onConfirmed, so the view has to link
 * up with a dialog it did not create.
 */
package com.velrerex.postorder.components.ordertracking.pickup

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import com.velrerex.postorder.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PickupInstructionsViewTest {

    /** A confirmation dialog left open through a rotation still reports the pickup when confirmed. */
    @Test
    fun confirmingTheDialogAfterARotationReportsThePickup() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        // showNow commits at once, so the dialog is in the fragment manager under this tag before
        // the activity is recreated.
        PickupConfirmationDialog.create().showNow(controller.get().supportFragmentManager, "PICKUP_CONFIRMATION_TAG")
        // The dialog fragment is restored into the new activity's fragment manager, and the tag
        // lookup below depends on that.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        var confirmed = false
        // The view is built on the activity that exists after recreation, so its listener can only
        // reach the dialog through the restored fragment.
        PickupInstructionsView(controller.get(), Robolectric.buildAttributeSet().build())
            .setListener(object : PickupInstructionsView.MapCameraMode {
                override fun onConfirmed() { confirmed = true }
                override fun onDirectionsRequested() {}
            })
        val dialog = controller.get().supportFragmentManager.findFragmentByTag("PICKUP_CONFIRMATION_TAG") as DialogFragment
        // The click goes to the button inside the restored dialog, not to the instance shown
        // before the rotation.
        dialog.requireDialog().findViewById<View>(R.id.pickedupButton).performClick()

        assertTrue(confirmed)
    }
}
