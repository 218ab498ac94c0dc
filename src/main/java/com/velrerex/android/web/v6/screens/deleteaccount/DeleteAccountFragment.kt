/*
 * Runs the account-deletion screen. The view model's state drives a loading overlay, a
 * description, one radio button per reason and an error toast. One-shot events enable the delete
 * button, close the activity or end the session. Tapping a reason reports it to the view model.
 * Tapping delete opens a bottom sheet with the notes, and its confirmation comes back through
 * onDeleteButtonClicked to request deletion. Injection in onAttach must run before onViewCreated
 * first reads the view model, whose factory is injected.
 */
package com.velrerex.android.web.v6.screens.deleteaccount

import com.velrerex.android.web.R
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.velrerex.android.web.databinding.LayoutDeleteAccountBinding
import com.velrerex.android.web.v6.screens.deleteaccount.DeleteAccountViewModel.ViewEvent
import com.velrerex.android.web.v6.screens.deleteaccount.DeleteAccountViewModel.ViewState
import app.ui.helpers.dpToPx
import bindingdelegates.viewBinding
import app.factory4.ViewModelFactory
import app.home2.HomeRedirectionHandler
import injection.FragmentInjector
import reasons.DeleteReasons
import session.clearUserSession
import address.SelectedAddressComponent
import app.basket5.DeliveryStore
import com.velrerex.storage.AppDatabase
import javax.inject.Inject
import kotlin.math.roundToInt

class DeleteAccountFragment : Fragment(R.layout.layout_delete_account), DeleteAccountBottomSheet.DeleteListener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var homeNavigatorInterface: HomeRedirectionHandler

    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var basketRepository: DeliveryStore

    @Inject
    lateinit var appDatabase: AppDatabase

    /**
     * The binding is built from requireView(), so it may only be touched while the fragment has a
     * view, from onViewCreated onward.
     */
    private val viewBinding: LayoutDeleteAccountBinding by viewBinding { LayoutDeleteAccountBinding.bind(requireView()) }

    /**
     * The factory lambda reads viewModelFactory on first access, so it depends on the injection
     * done in onAttach.
     */
    private val viewModel: DeleteAccountViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        FragmentInjector.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupObservers()
        setupListeners()
    }

    private fun setupObservers() {
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            updateUi(state)
        }

        // Only a non-null result of getContentIfNotHandled reaches handleEvent, so an event
        // reported as already handled is skipped.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { handleEvent(it) }
        }
    }

    private fun setupListeners() {
        viewBinding.closeButton.setOnClickListener {
            activity?.finish()
        }
    }

    private fun updateUi(state: ViewState) {
        // The overlay shows only for LoadingState, so a content or error state hides it again.
        viewBinding.loadingContainer.isVisible = state is ViewState.LoadingState
        when (state) {
            is ViewState.ContentState -> showContent(state)
            is ViewState.ErrorState -> showError(state.message)
            else -> {}
        }
    }

    private fun showContent(content: ViewState.ContentState) {
        viewBinding.descriptionTextView.text = content.title
        // Clearing first makes a repeated ContentState rebuild the list rather than append to it;
        // three reasons delivered twice still give three buttons, not six.
        viewBinding.reasonsRadioGroup.removeAllViews()
        content.reasons.forEach { reason ->
            viewBinding.reasonsRadioGroup.addView(createReasonRadioButton(reason))
        }
        setupDeleteButton(content.notes)
    }

    private fun createReasonRadioButton(reason: DeleteReasons.Reason): RadioButton {
        val reasonButton = RadioButton(requireContext()).apply {
            // A generated id gives each button a distinct id, which the RadioGroup uses to keep
            // one button checked.
            id = View.generateViewId()
            text = reason.text
            setTextColor(ContextCompat.getColor(context, R.color.TypographyPrimary))
            setPadding(0, 16.dpToPx().roundToInt(), 0, 16.dpToPx().roundToInt())
            buttonTintList = createRadioButtonTintList()
            // The one-argument setTextAppearance exists only from API 23, so older devices use the
            // overload that takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                setTextAppearance(R.style.HS_TextAppearance_Typography_Body_Medium)
            } else {
                setTextAppearance(context, R.style.HS_TextAppearance_Typography_Body_Medium)
            }
            // A tap only reports the reason; the delete button becomes enabled later, and only
            // through EnableDeleteEvent.
            setOnClickListener {
                viewModel.onReasonSelected(reason)
            }
        }
        return reasonButton
    }

    private fun createRadioButtonTintList(): ColorStateList? {
        return ContextCompat.getColorStateList(requireContext(), R.color.error_color_material_dark)
    }

    private fun setupDeleteButton(notesItems: List<String>) {
        // The listener is replaced on each ContentState, so the sheet always receives the latest
        // notes list.
        viewBinding.deleteButton.setOnClickListener {
            DeleteAccountBottomSheet.show(childFragmentManager, notesItems)
        }
    }

    /**
     * The bottom sheet calls this after the user confirms, which is why the fragment implements
     * its DeleteListener.
     */
    override fun onDeleteButtonClicked() {
        viewModel.deleteAccount()
    }

    private fun showError(message: String?) {
        // A null message falls back to the generic delete error string.
        Toast.makeText(context, message ?: getString(R.string.delete_account_error), Toast.LENGTH_LONG).show()
    }

    private fun handleEvent(event: ViewEvent) {
        when (event) {
            ViewEvent.EnableDeleteEvent -> enableDeleteButton()
            ViewEvent.CloseEvent -> activity?.finish()
            is ViewEvent.NavigateHomeEvent -> {
                // The toast is shown before clearUserSession runs and uses the application context
                // rather than the fragment's.
                Toast.makeText(requireActivity().applicationContext, event.message, Toast.LENGTH_LONG).show()
                // The local session ends as the profile screen's delete ends it; that opens the home
                // afresh.
                requireContext().clearUserSession(
                    selectedAddressComponent = selectedAddressComponent,
                    basketRepository = basketRepository,
                    appDatabase = appDatabase,
                    homeNavigatorInterface = homeNavigatorInterface,
                )
            }
            else -> {}
        }
    }

    private fun enableDeleteButton() {
        viewBinding.deleteButton.apply {
            // This is the only place the button is enabled, and it also gets the error background
            // tint here.
            isEnabled = true
            backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.FeedbackErrorBackground))
        }
    }
}
