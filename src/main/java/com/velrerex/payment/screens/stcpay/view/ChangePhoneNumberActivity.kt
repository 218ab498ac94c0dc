/*
 * Hosts the phone-number change screen and turns its outcome into an activity result. onCreate
 * installs the fragment and listens for its bundle under "STCPAY_RESULT_KEY", and onResult maps
 * that bundle to RESULT_OK or RESULT_CANCELED. Toolbar navigation and system back both cancel, and
 * every path ends in finish().
 */
package com.velrerex.payment.screens.stcpay.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.setFragmentResultListener
import com.velrerex.payment.R
import com.velrerex.payment.databinding.ActivityChangePhoneNumberBinding

class ChangePhoneNumberActivity : AppCompatActivity() {

    private val binding: ActivityChangePhoneNumberBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChangePhoneNumberBinding.inflate(layoutInflater)
    }

    private fun setupListeners() {
        binding.toolbar.setNavigationOnClickListener { it: View -> handleNavigationClick(it) }

        // OnBackPressedCallback
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                setResult(Activity.RESULT_CANCELED)
                finish()
            }
        })
    }

    private fun handleNavigationClick(view: View) {
        setResult(Activity.RESULT_CANCELED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.title = ""

        setupListeners()

        ChangePhoneNumberFragment()
            .apply {
                supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.fragmentContainer, this)
                    .commit()

                // Inside apply, this is the fragment, so the listener hears the bundle the
                // fragment sends through the same manager.
                setFragmentResultListener("STCPAY_RESULT_KEY") { _, result ->
                    onResult(result)
                }
            }
    }

    private fun onResult(result: Bundle) {
        // A missing key reads as false, so only an explicit true gives RESULT_OK.
        if (result.getBoolean("isSuccess")) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        finish()
    }
}
