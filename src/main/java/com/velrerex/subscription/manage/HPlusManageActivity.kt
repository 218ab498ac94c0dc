/*
 * The screen for managing the subscription. It injects itself, inflates its layout and, on a fresh
 * start, puts HPlusManageFragment into the container.
 */
package com.velrerex.subscription.manage

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

import com.velrerex.subscription.R
import subscription.binding.HPlusManageBinding
import subscription.inject.subscriptionComponent

class HPlusManageActivity : AppCompatActivity() {

    private lateinit var binding: HPlusManageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs right after super.onCreate, before any view is created.
        subscriptionComponent
            .injectHPlusManageActivity(this)


        binding = HPlusManageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // After the activity is recreated, the fragment manager restores the fragment it already
        // had, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HPlusManageFragment.newInstance())
                .commit()
        }
    }
}
