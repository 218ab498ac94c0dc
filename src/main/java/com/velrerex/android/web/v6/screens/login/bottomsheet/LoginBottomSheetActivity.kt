/*
 * Hosts the login bottom sheet by injecting dependencies, inflating the layout and attaching a
 * navigation graph to the fragment container. Whenever the view model's OTP-screen LiveData emits,
 * the activity opens the country picker, and an OK result passes the chosen country back to the
 * same view model. The launcher is assigned after the observer is set up, which works because
 * LiveData only delivers once the activity is started.
 */
package com.velrerex.android.web.v6.screens.login.bottomsheet

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import base.BaseActivity
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.login.v2.CountrySelectionActivity
import com.velrerex.net.CountryCodes
import dagger.android.AndroidInjection
import databinding.ActivityLoginBottomSheetBinding
import javax.inject.Inject
import login.LoginViewModel

class LoginBottomSheetActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel by viewModels<LoginViewModel>(
        factoryProducer = { // creation is delegated to the injected factory
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // modelClass is ignored, so the injected factory is always asked for
                    // LoginViewModel; the unchecked cast holds because this delegate only ever
                    // requests that type.
                    return viewModelFactory.create<LoginViewModel>(LoginViewModel::class.java) as T
                }
            }
        }
    )

    /**
     * NONE skips locking; the binding is first read in onCreate on the main thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityLoginBottomSheetBinding.inflate(layoutInflater)
    }

    private lateinit var countrySelectionLauncher: ActivityResultLauncher<Intent>


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so viewModelFactory is set before the lazy
        // viewModel is first read.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        observeCountrySelection()

        (supportFragmentManager.findFragmentById(R.id.bottomSheetLoginFragmentContainer) as? NavHostFragment)?.navController
            ?.setGraph(R.navigation.bottom_sheet_login_nav_graph)

        registerCountrySelectionLauncher()
    }

    private fun observeCountrySelection() {
        // Every emission opens the picker, whatever value it carries.
        viewModel.getOtpScreenVisible().observe(this) {
            countrySelectionLauncher.launch(
                Intent(this, CountrySelectionActivity::class.java)
            )
        }
    }

    private fun registerCountrySelectionLauncher() {
        countrySelectionLauncher = this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Any other result code, such as a cancel, leaves the selected country unchanged.
                val data = result.data
                val countrySelected =
                    data?.getSerializableExtra("RESULT_SELECTED_COUNTRY") as CountryCodes
                viewModel.selectCountry(countrySelected)
            }
        }
    }

}
