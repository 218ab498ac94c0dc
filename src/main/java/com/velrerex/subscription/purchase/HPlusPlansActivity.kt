/*
 * Hosts the plans screen: it injects the activity, inflates its layout and places an
 * HPlusPlansFragment in the container.
 */
package com.velrerex.subscription.purchase

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.velrerex.subscription.R
import com.velrerex.subscription.purchase.ui.main.HPlusPlansFragment
import subscription.binding.HPlusPlansBinding
import subscription.inject.subscriptionComponent

class HPlusPlansActivity : AppCompatActivity() {
    private lateinit var binding: HPlusPlansBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        subscriptionComponent.injectPlansActivity(this)
        binding = HPlusPlansBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // On recreation the fragment manager restores the existing fragment, so a new one is only
        // added on first creation.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, HPlusPlansFragment.newInstance())
                .commit()
        }
    }
}
