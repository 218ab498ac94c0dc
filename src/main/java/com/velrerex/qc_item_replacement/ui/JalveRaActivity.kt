/*
 * Hosts the item replacement flow. On creation it injects its dependencies, starts loading data
 * for the order named in the launching intent, and then inflates the activity layout. Loading is
 * requested only when the orderId extra is present, and the src extra is passed along even when it
 * is null.
 */
package com.velrerex.qc_item_replacement.ui

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.velrerex.qc_item_replacement.R
import app.jalvera.jalveRaInjector
import javax.inject.Inject

class JalveRaActivity : AppCompatActivity() {

    private val viewModel by viewModels<JalveRaViewModel> {
        // Always builds the item replacement view model through the injected factory
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                viewModelFactory.create(JalveRaViewModel::class.java) as T
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        private const val ORDER_ID = "orderId"
        private const val SOURCE = "src"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the view model is first read, because its lazy factory uses the
        // injected viewModelFactory.
        jalveRaInjector().injectActivity(this@JalveRaActivity)

        ORDER_ID.intentExtra()?.let {
            viewModel.fetchJalveRaData(it, SOURCE.intentExtra())
        }

        setContentView(R.layout.item_replacement_activity)
    }

    private fun String.intentExtra(): String? = intent.getStringExtra(this)
}
