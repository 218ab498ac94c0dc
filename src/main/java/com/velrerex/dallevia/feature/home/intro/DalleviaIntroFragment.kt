/*
 * The first home screen: a single button asks the shared home view model for a pickup, and the
 * base class reacts to the events that follow. The injected DalleviaHomeViewModel is placed in the
 * activity's ViewModelStore, so other fragments of the same activity can get the same instance.
 */
package com.velrerex.dallevia.feature.home.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.vendor.probing.DalleviaHomeViewModel
import app.viewbinding.DalleviaRevampedIntroBinding
import dallevia.di.dalleviaComponent
import javax.inject.Inject

class DalleviaIntroFragment : DalleviaBaseIntroFragment() {

    private lateinit var binding: DalleviaRevampedIntroBinding

    @Inject
    lateinit var viewModel: DalleviaHomeViewModel

    // Shares the injected view model through the activity's store
    private val hookedViewModel: DalleviaHomeViewModel by activityViewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // This factory runs only while the activity store holds no DalleviaHomeViewModel.
                // After that, the stored instance is returned and a newly injected viewModel is
                // not used.
                return viewModel as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate, because the base onCreate reads actualViewModel
        // and so creates hookedViewModel from viewModel.
        dalleviaComponent().injectIntro(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is set only from here on, and onViewCreated depends on it.
        binding = DalleviaRevampedIntroBinding.inflate(
            inflater,
            container, false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            hookedViewModel.requestPickup()
        }
    }

    override val actualViewModel: DalleviaHomeViewModel
        get() = hookedViewModel
}
