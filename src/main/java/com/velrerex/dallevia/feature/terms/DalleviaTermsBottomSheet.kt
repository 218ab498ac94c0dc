/*
 * Shows a bottom sheet with the terms for one delivery type and records when the user accepts
 * them. The title, description and hero image come from the delivery type in the navigation
 * arguments, and the terms label is bound to the pickup location's terms text. Tapping accept
 * stores an acceptance timestamp for that type, reports the submission to analytics and posts a
 * true result back through the nav controller.
 */
package com.velrerex.dallevia.feature.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import preferences.FazaaPreferences
import app.dallevia.terms.DalleviaTermsBottomSheetArgs
import app.dallevia.terms.bindTerms
import app.dallevia.terms.getDescriptionRes
import app.dallevia.terms.getHeroImageRes
import app.dallevia.terms.getTitleRes
import app.pickup.tracking.TermsAlertTracker
import app.ui.common2.setNavResult
import app.viewbinding.DalleviaTermsBinding
import com.velrerex.hs_core_ui.abstraction.FullyVisibleBottomSheet
import dallevia.di.dalleviaComponent
import java.util.Date
import javax.inject.Inject

class DalleviaTermsBottomSheet : FullyVisibleBottomSheet() {
    @Inject
    lateinit var dalleviaPrefs: FazaaPreferences

    @Inject
    lateinit var analyticsHelper: TermsAlertTracker

    private val args: DalleviaTermsBottomSheetArgs by navArgs()

    private lateinit var binding: DalleviaTermsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before the next line, because trackTermsShown reads the lateinit
        // tracker and would throw if it were still unset.
        dalleviaComponent().injectTermsBottomSheet(this)
        super.onCreate(savedInstanceState)
        // This runs on every creation of the fragment, including when the system recreates it, so
        // a single visible display can be counted more than once.
        analyticsHelper.trackTermsShown(args.dalleviaDeliveryType)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DalleviaTermsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.termsTitle.setText(args.dalleviaDeliveryType.getTitleRes())
        binding.termsDescription.setText(args.dalleviaDeliveryType.getDescriptionRes())
        binding.termsHeroImage.setImageResource(args.dalleviaDeliveryType.getHeroImageRes())

        // The lambda only reports a link click to analytics; bindTerms decides when to call it.
        bindTerms(binding.termsLabel, args.pickupLocation.termsAndConditions) { analyticsHelper.trackTermsLinkClicked(args.dalleviaDeliveryType) }

        binding.termsAccept.setOnClickListener {
            // Acceptance is stored per delivery type with the current time, so accepting one type
            // records nothing for the others.
            dalleviaPrefs.saveTermsAcceptance(args.dalleviaDeliveryType, Date())
            analyticsHelper.trackTermsSubmitted(args.dalleviaDeliveryType)
            // The only result this sheet ever posts is true; dismissing it without accepting posts
            // no result from this class.
            findNavController().setNavResult(key = KEY_TERMS_RESULT, result = true)
        }
    }

    companion object {
        private const val KEY_TERMS_RESULT = "key_terms_result"
    }
}
