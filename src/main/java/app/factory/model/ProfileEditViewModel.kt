/*
 * Backs a profile edit screen. loadProfile fetches the current user and seeds the held name,
 * email, phone and birthday from it. validateInputs checks each edit, stores it and drives the
 * save button, and saveProfile sends the held values and merges them back on success. Load results
 * go to profileUpdates, save results go to the separate profile update events, and loadingSubject
 * reports requests in flight. deleteAccount unregisters the device id, clears the basket store and
 * emits a navigation banner. Saving and the button logic do nothing until a profile has been
 * loaded.
 */
package app.factory.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.R
import app.analytics.ListenerBroadcaster
import app.basket5.DeliveryStore
import app.helpers.AppUtils
import app.helpers.TextValidators
import app.logging4.Logger
import app.network.api.RestErrorCallbackAdapter
import app.result4.Banner
import app.result4.Notice
import app.result4.Result2
import app.result4.ToggleState
import app.user.data.UserRepository
import app.config5.DeviceDetails
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.BehaviorSubject
import user.profile.UserProfile

class ProfileEditViewModel(
    private val profileRepository: UserRepository,
    private val basketRepository: DeliveryStore
) : ViewModel() {

    /**
     * Holds every subscription started here so onCleared can dispose of them together.
     */
    private val disposables = CompositeDisposable()
    private val _profileUpdates = MutableLiveData<Result2<UserProfile>>()
    private val _nameError = MutableLiveData<Notice>()
    private val _emailError = MutableLiveData<Notice>()
    private val _phoneError = MutableLiveData<Notice>()
    private val _birthdayError = MutableLiveData<Notice>()
    private val _saveButtonState = MutableLiveData<ToggleState>()
    /**
     * Starts at false; as a BehaviorSubject it replays the latest loading flag to each new
     * subscriber.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * Carries save outcomes, kept apart from profileUpdates, which carries only load outcomes.
     */
    private val profileUpdateSubject = MutableLiveData<Result2<UserProfile>>()
    /**
     * Carries the result of deleteAccount: a hidden banner on success, or an error banner with the
     * message.
     */
    private val navigationEvents = MutableLiveData<Banner>()


    val profileUpdates: LiveData<Result2<UserProfile>>
        get() = _profileUpdates


    val nameError: LiveData<Notice>
        get() = _nameError


    val birthdayError: LiveData<Notice>
        get() = _birthdayError


    val emailError: LiveData<Notice>
        get() = _emailError


    val phoneError: LiveData<Notice>
        get() = _phoneError


    val saveButtonState: LiveData<ToggleState>
        get() = _saveButtonState


    /**
     * The last profile loaded or saved, used as the baseline that edits are compared against.
     */
    private var currentProfile: UserProfile? = null

    /**
     * These hold the latest values passed to validateInputs, stored even when they fail
     * validation, and saveProfile sends them. phone is seeded from, and compared with, the
     * profile's gender field.
     */
    private var name: String? = null
    private var email: String? = null
    private var phone: String? = null
    private var birthday: String? = null

    fun getLoadingSubject(): BehaviorSubject<Boolean> = loadingSubject

    fun getProfileUpdateEvents(): LiveData<Result2<UserProfile>> = profileUpdateSubject

    fun getNavigationEvents(): LiveData<Banner> = navigationEvents

    /**
     * Disables the button when all four held values equal the baseline and enables it when any
     * differs, so an unchanged form can't be saved. With no baseline it leaves the state
     * untouched.
     */
    private fun updateSaveButtonState() {
        currentProfile?.let { profile ->
            if (profile.gender == phone &&
                profile.name == name &&
                profile.email == email &&
                profile.dateOfBirth == birthday
            ) {
                _saveButtonState.value = ToggleState.DISABLE
            } else {
                _saveButtonState.value = ToggleState.ENABLE
            }
        }
    }

    fun loadProfile() {
        // Loading goes true on subscribe and back to false on either outcome through doOnEvent.
        disposables.add(
            profileRepository.fetchCurrentUser()
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doOnEvent { _, _ -> loadingSubject.onNext(false) }
                .subscribe(
                    { profile ->
                        currentProfile = profile

                        // Seeding the held values from the fetched profile makes the form start
                        // unchanged, which matches the disabled button set below.
                        name = profile.name
                        email = profile.email
                        birthday = profile.dateOfBirth
                        phone = profile.gender
                        _profileUpdates.value = Result2.Success(data = profile)
                        _saveButtonState.value = ToggleState.DISABLE
                    },
                    { error ->
                        ListenerBroadcaster.getInstance().trackError(RestErrorCallbackAdapter.fromThrowable(error).message)
                        _profileUpdates.value = Result2.Error(message = error.message)
                        _saveButtonState.value = ToggleState.DISABLE
                    }
                )
        )
    }

    /**
     * Unregisters this device's id, then clears the basket store and reports the profile id before
     * signalling navigation.
     */
    fun deleteAccount() {
        val token = DeviceDetails.getUId()
        disposables.add(
            profileRepository.unregisterDevice(token)
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doOnError { loadingSubject.onNext(false) }
                .subscribe(
                    {
                        basketRepository.clearAll()
                        val userId = currentProfile?.id + ""
                        ListenerBroadcaster.getInstance().trackScreen(userId)
                        navigationEvents.setValue(Banner.HiddenBanner)
                    },
                    { error ->
                        Logger.logError(error)
                        navigationEvents.setValue(Banner.Error(message = error.message))
                    }
                )
        )
    }

    fun saveProfile() {
        // Nothing is sent until a profile has been loaded.
        val currentUserProfile = currentProfile ?: return

        // Built from the loaded id plus the values last passed to validateInputs.
        val updatedProfile = UserProfile(
            currentUserProfile.id,
            name,
            email,
            phone,
            birthday
        )
        disposables.add(
            profileRepository.updateUser(updatedProfile)
                .doOnSubscribe { loadingSubject.onNext(true) }
                .doOnEvent { _, _ -> loadingSubject.onNext(false) }
                .subscribe(
                    { result ->
                        if ("ok" == result.result) {
                            // The saved values become the new baseline, so the form counts as
                            // unchanged and save is disabled again.
                            mergeProfile(updatedProfile)
                            _saveButtonState.value = ToggleState.DISABLE
                        } else {
                            // On a result other than "ok", the first email error from the server
                            // is shown if present; otherwise a generic update error resource is
                            // used.
                            val emailError = result.errors?.email?.firstOrNull()
                            if (emailError.isNullOrEmpty()) {
                                profileUpdateSubject.value = Result2.Error<UserProfile>(messageResId = R.string.user_profile_update_error)
                            } else {
                                profileUpdateSubject.value = Result2.Error(message = emailError)
                            }
                        }
                    },
                    { error ->
                        Logger.logError(error)
                        ListenerBroadcaster.getInstance().trackError(RestErrorCallbackAdapter.fromThrowable(error).message)
                        profileUpdateSubject.value = Result2.Error(message = error.message)
                    }
                )
        )
    }

    /**
     * Takes the edited fields from the saved profile and keeps id, phone number, orders count and
     * survey flag from the previous baseline, then publishes the result as a save success. The !!
     * holds because currentProfile was assigned just above.
     */
    private fun mergeProfile(profile: UserProfile) {
        currentProfile = UserProfile(
            currentProfile?.id ?: "",
            profile.name,
            profile.email,
            profile.gender,
            profile.dateOfBirth,
            currentProfile?.phoneNumber,
            ordersCount = currentProfile?.ordersCount,
            needSurvey = currentProfile?.needSurvey
        )
        profileUpdateSubject.value = Result2.Success(data = currentProfile!!)
    }

    /**
     * Resets each error to Dismissed and validates the four fields, storing them even when
     * invalid. It then disables save on any failure, or otherwise defers to updateSaveButtonState.
     */
    fun validateInputs(name: String, emailAddress: String, phone: String?, birthday: String?) {

        var isValid = true

        _nameError.value = Notice.Dismissed
        // An empty name is an error only when the baseline had a name. For example, baseline "Ana"
        // with input "" fails, while baseline "" with input "" passes.
        if (name.isEmpty()) {
            if (!currentProfile?.name.isNullOrEmpty()) {
                _nameError.value = Notice.Error(R.string.user_profile_name_empty_error)
                isValid = false
            }
        } else if (!TextValidators.matchesPattern(name)) {
            // A name that fails the pattern is still accepted when it equals the baseline name, so
            // an existing name does not block saving other edits.
            if (currentProfile?.name != name) {
                _nameError.value = Notice.Error(R.string.user_profile_name_not_valid_error)
                isValid = false
            }
        }

        this.name = name

        // Validate email
        _emailError.value = Notice.Dismissed
        // An empty email fails only if the baseline had one; a non-empty email must always pass
        // the format check.
        if (emailAddress.isEmpty()) {
            if (!currentProfile?.email.isNullOrEmpty()) {
                _emailError.value = Notice.Error(R.string.register_error_email)
                isValid = false
            }
        } else if (!AppUtils.getInstance().isValidEmail(emailAddress)) {
            _emailError.value = Notice.Error(R.string.validation_error_invalid_email)
            isValid = false
        }

        this.email = emailAddress

        // Validate phone
        _phoneError.value = Notice.Dismissed
        // A missing value fails only when the baseline's gender is set, so a field that was once
        // filled can't be cleared.
        if (phone.isNullOrEmpty()) {
            if (!currentProfile?.gender.isNullOrEmpty()) {
                _phoneError.value = Notice.Error(R.string.user_profile_gender_error)
                isValid = false
            }
        }

        this.phone = phone

        // Validate birthday
        _birthdayError.value = Notice.Dismissed
        // The birthday is checked only when it differs from the baseline; an unchanged date passes
        // even if it is empty.
        if (currentProfile?.dateOfBirth != birthday) {
            // A changed birthday must be non-empty and must pass AppUtils.isDateWithinYears,
            // parsed with the ISO pattern and given the bounds 12 and 100.
            if (birthday.isNullOrEmpty()) {
                _birthdayError.value = Notice.Error(R.string.user_profile_dob_error)
                isValid = false
            } else if (!AppUtils.isDateWithinYears(
                    birthday,
                    isoDatePattern,
                    12,
                    100
                )
            ) {
                _birthdayError.value = Notice.Error(R.string.user_profile_dob_not_valid_error)
                isValid = false
            }
        }

        this.birthday = birthday

        // Even when every field is valid, save stays disabled if all values equal the baseline.
        if (isValid) {
            updateSaveButtonState()
        } else {
            _saveButtonState.value = ToggleState.DISABLE
        }
    }

    /**
     * Disposing stops pending callbacks from writing to LiveData after the ViewModel is cleared.
     */
    override fun onCleared() {
        disposables.dispose()
        super.onCleared()
    }

    companion object {
        /**
         * The format used to parse the birthday during validation.
         */
        val isoDatePattern = "yyyy-MM-dd"

        val displayDatePattern = "dd/MM/yyyy"
    }
}
