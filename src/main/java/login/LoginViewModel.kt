/*
 * Runs phone-number login. At construction it fetches country codes, reads the supported-call
 * config and creates a reCAPTCHA client. The view then calls registerPhoneNumber, which requests
 * an OTP, may call resendOtp, and calls verifyOtp to confirm the code. After verification,
 * loadPostLoginData fetches the profile and app settings, plus subscription data when enabled, and
 * syncs addresses before it signals where to navigate. Each network call is an RxJava chain, held
 * in one CompositeDisposable and reported through LiveData, EventLiveData and the loadingSubject
 * BehaviorSubject. newUserFlag is written during registration or verification, depending on a
 * remote flag, and it decides whether verificationRequired or a referral outcome is posted at the
 * end.
 */
package login

import app.basket7.BannerEligibility
import app.address.AddressRepository
import addressmapping.toAddressEntity
import addressmapping.toAddressModel
import addresstypes.AddressType
import analytics.AnalyticsTracker
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.network.api.ApiException2 as ApiException
import app.network.api.RestErrorCallbackAdapter.fromRestApiError as mapRestApiError
import app.network.api.RestErrorCallbackAdapter.fromThrowable as mapThrowableToApiError
import config.AppSettings2
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import chat.ChatSessionApi
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.io.model.toAppSettings
import com.velrerex.android.web.v6.io.model.toItemModel
import com.velrerex.android.web.v6.io.model.toLegacyModel
import com.velrerex.android.web.v6.screens.login.v2.CallSupportedConfiguration
import com.velrerex.net.CountryCodes
import com.velrerex.net.RestApiError
import com.velrerex.vendor.GeographicLocation
import app.util3.EventLiveData
import app.util3.SchedulerTransformers
import session.Credentials
import app.deviceintelligence.DeviceIntelligenceManager
import i60.DeviceType as DeviceTypes
import errors.ErrorReporter
import app.notification.BooleanHolder
import app.flags.FunWithFlagsTracker
import app.flags.FwfFlagsManager
import app.flags.RemoteFlags
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging4.Logger
import app.timeout.TimeoutProvider
import org.greenrobot.eventbus.EventBus
import app.setup.PerseusHelper
import app.helpers.PhoneNumberParser
import app.model.Place2
import preferences.AppPreference
import app.settings4.ReferralSettingsLoader
import app.mapper2.firstToken
import app.mapper2.secondToken
import app.mapper2.toUser
import app.push2.PushTokenProcessor
import app.recaptcha.ReCaptchaClientFactory
import app.recaptcha.ReCaptchaEvents as RecaptchaClient
import verification.VerificationRegister as RegisterRequest
import verification.VerificationRequest
import app.verification.remote.HsRemoteDataSource
import address.SelectedAddressComponent
import app.subscription.repo.SubscriptionOrderRepository
import subscription.model.DialogContent
import subscription.model.Subscription
import user.profile.UserProfile
import app.user.data.UserRepository
import app.config5.DeviceDetails

/**
 * Holds login state for one screen's lifetime. Collaborators come through the constructor, except
 * VelreRexApp.instance, Credentials.instance, AppPreference.getInstance, EventBus and
 * PerseusHelper, which are reached statically.
 */
class LoginViewModel(
    private val loginRepository: HsRemoteDataSource,
    private val pushTokenRepository: PushTokenProcessor,
    private val profileRepository: UserRepository,
    private val appPreference: AppPreference,
    private val fwfKit: FunWithFlagsTracker,
    private val hungerEvent: AnalyticsTracker,
    private val chatKit: ChatSessionApi,
    private val fwfHelper: RemoteFlags,
    private val fwfManager: FwfFlagsManager,
    private val loginHelperRepository: TimeoutProvider,
    private val gson: Gson,
    private val selectedAddressComponent: SelectedAddressComponent,
    private val subscriptionStatusDataRepository: SubscriptionOrderRepository,
    private val application: Application,
    private val xmsRecaptcha: ReCaptchaClientFactory,
    private val errorReporter: ErrorReporter,
    private val subscriptionTransformer: SchedulerTransformers,
    private val locationRepository: AddressRepository,
    private val deviceIntelligenceSDKManager: DeviceIntelligenceManager,
    private val userAcquisitionsHelper: BannerEligibility,
    private val privacyPolicyHelper: ReferralSettingsLoader,
) : ViewModel() {

    /**
     * Holds the last value passed to setReferralCode, which may be null or empty. registerUser
     * posts it to referralCodeData after a successful registration.
     */
    private var referralCode: String? = null
    /**
     * Only setSelectedCountry writes this field. selectCountry posts to the selectedCountry
     * LiveData instead, and isCallSupported and findSelectedCountryIndex read this field rather
     * than that LiveData.
     */
    private var selectedCountryCode: CountryCodes? = null
    /**
     * Owns every Rx subscription started here. onCleared disposes it, so no callback runs after
     * the ViewModel is cleared.
     */
    private val disposables = CompositeDisposable()
    /**
     * Each successful loadCountryCodes posts allCountryCodes itself here, the same list instance
     * rather than a copy.
     */
    private val countryCodesLiveData = MutableLiveData<List<CountryCodes>>()

    private val referralCodeData = EventLiveData<String?>()
    /**
     * navigateAfterRegistration posts true here for a new user when new referrals are enabled.
     */
    private val verificationRequired = MutableLiveData<Boolean>()
    private val referralCodeInput = EventLiveData<String>()
    /**
     * Stays null until checkRecaptchaClient's asynchronous creation succeeds or setRecaptchaClient
     * is called. While it is null, registration, OTP verification and resend go ahead with an
     * empty token.
     */
    private var recaptchaClient: RecaptchaClient? = null
    /**
     * Set only after registerUser succeeds. It holds the formatted number, such as "+15550100",
     * not the raw input.
     */
    private var phoneNumber: String? = null
    private val referralEligible = EventLiveData<Boolean>()
    private val referralIneligible = EventLiveData<Boolean>()
    private val otpScreenVisible = EventLiveData<Boolean>()
    /**
     * Records whether the backend reported a new user. verifyOtpCode writes it when
     * getEnableNewUserInVerification() is true, and registerUser writes it when that flag is
     * false.
     */
    private var newUserFlag = false
    private val selectedCountry = MutableLiveData<CountryCodes>()
    /**
     * Starts as false, so a late subscriber to getLoadingState gets a value at once. Requests set
     * it on subscribe and clear it on finish. verifyOtpCode's success path leaves it on until
     * loadPostLoginData's chain ends.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * showLoading posts true here at the start of registration and of sendVerificationCode. It is
     * a separate channel from loadingSubject.
     */
    private val loadingVisible = MutableLiveData<Boolean>()
    /**
     * Set to "" when an OTP verification starts, and set to the mapped error message when
     * verification or code sending fails.
     */
    private val otpErrorSubject = EventLiveData<String?>()
    private val loginErrorMessage = EventLiveData<String?>()
    /**
     * The master country list, in server order. Indices from findSelectedCountryIndex point into
     * it, so they hold only until the next loadCountryCodes replaces its contents.
     */
    private val allCountryCodes = ArrayList<CountryCodes>()
    /**
     * Filled once in init from remote config. It stays empty when parsing fails or gives no list,
     * and then isCallSupported returns true.
     */
    private val supportedDialingCodes = ArrayList<String>()

    /**
     * Country-code loading and reCAPTCHA client creation start asynchronously here, while the
     * supported-countries parse runs synchronously. So supportedDialingCodes is ready before any
     * public call, but allCountryCodes and recaptchaClient may not be.
     */
    init {
        loadCountryCodes()
        val supportedCountries = fetchSupportedCountries()
        if (supportedCountries != null) {
            supportedDialingCodes.addAll(supportedCountries)
        }
        checkRecaptchaClient()
    }

    /**
     * Handles registration failures: it records the error with both trackSetting and trackOptIn,
     * then posts its message for the phone-number screen.
     */
    private fun handleLoginError(e: ApiException) {
        hungerEvent.trackSetting(e)
        hungerEvent.trackOptIn(e)
        loginErrorMessage.postValue(e.message)
    }

    /**
     * Handles OTP verification failures. Unlike handleLoginError, it calls trackLogout rather than
     * trackOptIn, and it posts to the OTP error stream.
     */
    private fun handleOtpError(e: ApiException) {
        hungerEvent.trackLogout()
        hungerEvent.trackSetting(e)
        otpErrorSubject.postValue(e.message)
    }

    /**
     * A Left, meaning the profile fetch failed, only prints the stack trace. Login then continues
     * without user data in the flags kit, preferences or PerseusHelper.
     */
    private fun handleProfileResponse(eitherProfile: Either<Throwable, UserProfile>) {
        when (eitherProfile) {
            is Either.Right -> {
                val profile = eitherProfile.value
                // Identifies the user to fwfKit with a fixed country name and a null last
                // argument. fwfManager.clearHelper runs only after the user and order count are
                // set.
                fwfKit.setUser(
                    profile.id.toInt(),
                    profile.name,
                    profile.secondToken(),
                    profile.firstToken(),
                    profile.email,
                    "Saudi Arabia",
                    null
                )
                fwfKit.setOrderCount(profile.ordersCount)
                fwfManager.clearHelper()
                appPreference.userPreference().set(profile.toUser())
                PerseusHelper.setUserId(profile.id.toInt())
                PerseusHelper.setCountry("sa")
                hungerEvent.track("login_succeeded")
                // trackPair sends newUserFlag as the text "true" or "false", together with the
                // profile id.
                hungerEvent.trackPair(newUserFlag.toString(), profile.id)
            }

            is Either.Left -> eitherProfile.value.printStackTrace()
        }
    }

    /**
     * An empty otp returns without a request or any change to loading. recaptchaToken is empty
     * when reCAPTCHA is off or its client is not ready yet.
     */
    private fun verifyOtpCode(recaptchaToken: String, otp: String) {
        if (otp.isNotEmpty()) {
            val disposable = loginRepository.verifyRecaptcha(
                recaptchaToken,
                VerificationRequest(
                    otp,
                    DeviceDetails.getUId(),
                    "YOUR_CLIENT_ID",
                    "YOUR_CLIENT_SECRET",
                    DeviceTypes.ANDROID
                )
            ).doOnSubscribe {
                // Clears any previous OTP error before the new attempt, so the screen stops
                // showing a stale message.
                otpErrorSubject.postValue("")
                loadingSubject.onNext(true)
            }.subscribe(
                { result ->
                    if (fwfHelper.getEnableNewUserInVerification()) {
                        // newUserFlag is taken from verification only when the flag is on.
                        // Otherwise the value set in registerUser stands.
                        newUserFlag = result.newUser
                    }
                    hungerEvent.track("otp_verified")
                    // Loading is not cleared on this path. loadPostLoginData's chain clears it
                    // when it finishes.
                    loadPostLoginData()
                },
                { throwable ->
                    when (throwable) {
                        is RestApiError -> {
                            // A RestApiError is mapped with the app context, and any other
                            // throwable goes through the generic adapter. Both paths end in
                            // handleOtpError.
                            val apiError = mapRestApiError(
                                VelreRexApp.instance,
                                throwable
                            )
                            handleOtpError(apiError)
                        }

                        else -> {
                            val fallbackError = mapThrowableToApiError(throwable)
                            handleOtpError(fallbackError)
                        }
                    }
                    loadingSubject.onNext(false)
                }
            )
            disposables.add(disposable)
        }
    }

    /**
     * Subscription data is fetched after login only when both conditions hold: the stored
     * preference says subscribed, and the remote subscription flag is on.
     */
    private fun isSubscriptionEnabled(): Boolean {
        return appPreference.subscriptionPref().isSubscribed() && fwfHelper.isSubscriptionFlagEnabled()
    }

    private fun cacheSelectedAddress(): Completable {
        // resolveAddressTask calls this only after isAddressSelected() is true, but the address is
        // still null-checked. A null address completes at once.
        val currentAddress = selectedAddressComponent.getSelectedAddress()
        return when (currentAddress) {
            null -> Completable.complete()
            else -> createAddressCompletable(currentAddress)
        }
    }

    private fun createAddressCompletable(specificAddress: Place2): Completable {
        // Saves the address as RECENT, then passes the server's copy to updateAddressCache.
        // onErrorComplete swallows any error in this chain, so address failures do not stop
        // post-login navigation.
        return locationRepository.createAddress(specificAddress.toAddressEntity(AddressType.RECENT))
            .flatMapCompletable { updateAddressCache(it.toAddressModel()) }
            .onErrorComplete()
    }

    /**
     * Runs at the end of post-login loading, whether that loading succeeded or failed. Banner
     * events are sent first. A new user with new referrals enabled gets the verification-required
     * signal, and everyone else goes through completeLogin.
     */
    private fun navigateAfterRegistration() {
        userAcquisitionsHelper.sendBannerEvents()
        if (newUserFlag && fwfHelper.getEnableNewReferrals()) {
            verificationRequired.postValue(true)
        } else {
            completeLogin()
        }
    }

    private fun handleAppSettingsResponse(eitherAppSettings: Either<Throwable, AppSettings2>) {
        when (eitherAppSettings) {
            is Either.Right -> {
                val settings = eitherAppSettings.value
                // Stores the mapped settings in Credentials' appSettingsStore, which completeLogin
                // later reads for referral eligibility. It then broadcasts BooleanHolder(true) on
                // the default EventBus.
                Credentials.instance.appSettingsStore.appSettings = settings.toAppSettings()
                EventBus.getDefault().post(BooleanHolder(true))
                // Saves whether referral is enabled. The value is false when the settings carry no
                // referral object.
                appPreference.preferences.edit()
                    .putBoolean(KEY_REFERRAL_ENABLED, settings.referral?.toLegacyModel()?.isEnabled ?: false)
                    .apply()
                // Chat channels are updated only when the settings include a channel list. A null
                // list leaves chatKit untouched.
                settings.channels?.map { it.toItemModel() }?.let(chatKit::updateChannels)
            }

            is Either.Left -> eitherAppSettings.value.printStackTrace()
        }
    }

    private fun resolveAddressTask(): Completable {
        // If an address is selected, it is uploaded and cached. Otherwise saved addresses are
        // pulled from the server, and errors from that pull are swallowed.
        return if (selectedAddressComponent.isAddressSelected()) {
            cacheSelectedAddress()
        } else {
            getAddresses().onErrorComplete()
        }
    }

    private fun handleBannerResponse(bannerDialog: Either<Throwable, DialogContent>) {
        when (bannerDialog) {
            is Either.Right -> {
                val bannerState = bannerDialog.value
                // Only logs the fetched dialog's title and description. A failure prints its stack
                // trace.
                Logger.root.log("Banner fetched: ${bannerState.title}, ${bannerState.description}")
            }

            is Either.Left -> bannerDialog.value.printStackTrace()
        }
    }

    private fun handleSubscriptionStatus(subscriptionResult: Either<Throwable, Subscription.SubscriptionStatus>) {
        when (subscriptionResult) {
            is Either.Right -> {
                val subscription = subscriptionResult.value
                // The status is only logged here. Nothing in this class acts on it.
                Logger.root.log("Subscription Status Fetched: $subscription")
            }

            is Either.Left -> subscriptionResult.value.printStackTrace()
        }
    }

    private fun fetchAppSettingsWithLocation(location: GeographicLocation?): Single<Either<Throwable, AppSettings2>> {
        // Wraps success as Right and any error as Left, so a settings failure cannot fail the zip
        // in postLoginCalls. location is null when no complete last location is stored.
        return loginRepository.getSettings(location)
            .map<Either<Throwable, AppSettings2>> { it.right() }
            .onErrorReturn { it.left() }
    }

    /**
     * Each source turns its error into Left, so the zip emits once all sources have answered and
     * every handler runs. The zip itself errors only if a handler throws.
     * deviceIntelligenceSDKManager.refresh runs after the handlers in both branches.
     */
    private fun postLoginCalls(location: GeographicLocation?, withSubscription: Boolean): Single<Unit> {
        if (withSubscription) {
            val profileRequest = fetchProfile()
            val settingsRequest = fetchAppSettingsWithLocation(location)
            val statusRequest = fetchSubscriptionStatus()
            val bannerRequest = fetchSubscriptionBanner()
            // The subscription branch zips four requests: profile, settings, subscription status
            // and banner.
            return Single.zip(
                profileRequest, settingsRequest, statusRequest, bannerRequest,
                Function4<Either<Throwable, UserProfile>, Either<Throwable, AppSettings2>,
                        Either<Throwable, Subscription.SubscriptionStatus>, Either<Throwable, DialogContent>, Unit>
                { profileResponse, appSettingsResponse, subscriptionStatus, subsBanner ->
                    handleProfileResponse(profileResponse)
                    handleAppSettingsResponse(appSettingsResponse)
                    handleSubscriptionStatus(subscriptionStatus)
                    handleBannerResponse(subsBanner)
                    deviceIntelligenceSDKManager.refresh()
                }
            )
        } else {
            val profile = fetchProfile()
            val appSettings = fetchAppSettingsWithLocation(location)
            // Without subscription, only the profile and settings are zipped.
            return Single.zip(
                profile, appSettings,
                BiFunction<Either<Throwable, UserProfile>, Either<Throwable, AppSettings2>, Unit>
                { profileResponse, appSettingsResponse ->
                    handleProfileResponse(profileResponse)
                    handleAppSettingsResponse(appSettingsResponse)
                    deviceIntelligenceSDKManager.refresh()
                }
            )
        }
    }

    private fun loadPostLoginData() {
        val lastLocationPref = appPreference.lastLocation()

        // Builds a location only when latitude and longitude are both non-null. For example, a
        // stored 24.7 and 46.7 become GeographicLocation(24.7, 46.7). If either is missing,
        // settings are requested with null.
        val userLocation = when {
            lastLocationPref.lastKnownLocation != null &&
                    lastLocationPref.lastKnownLocation?.latitude != null &&
                    lastLocationPref.lastKnownLocation?.longitude != null -> {

                GeographicLocation(
                    lastLocationPref.lastKnownLocation!!.latitude!!.toDouble(),
                    lastLocationPref.lastKnownLocation!!.longitude!!.toDouble()
                )
            }

            else -> null
        }

        // Turns loading on, runs the zipped requests, then runs address work before navigation.
        val postLogin = postLoginCalls(userLocation, isSubscriptionEnabled())
            .doOnSubscribe {
                loadingSubject.onNext(true)
            }
            .flatMapCompletable {
                val addressTask = resolveAddressTask()
                val postLoginTask = Completable.fromAction {
                    navigateAfterRegistration()
                }
                // andThen makes navigation wait until the address upload or sync finishes. Errors
                // from that step are already swallowed.
                addressTask.andThen(postLoginTask)
            }
            .subscribe({
                loadingSubject.onNext(false)
            }, { error ->
                Logger.root.logError(error)
                loadingSubject.onNext(false)
                // Navigation also runs on error, so a failed post-login step does not keep the
                // user on the OTP screen.
                navigateAfterRegistration()
            })
        disposables.add(postLogin)
    }

    /**
     * doOnEvent clears loading on both success and error. On success the list is replaced, not
     * merged. On error the old contents and the old LiveData value remain.
     */
    private fun loadCountryCodes() {
        disposables.add(loginRepository.getCountryCodes()
            .doOnSubscribe {
                loadingSubject.onNext(true)
            }
            .doOnEvent { _, _ ->
                loadingSubject.onNext(false)
            }
            .subscribe({ resultCodes ->
                allCountryCodes.clear()
                allCountryCodes.addAll(resultCodes)
                countryCodesLiveData.postValue(allCountryCodes)
            }, { error -> Logger.root.logError(error) }))
    }

    /**
     * Fetches a fresh reCAPTCHA token only when the remote flag is on and a client exists.
     * Otherwise it registers with an empty token.
     */
    private fun verifyRecaptchaAndRegister(countryId: String, phoneNumber: String) {
        if (fwfHelper.isRecaptchaEnabled() && recaptchaClient != null) {
            val disposable = recaptchaClient!!.getTokens()
                .compose(subscriptionTransformer.singleTransformer())
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }
                .doOnEvent { _, _ ->
                    loadingSubject.onNext(false)
                }
                .subscribe({ token ->
                    registerUser(countryId, phoneNumber, token ?: "")
                }, {
                    // When token generation fails, the error is reported and registration does not
                    // go ahead. Loading is still cleared by doOnEvent.
                    errorReporter.log(it, "Failed to generate register reCaptcha token")
                })
            disposables.add(disposable)
        } else {
            registerUser(countryId, phoneNumber, "")
        }
    }

    private fun registerUser(countryId: String, phoneNumber: String, recaptchaToken: String) {
        // Fetches the push messaging token first; a null token is sent as "". That token is
        // combined with the device id, the device type and the current app language into the
        // register request.
        disposables.add(
            pushTokenRepository.getTokenOrNull()
                .map { messagingToken ->
                    RegisterRequest(
                        phoneNumber,
                        countryId,
                        DeviceTypes.ANDROID,
                        DeviceDetails.getUId(),
                        messagingToken.token ?: "",
                        AppPreference.getInstance(VelreRexApp.instance).language().get()
                    )
                }
                .flatMap { request ->
                    loginRepository.registerUser(recaptchaToken, request)
                }
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }
                .doOnEvent { _, _ ->
                    loadingSubject.onNext(false)
                }
                .subscribe({ registerResult ->
                    if (fwfHelper.getEnableNewUserInVerification().not()) {
                        // newUserFlag is taken from registration only when verification-time
                        // reporting is off. verifyOtpCode covers the other case.
                        newUserFlag = registerResult.newUser
                    }
                    this.phoneNumber = phoneNumber
                    // This is the success signal observers receive. It carries the referral code,
                    // which may be null.
                    referralCodeData.postValue(referralCode)
                    hungerEvent.track("otp_sent")
                }, { error ->
                    Logger.root.logError(error)
                    // Registration errors are mapped the same way as in verifyOtpCode, but they go
                    // to handleLoginError and the phone-number screen.
                    when (error) {
                        is RestApiError -> {
                            val apiError = mapRestApiError(
                                VelreRexApp.instance,
                                error
                            )
                            handleLoginError(apiError)
                        }

                        else -> {
                            val fallbackError = mapThrowableToApiError(error)
                            handleLoginError(fallbackError)
                        }
                    }
                })
        )
    }

    private fun getAddresses(): Completable {
        // An empty server list completes without saving. Otherwise only entries whose type matches
        // SAVED, ignoring case, are kept. If none match, an empty list is still saved.
        return locationRepository.listAddresses()
            .flatMapCompletable { addresses ->
                when {
                    addresses.isNotEmpty() -> {
                        val savedAddresses = addresses.filter {
                            AddressType.SAVED.value.equals(it.type, ignoreCase = true)
                        }
                        val address = savedAddresses.map { addressEntity ->
                            // City names follow the app language, the same for every saved address.
                            addressEntity.toAddressModel(appPreference.language().isArabic())
                        }
                        saveFilteredAddressesToLocation(address)
                    }

                    else -> {
                        Completable.complete()
                    }
                }
            }
    }

    /**
     * showLoading drives loadingVisible, while loadingSubject is set by the Rx callbacks below.
     * resend is passed straight to the request.
     */
    private fun sendVerificationCode(resend: Boolean, recaptchaToken: String) {
        showLoading()
        disposables.add(
            loginRepository.requestVerificationCode(recaptchaToken, DeviceDetails.getUId(), resend)
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }
                .doOnTerminate {
                    // loadingSubject is reset here when the request ends, whether it fails or succeeds.
                    loadingSubject.onNext(false)
                }
                .subscribe({
                    resendOtpCodeSuccess()
                }, { error ->
                    Logger.root.logError(error)
                    // Errors are mapped as elsewhere, tracked only with trackSetting, and posted
                    // to the OTP error stream. handleOtpError is not used here.
                    val apiError = (
                        if (error is RestApiError) {
                            mapRestApiError(VelreRexApp.instance, error)
                        } else {
                            mapThrowableToApiError(error)
                        }
                    )
                    hungerEvent.trackSetting(apiError)
                    otpErrorSubject.postValue(apiError.message)
                })
        )
    }

    private fun resendOtpCodeSuccess() {
        // Only logs. No LiveData is posted when a code is sent or re-sent successfully.
        Logger.root.log("--Verification Code Call Success--")
    }

    private fun formatPhoneNumber(phoneNumber: String): String {
        // When PhoneNumberParser parses the input, the result is "+" plus the country code plus
        // the national number. For example, country code 1 and national number 5550100 give
        // "+15550100". If parsing gives null, the input is returned unchanged.
        val parsedNumber = PhoneNumberParser.parseNumber(phoneNumber)
        parsedNumber?.run {
            return "+${countryCode}${nationalNumber}"
        }
        return phoneNumber
    }

    fun setReferralCode(value: String?) {
        // Non-empty values are also pushed to referralCodeInput. A null or "" value is stored
        // without notifying anyone, and it overwrites any earlier code.
        if (value.isNullOrEmpty().not()) {
            referralCodeInput.postValue(value ?: "")
        }
        referralCode = value
    }

    fun checkRecaptchaClient() {
        // Does nothing when reCAPTCHA is disabled remotely. It reads the site key from settings
        // requested without a location, and uses a fixed fallback key when none is returned.
        if (fwfHelper.isRecaptchaEnabled().not()) return
        val disposable = loginRepository.getSettings(null)
            .map { it.recaptchaSiteKey ?: "YOUR_RECAPTCHA_SITE_KEY" }
            .flatMap { recaptchaSiteKey ->
                xmsRecaptcha.create(application, recaptchaSiteKey)
                    .compose(subscriptionTransformer.singleTransformer())
            }
            .subscribe({
                // The client is stored only on success. A failure is reported and leaves
                // recaptchaClient as it was.
                setRecaptchaClient(it)
            }, {
                errorReporter.log(it, "Failed to generate reCaptcha Client")
            })
        disposables.add(disposable)
    }

    fun registerPhoneNumber(phoneNumber: String) {
        // If preferences hold no selected country id, nothing happens: no loading and no error.
        // Otherwise loading is shown, the number is normalised and the flow continues through
        // verifyRecaptchaAndRegister.
        val countryId = getCountryId()
        countryId?.let { id ->
            showLoading()
            val formattedNumber = formatPhoneNumber(phoneNumber)
            verifyRecaptchaAndRegister(id, formattedNumber)
        }
    }

    fun isCallSupported(): Boolean {
        // When no list is configured, every country counts as supported. When a list exists, a
        // null selectedCountryCode gives false, and only a listed dialing code gives true.
        if (supportedDialingCodes.isEmpty()) {
            return true
        }
        return supportedDialingCodes.contains(selectedCountryCode?.dialingCode)
    }

    fun maskPhoneNumber(phoneNumber: String): String {
        // Example: "+12345" becomes "12345". The lookahead then replaces each digit that has two
        // more digits right after it, giving "***45". Non-digit characters are kept.
        var masked = phoneNumber.replace("+", "")
        // Every digit except the last two is replaced by "*"
        val regex = Regex("\\d(?=\\d{2})")
        masked = masked.replace(regex, "*")
        return masked
    }

    fun verifyOtp(otp: String) {
        // Uses the same token-then-call pattern as registration, but the token comes from the
        // client's getErrors() single.
        if (fwfHelper.isRecaptchaEnabled() && recaptchaClient != null) {
            val disposable = recaptchaClient!!.getErrors()
                .compose(subscriptionTransformer.singleTransformer())
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }
                .doOnEvent { _, _ ->
                    loadingSubject.onNext(false)
                }
                .subscribe({ token ->
                    verifyOtpCode(token, otp)
                }, {
                    // When the token fails, the error is reported and the OTP is not verified.
                    errorReporter.log(it, "Failed to generate verify reCaptcha token")
                })
            disposables.add(disposable)
        } else {
            verifyOtpCode("", otp)
        }
    }

    fun selectCountry(countryCode: CountryCodes) {
        // Only posts to the LiveData and does not change selectedCountryCode.
        selectedCountry.postValue(countryCode)
    }

    fun completeLogin() {
        // Reads the referral info stored by handleAppSettingsResponse. Missing settings or a
        // missing referral count as ineligible. One of the two referral events is posted, then
        // loading is cleared.
        val referralState = Credentials.instance.appSettingsStore.appSettings?.referral
        referralState?.let { state ->
            if (state.isEligible) {
                referralEligible.postValue(true)
            } else {
                referralIneligible.postValue(true)
            }
        } ?: referralIneligible.postValue(true)
        loadingSubject.onNext(false)
    }

    fun findSelectedCountryIndex(): Int {
        // With a selected country, returns the first index with the same dialing code, or -1 if
        // none matches, which includes an empty list. For example, if the list holds A, B and C
        // and C's dialing code matches, the result is 2.
        val toSelect = selectedCountryCode
        if (toSelect != null) {
            allCountryCodes.forEachIndexed { index, item ->
                if (item.dialingCode == selectedCountryCode?.dialingCode) {
                    return index
                }
            }
            return -1
        }
        val countryPreference = appPreference.countryPreference()
        if (allCountryCodes.isNotEmpty()) {
            // The !! throws NullPointerException when the list is non-empty but preferences hold
            // no selected country.
            val countryCode = countryPreference.selectedCountry!!.code2
            for (index in 0 until allCountryCodes.size) {
                allCountryCodes[index].run {
                    if (code2 == countryCode) return index
                }
            }
        }
        // Reached when the list is empty or no code2 matches, so the first entry becomes the
        // default.
        return 0
    }

    override fun onCleared() {
        // Disposing stops pending Rx callbacks. The ViewModel framework cancels coroutines in
        // viewModelScope when the ViewModel is cleared.
        disposables.dispose()
        selectedCountryCode = null
        super.onCleared()
    }

    /**
     * Returns the stored country id as a string, or null when no country is selected.
     */
    private fun getCountryId(): String? {
        val countryPreference = appPreference.countryPreference()
        val countryId = countryPreference.selectedCountry?.id
        return if (countryId != null) countryId.toString() else null
    }

    private fun fetchSupportedCountries(): List<String>? {
        // The remote config value is turned into a string with toString() and parsed by Gson.
        // Malformed JSON is caught and gives null, as does a config without supportedCountries.
        // Other exception types propagate out of init.
        return try {
            val countriesJson = fwfHelper.callSupportedConfiguration()
            val config = gson.fromJson(
                countriesJson.toString(),
                CallSupportedConfiguration::class.java
            )
            config?.supportedCountries
        } catch (e: JsonSyntaxException) {
            Logger.root.log("Fallback to using default values")
            null
        }
    }

    fun resendOtp(isResend: Boolean) {
        // Uses the same token pattern as registration and passes isResend on to
        // sendVerificationCode.
        if (fwfHelper.isRecaptchaEnabled() && recaptchaClient != null) {
            val disposable = recaptchaClient!!.getTokens()
                .compose(subscriptionTransformer.singleTransformer())
                .doOnSubscribe {
                    loadingSubject.onNext(true)
                }
                .doOnEvent { _, _ ->
                    loadingSubject.onNext(false)
                }
                .subscribe({ token ->
                    sendVerificationCode(isResend, token)
                }, {
                    // When the token fails, the error is reported and no code is sent.
                    errorReporter.log(it, "Failed to generate resend reCaptcha token")
                })
            disposables.add(disposable)
        } else {
            sendVerificationCode(isResend, "")
        }
    }

    fun getCountryCodes(): LiveData<List<CountryCodes>> = countryCodesLiveData

    fun getSelectedCountry(): LiveData<CountryCodes> = selectedCountry

    fun showPrivacyPolicy() {
        // Registers completeLogin as the callback before the refresh, so the referral outcome is
        // posted whenever privacyPolicyHelper invokes that callback.
        privacyPolicyHelper.setCallback {
            completeLogin()
        }
        privacyPolicyHelper.refreshReferralSettings()
    }

    fun isPrivacyPolicyRequired(): Boolean {
        return privacyPolicyHelper.isReferralEnabled()
    }

    fun setSelectedCountry(countryCode: CountryCodes) {
        selectedCountryCode = countryCode
    }

    private fun showLoading() {
        loadingVisible.postValue(true)
    }

    private fun saveFilteredAddressesToLocation(filteredAddresses: List<Place2>): Completable {
        // Completes as soon as the coroutine is launched, not when saving ends. The save runs in
        // viewModelScope and is cancelled if the ViewModel is cleared first.
        return Completable.fromAction {
            viewModelScope.launch {
                locationRepository.saveAddresses(filteredAddresses.toMutableList())
            }
        }
    }

    private fun updateAddressCache(specificAddress: Place2): Completable {
        // Sets the selected address synchronously and starts an IO-dispatcher save of just this
        // address; a failed save is only logged. Without waiting for that save, it then refreshes
        // saved addresses from the server and ignores errors from the refresh.
        return Completable.fromAction {
            selectedAddressComponent.setSelectedAddress(specificAddress)
            val addressList = arrayListOf(specificAddress)
            viewModelScope.launch {
                runCatching {
                    withContext(Dispatchers.IO) {
                        locationRepository.saveAddresses(addressList)
                    }
                }.onFailure { error ->
                    errorReporter.log(error)
                }
            }
        }.andThen(getAddresses().onErrorComplete())
    }

    private fun fetchProfile(): Single<Either<Throwable, UserProfile>> {
        // Wraps the current-user fetch in Either, so a failure becomes Left and the zip in
        // postLoginCalls still emits.
        return profileRepository.fetchCurrentUser()
            .map<Either<Throwable, UserProfile>> { it.right() }
            .onErrorReturn { it.left() }
    }

    fun getLoadingVisible(): LiveData<Boolean> = loadingVisible

    private fun fetchSubscriptionBanner(): Single<Either<Throwable, DialogContent>> {
        // Errors become Left, as in fetchProfile, so they do not fail the post-login zip. This
        // method supplies the DialogContent.
        return subscriptionStatusDataRepository.fetchAndUpdateSubscription()
            .map<Either<Throwable, DialogContent>> { it.right() }
            .onErrorReturn { it.left() }
    }

    private fun fetchSubscriptionStatus(): Single<Either<Throwable, Subscription.SubscriptionStatus>> {
        // Supplies the subscription status to the post-login zip, with errors wrapped as Left.
        return subscriptionStatusDataRepository.getBannerState()
            .map<Either<Throwable, Subscription.SubscriptionStatus>> { it.right() }
            .onErrorReturn { it.left() }
    }

    /**
     * Returns the BehaviorSubject itself, so callers can also push values into it.
     */
    fun getLoadingState(): BehaviorSubject<Boolean> = loadingSubject
    fun getReferralCodeInput(): LiveData<String> = referralCodeInput
    fun getReferralCodeSubject(): EventLiveData<String?> = referralCodeData
    fun getOtpErrorMessage(): LiveData<String?> = otpErrorSubject
    fun getLoginErrorMessage(): LiveData<String?> = loginErrorMessage
    fun getPhoneNumber(): String? = phoneNumber
    fun getReferralIneligible(): EventLiveData<Boolean> = referralIneligible
    fun getReferralEligible(): EventLiveData<Boolean> = referralEligible
    fun getOtpScreenVisible(): LiveData<Boolean> = otpScreenVisible
    fun getVerificationRequired(): LiveData<Boolean> = verificationRequired

    fun getOtpTimeout(): Long {
        return loginHelperRepository.timeoutMillis
    }

    /**
     * checkRecaptchaClient also calls this once creation succeeds. Passing null sends later calls
     * down the empty-token path.
     */
    fun setRecaptchaClient(recaptchaClient: RecaptchaClient?) {
        this.recaptchaClient = recaptchaClient
    }

    fun observePrivacyPolicy() {
        // Only signals the OTP screen. It does not consult privacyPolicyHelper.
        otpScreenVisible.postValue(true)
    }

    private companion object {
        /** The preference ReferralSettingsLoader keeps the referral programme's enabled state in. */
        const val KEY_REFERRAL_ENABLED = "referral_enabled"
    }
}
