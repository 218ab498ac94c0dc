/*
 * Hosts the confirmation step. It injects a ConfirmationViewModel.Factory, builds the view model
 * from the navigation arguments and lets PickupConfirmationFragment produce the view, while the
 * base class drives navigation from that view model.
 */
package com.velrerex.dallevia.feature.home.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import com.velrerex.dallevia.feature.home.intro.DalleviaBaseIntroFragment
import dallevia.di.dalleviaComponent
import dallevia.pickup.confirm.ConfirmationFragmentArgs
import dallevia.pickup.confirm.PickupConfirmationFragment
import javax.inject.Inject

class DalleviaConfirmationFragment : DalleviaBaseIntroFragment() {

    @Inject
    lateinit var viewModelFactory: ConfirmationViewModel.Factory

    private val args: ConfirmationFragmentArgs by navArgs()

    /**
     * The provider factory ignores modelClass and returns the injected factory's product. It runs
     * only when this fragment's store holds no ConfirmationViewModel yet.
     */
    private val viewModel: ConfirmationViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return viewModelFactory.create(
                    args.pickupLocation,
                    args.pickupLocationOrigin,
                    args.dalleviaDeliveryType
                ) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must come before super.onCreate, because the base onCreate reads
        // actualViewModel, which needs viewModelFactory set.
        dalleviaComponent().injectConfirmation(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This instance only builds the view and is not added to any fragment manager here.
        val fragment = PickupConfirmationFragment()
        return fragment.onCreateView(inflater, container, viewLifecycleOwner, viewModel)
    }

    override val actualViewModel: ConfirmationViewModel
        get() = viewModel
}
