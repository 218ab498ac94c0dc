/*
 * Shows a profile form: it loads the profile through ProfileEditViewModel, fills the fields, and
 * sends each edit of the name, email, gender or birthday back to the view model for validation.
 * LiveData and Rx streams from the view model then drive the field errors, the save button's
 * enabled state, the loader, the snackbar and error dialogs, and clearing the session on a
 * navigation event. Each profile that loads or saves with data is also stored in AppPreference as
 * a user. onCreate must run in this order: injection, inflation, init to build the picker and
 * register observers and listeners, then loadProfile.
 */
package com.velrerex.android.web.v6.screens.account.view

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import com.google.android.material.textfield.TextInputLayout
import com.velrerex.android.web.R
import com.velrerex.storage.AppDatabase
import base.BaseActivity
import app.databinding.FormBinding
import app.factory.model.ProfileEditViewModel
import app.basket5.DeliveryStore
import app.home2.HomeRedirectionHandler
import app.result4.Banner
import app.result4.Notice
import app.result4.Result2
import app.result4.ToggleState
import app.helpers.TextValidators.EditTextObservables
import app.helpers.PhoneNumberParser
import app.helpers.AppUtils
import app.mapper2.toUser
import text.StringUtils2
import preferences.AppPreference
import app.infodialog.DialogPresenter
import app.infodialog.config.GreenStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PopupAlignment
import app.infodialog.config.SnackbarAction
import session.clearUserSession
import user.profile.UserProfile
import address.SelectedAddressComponent
import java.util.Calendar
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Serves as its own OnDateSetListener, so a birthday picked in datePickerDialog comes back through
 * onDateSet.
 */
class MyProfileActivity : BaseActivity(), DatePickerDialog.OnDateSetListener {

    private lateinit var binding: FormBinding
    /**
     * Debounce window in milliseconds for the name and email streams; it stays at 0, so the
     * debounce adds no wait.
     */
    private var debounceTime: Long = 0
    /**
     * Age bounds for the birthday picker: a birthday must be at least 12 and at most 100 years
     * before today.
     */
    private val minAgeYears: Int = 12
    private val maxAgeYears: Int = 100
    /**
     * Collects the Rx subscriptions so that onDestroy can end them all at once.
     */
    private val disposables = io.reactivex.rxjava3.disposables.CompositeDisposable()
    /**
     * Built in setupDatePicker, which init runs before setupClickListeners, so the click handler
     * that shows it always sees it initialized.
     */
    private lateinit var datePickerDialog: DatePickerDialog

    @Inject
    lateinit var profileViewModel: ProfileEditViewModel
    @Inject
    lateinit var selectedAddressComponent: SelectedAddressComponent

    @Inject
    lateinit var basketRepository: DeliveryStore

    @Inject
    lateinit var appDatabase: AppDatabase
    @Inject
    lateinit var homeNavigatorInterface: HomeRedirectionHandler


    /**
     * Shows message in a non-closable green popup anchored to binding.content and tied to this
     * activity's lifecycle; the shown code calls it only after a profile update succeeds.
     */
    private fun showSnackbar(message: String) {
        val dialogConfig = InfoDialogConfig(
            message = message,
            style = GreenStyle,
            duration = PopupAlignment,
            hasBottomDivider = false,
            closable = false,
            position = SnackbarAction
        )
        val dialogPresenter = DialogPresenter.create(
            applicationContext,
            binding.content,
            dialogConfig,
            lifecycleOwner = this,
        )
        // Show the dialog.
        dialogPresenter.show()
    }

    /**
     * Besides nulling the message, turning isErrorEnabled off lets the TextInputLayout drop the
     * space it keeps for the error line.
     */
    private fun clearError(dateLayout: TextInputLayout) {
        dateLayout.error = null
        dateLayout.isErrorEnabled = false
    }


    /**
     * Reads the birthday from nameInput in the display pattern and converts it to the ISO pattern;
     * blank text gives null, so the view model gets no birthday instead of an empty string.
     */
    private fun getBirthdayIso(): String? {
        val selectedDateRaw = binding.nameInput.text.toString()
        return if (!StringUtils2.isBlank(selectedDateRaw)) {
            AppUtils.convertDateFormat(
                selectedDateRaw,
                ProfileEditViewModel.displayDatePattern,
                ProfileEditViewModel.isoDatePattern,
                true
            )
        } else {
            null
        }
    }

    /**
     * Both limits are relative to today: the latest selectable birthday is 12 years ago and the
     * earliest is 100 years ago, and the dialog opens on that latest date.
     */
    private fun setupDatePicker() {
        // Initialize date limits
        val maxDateCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -minAgeYears)  // Subtract 12 years
        }

        val minDateCalendar = Calendar.getInstance().apply {
            add(Calendar.YEAR, -maxAgeYears)  // Subtract 100 years
        }

        // Initialize DatePickerDialog with max date (12 years ago)
        datePickerDialog = DatePickerDialog(
            this,
            this,
            maxDateCalendar.get(Calendar.YEAR),
            maxDateCalendar.get(Calendar.MONTH),
            maxDateCalendar.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.setTitle(getString(R.string.title_select_birthday))
        // Because the dialog's starting date equals maxDate, the first selection already lies
        // inside the allowed range.
        datePickerDialog.datePicker.maxDate =
            maxDateCalendar.timeInMillis  // Maximum date (12 years ago)
        datePickerDialog.datePicker.minDate =
            minDateCalendar.timeInMillis  // Minimum date (100 years ago)
    }


    /**
     * Each change calls validateInputs with the changed value plus the other fields read at that
     * moment, so the view model always checks the whole form; the name comes from phoneInput.
     */
    private fun bindFormInputs() {

        val nameDebounce = EditTextObservables.editTextChanges(binding.phoneInput)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .debounce(debounceTime, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // The subscription's dispose is wrapped in Disposable.fromAction, so disposing the
        // composite in onDestroy also ends this stream.
        disposables.add(io.reactivex.rxjava3.disposables.Disposable.fromAction(nameDebounce.subscribe { name ->
            profileViewModel.validateInputs(
                name,
                binding.emailInput.text.toString(),
                getSelectedGender(),
                getBirthdayIso()
            )
        }::dispose))

        val emailDebounce = EditTextObservables.editTextChanges(binding.emailInput)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .debounce(debounceTime, TimeUnit.MILLISECONDS)
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        // Same as the name stream, with the email as the changed value and the name read from
        // phoneInput.
        disposables.add(io.reactivex.rxjava3.disposables.Disposable.fromAction(emailDebounce.subscribe { email ->
            profileViewModel.validateInputs(
                binding.phoneInput.text.toString(),
                email,
                getSelectedGender(),
                getBirthdayIso()
            )
        }::dispose))
        // Listen for gender and trigger ViewModel validation (no debounce)
        binding.genderGroup.setOnCheckedChangeListener { _, _ ->
            profileViewModel.validateInputs(
                name = binding.phoneInput.text.toString(),
                emailAddress = binding.emailInput.text.toString(),
                phone = getSelectedGender(),
                birthday = getBirthdayIso(), // Pass birthday as part of validation
            )
        }
    }

    /**
     * An empty message leaves the layout as it was, so an earlier error stays visible; errors are
     * removed only through clearError.
     */
    private fun showFieldError(
        error: String,
        inputLayout: TextInputLayout
    ) {
        if (error.isNotEmpty()) {
            inputLayout.error = error
        }
    }

    /**
     * Observes profile data updates from the ViewModel and updates the UI accordingly.
     * Handles success and error cases for profile loading and updates.
     */

    private fun observeProfileData() {
        // Every observer here is registered only when injection has set profileViewModel.
        if (::profileViewModel.isInitialized) {

            // A success with a profile stores it in AppPreference and then fills the form; a
            // success with null data changes nothing.
            profileViewModel.profileUpdates.observe(this) { result ->
                when (result) {
                    is Result2.Success -> {
                        // Get the profile from the result
                        val userProfile: UserProfile? = result.data
                        if (userProfile != null) {
                            AppPreference.get(this).userPref().set(userProfile.toUser())
                            userProfile.let { showProfile(it) }
                        }
                    }

                    is Result2.Error -> {
                        getRouter().showError(getString(R.string.try_again_later))
                    }
                }
            }

            // The stored user and session tracking update only when the result carries a profile,
            // but the success snackbar appears either way.
            profileViewModel.getProfileUpdateEvents().observe(this) { result ->
                when (result) {
                    is Result2.Success -> {
                        val updatedProfile = result.data
                        if (updatedProfile != null) {
                            AppPreference.get(this).userPref().set(updatedProfile.toUser())
                            hungerEvent.trackSessionStart()
                        }
                        showSnackbar(getString(R.string.profile_updated_successfully))
                    }

                    is Result2.Error -> {
                        // Error text falls back in order: the raw message, then the string for
                        // messageResId, then the generic retry text; with neither set the user
                        // sees try_again_later.
                        val msg = result.message
                            ?: result.messageResId?.let { getString(it) }
                            ?: getString(R.string.try_again_later)
                        getRouter().showError(msg)
                    }
                }
            }
            // A HiddenBanner event clears the session using the injected address, basket, database
            // and home redirection components.
            profileViewModel.getNavigationEvents().observe(this) { event ->
                when (event) {
                    is Banner.HiddenBanner -> {
                        clearUserSession(
                            selectedAddressComponent = selectedAddressComponent,
                            basketRepository = basketRepository,
                            appDatabase = appDatabase,
                            homeNavigatorInterface = homeNavigatorInterface,
                        )
                    }
                    is Banner.Error -> getRouter().showError(getString(R.string.try_again_later))
                }
            }
        }
    }

    /**
     * Observers are registered before bindFormInputs and before onCreate calls loadProfile, so the
     * first results and validations are handled.
     */
    private fun init() {
        setActionBarTitle(getString(R.string.customer_info_feature_name))
        setupDatePicker()
        observeProfileData()
        observeSaveButtonAndLoading()
        observeFieldErrors()
        bindFormInputs()
        setupClickListeners()
    }

    /**
     * Observes save button state and loading indicator from the ViewModel.
     * Enables/disables the save button and manages the loading dialog.
     */
    private fun observeSaveButtonAndLoading() {
        if (::profileViewModel.isInitialized) {
            // Observe save button enable/disable state from ViewModel
            profileViewModel.saveButtonState.observe(this) { state ->
                when (state!!) {
                    ToggleState.ENABLE -> binding.secondaryButton.setEnabled(true)
                    ToggleState.DISABLE -> binding.secondaryButton.setEnabled(false)
                }
            }
            // Observe and manage loading dialog visibility
            disposables.add(profileViewModel.getLoadingSubject().subscribe { show ->
                if (show) getRouter().showLoader() else getRouter().hideLoader()
            })
        }
    }

    /**
     * Observes field error streams and updates the corresponding TextInputLayout.
     * Shows or clears error messages for name, email, birthday and phone as needed.
     */
    private fun observeFieldErrors() {
        if (::profileViewModel.isInitialized) {
            // Errors are mapped to match the fields bindFormInputs reads: name errors show on
            // phoneLayout, birthday errors on nameLayout, and phone errors in the title text view.
            val nameErrorLayout = binding.phoneLayout
            val emailErrorLayout = binding.emailLayout
            val birthdayErrorLayout = binding.nameLayout
            val phoneErrorTextView = binding.title

            profileViewModel.nameError.observe(this) { notice ->
                when (notice) {
                    Notice.Dismissed -> clearError(nameErrorLayout)
                    is Notice.Error -> showFieldError(
                        getString(notice.messageResId),
                        nameErrorLayout
                    )
                }
            }
            profileViewModel.emailError.observe(this) { notice ->
                when (notice) {
                    Notice.Dismissed -> clearError(emailErrorLayout)
                    is Notice.Error -> showFieldError(
                        getString(notice.messageResId),
                        emailErrorLayout
                    )
                }
            }

            profileViewModel.birthdayError.observe(this) { notice ->
                when (notice) {
                    Notice.Dismissed -> clearError(birthdayErrorLayout)
                    is Notice.Error -> showFieldError(
                        getString(notice.messageResId),
                        birthdayErrorLayout
                    )
                }
            }
            // Phone errors use a plain text view, so they are shown and hidden by visibility
            // rather than through a TextInputLayout error.
            profileViewModel.phoneError.observe(this) { notice ->
                when (notice) {
                    Notice.Dismissed -> phoneErrorTextView.visibility = View.GONE
                    is Notice.Error -> {
                        phoneErrorTextView.text = getString(notice.messageResId)
                        phoneErrorTextView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Sets up click listeners for the save button, input fields, and delete button.
     * Handles saving profile, showing date picker, and account deletion confirmation.
     */
    private fun setupClickListeners() {
        // Tapping the birthday field opens the picker; the chosen date arrives in onDateSet.
        binding.nameInput.setOnClickListener { datePickerDialog.show() }
        binding.secondaryButton.setOnClickListener { profileViewModel.saveProfile() }
        // deleteAccount runs only from the confirmation dialog's click listener, not directly on
        // the button tap.
        binding.button.setOnClickListener {
            getRouter().showDialog(
                null,
                getString(R.string.delete_account_alert_message),
                DialogInterface.OnClickListener { _, _ ->
                    // Call ViewModel delete account
                    profileViewModel.deleteAccount()
                }
            )
        }
    }

    /**
     * Maps the checked button to a gender code: maleOption gives "f", femaleOption gives "m", and
     * no selection gives null. showProfile uses the same pairing in reverse, so a loaded code
     * re-checks the same button.
     */
    private fun getSelectedGender(): String? {
        return when (binding.genderGroup.checkedRadioButtonId) {
            R.id.maleOption ->
                "f"

            R.id.femaleOption ->
                "m"

            else -> null
        }
    }

    /**
     * Fills the form from a loaded profile, writing each value into the field its matching
     * validation reads.
     */
    private fun showProfile(profile: UserProfile) {
        binding.phoneInput.setText(profile.name)
        val googlePhoneUtil =
            PhoneNumberParser.parseNumberWithRegion(profile.phoneNumber)
        // When parsing returns null, the country prefix and the national number field are left
        // unchanged.
        if (googlePhoneUtil!=null) {
            // The country code goes into the layout's prefix and only the national number into the
            // input; for example, a parsed number with country code 44 shows a "+44" prefix.
            binding.addressLayout.prefixText = ("+${googlePhoneUtil.countryCode}")
            binding.addressInput.setText(googlePhoneUtil.nationalNumber.toString())
        }

        binding.emailInput.setText(profile.email)

        // A blank date of birth leaves the birthday field as it is; otherwise the ISO value is
        // turned into the display pattern.
        if (!StringUtils2.isBlank(profile.dateOfBirth)) {
            val convertedDate = AppUtils.convertDateFormat(
                profile.dateOfBirth,
                ProfileEditViewModel.isoDatePattern,
                ProfileEditViewModel.displayDatePattern,
                false
            )
            binding.nameInput.setText(convertedDate)
        }
        if (!StringUtils2.isBlank(profile.gender)) {
            // Any code other than "m" or "f" leaves the radio group unchanged.
            when (profile.gender) {
                "m" -> {
                    binding.femaleOption.isChecked = true
                }

                "f" -> {
                    binding.maleOption.isChecked = true
                }

                else -> {

                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Dagger Android needs injection before super.onCreate, so the injected fields are ready
        // when init runs.
        dagger.android.AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = FormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        init()
        // Loading starts only after init has registered the observers that render the result.
        profileViewModel.loadProfile()


    }

    /**
     * Builds the display date from the picker values; the month is zero-based, so year 1990, month
     * 0 and day 5 give "05", "01" and "1990".
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {

        val formattedDay = String.format("%02d", dayOfMonth)

        val formattedMonth = String.format("%02d", month + 1)

        val formattedYear = String.format("%02d", year)

        binding.nameInput.setText(
            getString(
                R.string.label_date_format,
                formattedDay,
                formattedMonth,
                formattedYear
            )
        )
        // Validation runs here directly because bindFormInputs watches only phoneInput and
        // emailInput, so setting nameInput's text triggers nothing on its own.
        profileViewModel.validateInputs(
            name = binding.phoneInput.text.toString(),
            emailAddress = binding.emailInput.text.toString(),
            phone = getSelectedGender(),
            birthday = getBirthdayIso() // Send date as isoPattern
        )
    }

    /**
     * Subscriptions are disposed before the activity is torn down so that no stream callback
     * touches the binding afterwards.
     */
    override fun onDestroy() {
        disposables.dispose()
        super.onDestroy()
    }

}
