/*
 * Runs a profile form screen with two text inputs, a two-option radio group and a date field
 * filled from a date picker. All of them are validated through ProfileEditViewModel and saved with
 * the submit button. Every input change funnels into validateInputs with all four current values.
 * The view model answers through per-field LiveData notices, a save-button toggle state and an
 * RxJava 3 loading subject. A successful save stores the returned user, flushes Braze data, shows
 * a confirmation popup and navigates back.
 */
package com.velrerex.android.web.v6.screens.login.v2.fragment

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.TellUsMoreBinding
import io.reactivex.disposables.CompositeDisposable
import app.factory.model.ProfileEditViewModel
import app.helpers.AppUtils
import app.helpers.TextValidators
import app.mapper2.toUser
import app.result4.Notice
import app.result4.Result2 as Result
import app.result4.ToggleState
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers
import text.StringUtils2
import com.braze.Braze
import com.google.android.material.textfield.TextInputLayout
import com.velrerex.android.web.R
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment
import preferences.AppPreference
import app.infodialog.DialogPresenter
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.SnackbarAction
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

// The form's views under the names this screen gives them
private val TellUsMoreBinding.inputEtEmailAddress get() = lastNameInput
private val TellUsMoreBinding.inputEtName get() = phoneInput
private val TellUsMoreBinding.inputLayoutDateOfBirth get() = firstNameLayout
private val TellUsMoreBinding.inputLayoutEmailAddress get() = lastNameLayout
private val TellUsMoreBinding.inputLayoutName get() = phoneLayout
private val TellUsMoreBinding.tellUsMoreParentLayout get() = contentLayout

class TellUsMoreFragment : BaseFragment(), DatePickerDialog.OnDateSetListener {

    private lateinit var binding: TellUsMoreBinding
    private lateinit var datePickerDialog: DatePickerDialog
    /**
     * Age bounds for the date picker: selectable birthdays lie between 100 and 12 years before
     * today.
     */
    private val minimumAgeInYears = 12
    private val maximumAgeInYears = 100
    /**
     * Debounce window applied to both text-change streams in initFieldsObserver.
     */
    private var debounceMillis: Long = 0
    /**
     * Holds the RxJava 2 text-change subscriptions. They are cleared in onDestroyView, not
     * disposed, so a recreated view on the same fragment can add new ones.
     */
    private val disposable = CompositeDisposable()
    // The profile view model's loading subject is RxJava 3, the text validators RxJava 2
    private val loadingDisposable = io.reactivex.rxjava3.disposables.CompositeDisposable()
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val profileViewModel by viewModels<ProfileEditViewModel> {
        ProfileViewModelFactory(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TellUsMoreBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the first profileViewModel access below; otherwise reading the lateinit
        // viewModelFactory throws UninitializedPropertyAccessException.
        AndroidSupportInjection.inject(this)
        // The dialog has to exist before initTapListener wires the date field's click to
        // datePickerDialog.show().
        initDatePicker()
        initValidators()
        initFieldsObserver()
        initTapListener()
        initLiveData()
        initObservers()
        // Called only after every observer and subscription above is attached.
        profileViewModel.loadProfile()
    }

    override fun onDestroyView() {
        // clear() disposes the current subscriptions but keeps both containers usable. After
        // dispose(), every later add would be disposed at once, breaking a second onViewCreated.
        disposable.clear()
        loadingDisposable.clear()
        super.onDestroyView()
    }

    private fun initDatePicker() {
        // Today minus 12 years: the latest selectable birthday and also the date the picker opens
        // on.
        val minCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -minimumAgeInYears)
        }

        val maxCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -maximumAgeInYears)
        }

        datePickerDialog = DatePickerDialog(
            requireContext(), this,
            minCalendar.get(Calendar.YEAR),
            minCalendar.get(Calendar.MONTH),
            minCalendar.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // maxDate comes from the 12-year bound and minDate from the 100-year bound, so someone
            // turning 12 tomorrow cannot pick their birthday yet.
            datePicker.maxDate = minCalendar.timeInMillis
            datePicker.minDate = maxCalendar.timeInMillis
        }
    }

    private fun initValidators() {
        initNameValidator()
        initEmailValidator()
        initDobValidator()
        initGenderValidator()
    }

    private fun initNameValidator() {
        // Each validator observer mirrors one view-model notice onto one TextInputLayout via
        // viewLifecycleOwner, so updates stop when the view is destroyed.
        profileViewModel.nameError.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                Notice.Dismissed -> clearError(binding.inputLayoutName)
                is Notice.Error -> setError(getString(viewState.messageResId), binding.inputLayoutName)
            }
        }
    }

    private fun initEmailValidator() {
        profileViewModel.emailError.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                Notice.Dismissed -> clearError(binding.inputLayoutEmailAddress)
                is Notice.Error -> setError(getString(viewState.messageResId), binding.inputLayoutEmailAddress)
            }
        }
    }

    private fun initDobValidator() {
        profileViewModel.birthdayError.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                Notice.Dismissed -> clearError(binding.inputLayoutDateOfBirth)
                is Notice.Error -> setError(getString(viewState.messageResId), binding.inputLayoutDateOfBirth)
            }
        }
    }

    private fun initGenderValidator() {
        // Unlike the three above, this notice drives titleText rather than an input layout: hidden
        // on Dismissed, shown with the message on Error.
        profileViewModel.phoneError.observe(viewLifecycleOwner) { viewState ->
            when (viewState) {
                Notice.Dismissed  -> binding.titleText.visibility = View.GONE
                is Notice.Error -> {
                    binding.titleText.text = getString(viewState.messageResId)
                    binding.titleText.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun initFieldsObserver() {
        // Each stream passes its own emitted text, reading the other fields fresh from the views,
        // so validateInputs always gets all four current values. observeOn main is needed because
        // the subscriber reads views.
        disposable.add(
            TextValidators.editTextChanges(binding.inputEtName)
                .subscribeOn(Schedulers.io())
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    profileViewModel.validateInputs(
                        it,
                        binding.inputEtEmailAddress.text.toString(),
                        getSelectedGender(),
                        getSelectedDateOfBirth()
                    )
                }
        )
        disposable.add(
            TextValidators.editTextChanges(binding.inputEtEmailAddress)
                .subscribeOn(Schedulers.io())
                .debounce(debounceMillis, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    profileViewModel.validateInputs(
                        binding.inputEtName.text.toString(),
                        it,
                        getSelectedGender(),
                        getSelectedDateOfBirth()
                    )
                }
        )
        // Radio changes skip debouncing and revalidate at once with the new selection.
        binding.optionGroup.setOnCheckedChangeListener { _, _ ->
            profileViewModel.validateInputs(
                binding.inputEtName.text.toString(),
                binding.inputEtEmailAddress.text.toString(),
                getSelectedGender(),
                getSelectedDateOfBirth()
            )
        }
    }

    private fun initTapListener() {
        // labelThree acts as a back button.
        binding.labelThree.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.firstNameInput.setOnClickListener {
            datePickerDialog.show()
        }
        binding.submitButton.setOnClickListener {
            // saveProfile takes no arguments; in this screen the form values reach the view model
            // only through the validateInputs calls.
            profileViewModel.saveProfile()
        }
    }

    private fun initLiveData() {
        profileViewModel.getProfileUpdateEvents().observe(viewLifecycleOwner) { result ->
            when (result) {
                is Result.Success -> {
                    // The Braze flush and user storage happen only when the result carries data.
                    // The popup and back navigation run for any Success, even with null data.
                    result.data?.let {
                        Braze.getInstance(requireContext()).requestImmediateDataFlush()
                        AppPreference.getInstance(requireContext())
                            .userStore().setUser(it.toUser())
                    }
                    showInfoDialog(getString(R.string.profile_updated_successfully))
                    activity?.onBackPressed()
                }
                is Result.Error -> dialogs().showError(getString(R.string.something_went_wrong))
            }
        }
    }

    private fun initObservers() {
        profileViewModel.saveButtonState.observe(viewLifecycleOwner) { state ->
            when (state) {
                // Any state other than ENABLE or DISABLE leaves the button as it is.
                ToggleState.ENABLE -> binding.submitButton.isEnabled = true
                ToggleState.DISABLE -> binding.submitButton.isEnabled = false
                else -> {
                }
            }
        }

        // Subscribed without observeOn, so showLoader and hideLoader run on whichever thread the
        // subject emits from.
        loadingDisposable.add(profileViewModel.getLoadingSubject().subscribe { isShowLoading ->
            if (isShowLoading) {
                dialogs().showLoader()
            } else {
                dialogs().hideLoader()
            }
        })
    }

    private fun getSelectedDateOfBirth(): String? {
        val date = binding.firstNameInput.text.toString()
        // An empty field gives null. Otherwise the displayed text is converted from
        // displayDatePattern to isoDatePattern before it reaches the view model.
        return if (StringUtils2.isEmpty(date)) null else AppUtils.convertDateFormat(
            date,
            ProfileEditViewModel.displayDatePattern,
            ProfileEditViewModel.isoDatePattern,
            true
        )
    }

    private fun showInfoDialog(message: String) {
        val popUpDialog = InfoDialogConfig(
            message = message,
            style = GreenStyle,
            hasBottomDivider = false,
            closable = false,
            duration = PopupAlignment,
            position = SnackbarAction
        )
        DialogPresenter.create(requireContext(), binding.tellUsMoreParentLayout, popUpDialog, lifecycleOwner = this).show()
    }

    private fun setError(errorMessage: String, inputLayout: TextInputLayout) {
        // An empty message is ignored, leaving any earlier error on the layout.
        if (errorMessage.isNotEmpty()) {
            inputLayout.error = errorMessage
        }
    }

    private fun clearError(inputLayout: TextInputLayout) {
        inputLayout.error = null
        // Turning error mode off also collapses the space TextInputLayout reserves for error text.
        inputLayout.isErrorEnabled = false
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // Pads day and month to two digits. For example, day 5 in month index 0 gives "05" and
        // "01"; a four-digit year is unchanged by %02d.
        val day = String.format("%02d", day)
        // DatePicker months are zero-based
        val month = String.format("%02d", month + 1)
        val year = String.format("%02d", year)
        binding.firstNameInput.setText(getString(R.string.th_string_dob, day, month, year))
        // Setting the date text programmatically is not seen by the two text streams, so
        // validation is triggered explicitly here.
        profileViewModel.validateInputs(
            binding.inputEtName.text.toString(),
            binding.inputEtEmailAddress.text.toString(),
            getSelectedGender(),
            getSelectedDateOfBirth()
        )
    }

    // Creates the profile view model through the injected factory
    class ProfileViewModelFactory(private val fragment: TellUsMoreFragment) :
        ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // Ignores modelClass and always builds ProfileEditViewModel. The unchecked cast holds
            // because this factory is handed to viewModels<ProfileEditViewModel>.
            return fragment.viewModelFactory.create(ProfileEditViewModel::class.java) as T
        }
    }

    private fun getSelectedGender(): String? {
        // An unchecked group, or any button other than male or female, yields null.
        return when (binding.optionGroup.checkedRadioButtonId) {
            R.id.male -> "m"
            R.id.female -> "f"
            else -> null
        }
    }
}
