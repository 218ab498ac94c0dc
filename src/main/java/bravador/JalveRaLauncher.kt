package bravador

import android.content.Context
import android.content.Intent

import app.flags.RemoteFlags

import com.velrerex.qc_item_replacement.ui.JalveRaActivity

import featureflags.QcExperiment

class JalveRaLauncher(private val fwfHelper: RemoteFlags) {
  /**
   * Starts the item-replacement flow for the given order when the feature flag is enabled.
   *
   * If the feature flag is not active, nothing happens. Otherwise an Intent for
   * JalveRaActivity is created with `orderId` and `src` extras and started.
   *
   * @param context the Context used to start the activity
   * @param orderId the identifier of the order to replace items for
   * @param src optional source identifier included as intent extra (can be null)
   */
  fun launchActivity(context: Context, orderId: String, src: String?) {

    // This is the same flag JalveRaFactory checks, so both gate item replacement together.
    val isEnabled = fwfHelper.flagGroupNine.isEnabled(QcExperiment.QC_ENABLE_ITEM_REPLACEMENT)
    if (!isEnabled) {
      return
    }

    val intent = Intent(context, JalveRaActivity::class.java).apply {
      // orderId is passed as a String extra under the literal key "orderId".
      putExtra("orderId", orderId)
      // src may be null; the "src" key is still added, holding null.
      putExtra("src", src)
    }

    // When the flag is off, the method returns earlier and no activity is started.
    context.startActivity(intent)
  }

  companion object
}
