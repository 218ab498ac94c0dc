/*
 * Shows a status fragment built from a JSON intent extra and passes the fragment's outcome back to
 * the caller as this activity's result. In onCreate the extra is parsed with Gson into a model. If
 * the model is missing or unparseable, the activity cancels and closes. Otherwise it places the
 * fragment in the container and listens for its "status" result, which decides the result code and
 * closes the screen. A back-press callback replaces the default back behaviour.
 */
package com.velrerex.android.web.v6.screens.legacypaymentstatus.view

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import app.databinding.FragmentHostBinding
import com.google.gson.JsonParseException
import com.velrerex.android.web.R
import com.velrerex.hs_core.utils.jsonhandler.JsonInvoker
import app.payment.legacy.LegacyPaymentStatusModel
import androidx.activity.OnBackPressedCallback
import kotlin.LazyThreadSafetyMode

class LegacyPaymentStatusActivity : AppCompatActivity() {

    /**
     * Inflated on first read with no locking, so it must only be read from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentHostBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Portrait is forced on every API level except 26 (O), where the manifest orientation is
        // left as is.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }

        setContentView(binding.root)
        val bundle = intent.extras?.getString("legacyPaymentStatusUIModel")
        // A missing extra and a JsonParseException both end in a null model.
        val model: LegacyPaymentStatusModel? = if (bundle != null) {
            try {
                JsonInvoker.gson().fromJson(bundle, LegacyPaymentStatusModel::class.java)
            } catch (exception: JsonParseException) {
                null
            }
        } else {
            null
        }
        // Without a model no fragment is shown, and the caller gets RESULT_CANCELED.
        if (model == null) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        } else {
            val fragment = LegacyPaymentStatusFragment.createFragment(model)
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, fragment, "")
                .commit()
            // Only the first result sent under "status" matters, because the activity finishes
            // right after handling it; isSuccess defaults to false when absent.
            fragment.setFragmentResultListener("status") { _, bundle: Bundle ->
                if (bundle.getBoolean("isSuccess")) {
                    val result = Intent()
                    // The title is copied as is and may be null.
                    result.putExtra(
                        "PAY_LATER_NOTE_TITLE", bundle.getString("PAY_LATER_NOTE_TITLE")
                    )
                    setResult(Activity.RESULT_OK, result)
                } else {
                    setResult(Activity.RESULT_CANCELED)
                }
                finish()
            }
        }

        // The callback is always enabled, so the default back behaviour never runs; while the
        // container is visible, back does nothing.
        onBackPressedDispatcher.addCallback(this,object:OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                // Back only leaves the screen once the status fragment container is hidden
                if(binding.fragmentContainer.visibility!= View.VISIBLE) {
                    // Unlike the fragment's success path, this RESULT_OK carries no data.
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

        })
    }
}
