/*
 * Wires the app's SharedPreferences and the preference objects built on them into the graph. There
 * are two qualified stores: "nonEncrypted" is the private Login file, and "encrypted" tries an
 * encrypted file first and falls back to the Login store. UserPreferences and AuthPreferences sit
 * on the encrypted store and location details on the plain one, and those three are injected into
 * AppPreference, from which seven other bindings are read. No binding here is scoped, so each
 * injection repeats its provider call.
 */
package app.di3

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import com.velrerex.storage.AppDatabase
import com.velrerex.storage.InMemoryAppDatabase
import dagger.Module
import dagger.Provides
import errors.ErrorReporter
import dallevia.prefs.DalleviaPreferences
import preferences.AppPreference
import app.prefs.CountryPreferences
import app.prefs.LastKnownLocationStorage
import app.prefs.LocationDetailsPreferences
import prefs.LocationDetailsPreferencesImpl
import app.prefs.SharedPrefsTokenStore
import auth.AuthPreferences
import storage.BasketTooltipPreferences
import storage.DpsBannerPreferences
import app.prefs.LanguagePreference
import app.prefs.UserPreferences
import com.velrerex.android.web.v6.preferences.instances.entities.AppDatabaseInstance
import subscription.model.SubscriptionPrefs
import javax.inject.Named

@Module
class PreferencesModule {

    @Provides
    @Named("nonEncrypted")
    fun provideLoginPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences("Login", Context.MODE_PRIVATE)
    }

    @Provides
    fun provideAppPreferencesStore(
        application: Application
    ): SharedPreferences {
        return application.getSharedPreferences("APP_PREFERENCE", Context.MODE_PRIVATE)
    }


    /**
     * Passes the three preference objects to the instance returned for this context; because the
     * binding is unscoped, inject runs again on every AppPreference injection.
     */
    @Provides
    fun provideAppPreference(
        context: Context,
        userPref: UserPreferences,
        locationDetailsPref: LocationDetailsPreferences,
        authenticationPreferences: AuthPreferences
    ): AppPreference {
        return AppPreference.instance(context)
            .inject(userPref, locationDetailsPref, authenticationPreferences)
    }

    @Provides
    fun provideUserPreferences(
        @Named("encrypted") encryptedPreferences: SharedPreferences
    ): UserPreferences {
        return UserPreferences(
            encryptedPreferences
        )
    }

    /**
     * Like the last-location, subscription, country, language, Dallevia and tooltip providers,
     * this reads a member off AppPreference, so each of them pulls in the full AppPreference
     * graph, including the encrypted store.
     */
    @Provides
    fun provideDpsBannerPreferences(appPreference: AppPreference): DpsBannerPreferences {
        return appPreference.dpsBannerPref
    }

    @Provides
    fun provideLastLocationPreferences(appPreference: AppPreference): LastKnownLocationStorage {
        return appPreference.lastLocation()
    }

    @Provides
    fun provideLocationDetailsPreferences(
        @Named("nonEncrypted") nonEncryptedPreferences: SharedPreferences
    ): LocationDetailsPreferences {
        return LocationDetailsPreferencesImpl(
            nonEncryptedPreferences
        )
    }

    @Provides
    fun provideSubscriptionPreferences(appPreference: AppPreference): SubscriptionPrefs {
        return appPreference.subscriptionPref()
    }

    @Provides
    fun provideCountryPreferences(appPreference: AppPreference): CountryPreferences {
        return appPreference.country()
    }

    @Provides
    fun provideLanguagePreferences(appPreference: AppPreference): LanguagePreference {
        return appPreference.appLanguage()
    }

    @Provides
    fun provideDalleviaPreferences(appPreference: AppPreference): DalleviaPreferences {
        return appPreference.dalleviaPrefs
    }

    @Provides
    fun provideBasketTooltipPreferences(appPreference: AppPreference): BasketTooltipPreferences {
        return appPreference.basketTooltipPref()
    }

    /**
     * Auth tokens are stored through the encrypted binding, so when that binding falls back they
     * land in the plain Login file.
     */
    @Provides
    fun provideAuthenticationPreferences(@Named("encrypted") encryptedPreferences: SharedPreferences): AuthPreferences {
        return SharedPrefsTokenStore(encryptedPreferences)
    }

    @Provides
    fun provideAppDatabase(context: Context): AppDatabase {
        // The process keeps one open app database; every call returns it.
        return AppDatabaseInstance.getDatabase(context).appDatabase
    }

    @Provides
    fun provideInMemoryDatabase(context: Context): InMemoryAppDatabase {
        return InMemoryAppDatabase.getInstance(context)
    }

    // Falls back to the plain preferences when encryption is unavailable or cannot be set up.
    @Provides
    @Named("encrypted")
    fun selectPreferences(
        application: Application,
        errorReporter: ErrorReporter,
        @Named("nonEncrypted") nonEncryptedPreferences: SharedPreferences
    ): SharedPreferences {
        // VERSION_CODES.M is API 23; below it the plain Login store is returned without trying
        // encryption or reporting anything.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // runCatching catches any Throwable from key or file setup; the error is reported and
            // the Login store is used instead, so values written earlier to the encrypted file are
            // not visible through it.
            runCatching {
                createEncryptedPreferences(application)
            }.fold(
                onSuccess = { it },
                onFailure = {
                    errorReporter.report(it)
                    nonEncryptedPreferences
                }
            )
        } else {
            nonEncryptedPreferences
        }
    }

    /**
     * Builds an AES256-GCM master key, then opens the named file with SIV-encrypted keys and
     * GCM-encrypted values; either step can throw, and selectPreferences handles that.
     */
    private fun createEncryptedPreferences(application: Application): SharedPreferences {
        val enc = "hs-preferences-encrypted"
        return EncryptedSharedPreferences.create(
            application,
            enc,
            MasterKey.Builder(application).setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        )
    }
}
