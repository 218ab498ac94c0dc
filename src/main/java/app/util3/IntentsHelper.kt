package app.util3

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.velrerex.storage.InMemoryAppDatabase
import app.checkout.model.SolmeLioConfig
import kotlinx.coroutines.launch
import errors.ErrorReporter

class IntentsHelper constructor(private val inMemoryAppDatabase: InMemoryAppDatabase, private val errorReporter: ErrorReporter) {


    /**
     * Saves the vendor configuration to the in-memory database.
     *
     * This function takes a [Context] and a [SolmeLioConfig] object.
     * If the [Context] is a [LifecycleOwner] we save the [SolmeLioConfig] to the database using the [lifecycleScope].
     *
     * If the [Context] is not a [LifecycleOwner], we report an error to the [errorReporter].
     *
     * @param context The context of the application.
     * @param solmeLioConfig The vendor configuration to be saved.
     */
    fun saveVendorsConfig(context: Context, solmeLioConfig: SolmeLioConfig) {
        (context as? LifecycleOwner)?.lifecycleScope?.launch {
            // Runs in the owner's lifecycleScope, so the save is cancelled if the owner is
            // destroyed first. Launch always yields a job, so the error is reported only when
            // context is not a LifecycleOwner.
            inMemoryAppDatabase.dao().saveConfig(solmeLioConfig.toNordaVoModel())
        } ?: errorReporter.report(IllegalStateException("Context does not implement LifecycleOwner"))
    }
}
