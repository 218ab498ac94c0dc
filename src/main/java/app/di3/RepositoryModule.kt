/*
 * Builds the app's repositories and one remote data source as per-component singletons. Each
 * provider fetches its APIs from the network component reached through NetworkComponentProvider.
 * It then combines them with the shared SchedulerTransformers and, for some bindings, with DAOs
 * from AppDatabase, RemoteFlags and AppPreference. Because every binding is @Singleton, each
 * provider body runs once per component, when its type is first requested, and later injections
 * reuse that result. The bound types rarely match the method names, so find a binding by its
 * return type.
 */
package app.di3

import app.update.AppDataRepository
import app.update.AppDataRepositoryImpl
import daldaria.DaldaRiaRepository
import daldaria.DaldaRiaRepositoryImpl
import app.home.campaigns.CampaignSegmentRepository
import app.home.campaigns.VendorCampaignSegmentRepository
import com.velrerex.storage.AppDatabase
import dagger.Module
import dagger.Provides
import app.flags.RemoteFlags
import app.home.HomeRepository
import app.home.HomeRepositoryImpl
import cuisine.CuisineRepository
import cuisine.CuisineRepositoryImpl
import javax.inject.Singleton
import app.factory4.NetworkComponentProvider
import preferences.AppPreference
import app.util3.SchedulerTransformers
import app.user.data.UserRepository
import app.user.data.UserRepositoryImpl
import app.verification.remote.HsRemoteDataSource
import app.verification.remote.HsRemoteDataSourceImpl

@Module
class RepositoryModule {

    /**
     * Dagger keys this binding on the DaldaRiaRepository return type, so the method name
     * does not matter. Singleton means one instance per component.
     */
    @Singleton
    @Provides
    fun provideHomeRepository(
        provider: NetworkComponentProvider,
        singleTransformer: SchedulerTransformers,
        appDatabase: AppDatabase,
        fwfHelper: RemoteFlags,
        appPreference: AppPreference
    ): DaldaRiaRepository {
        val hsApi = provider.networkComponent().hsApi()
        // getDaoThree is also passed to HomeRepositoryImpl below, so any change to that DAO
        // affects both repositories.
        val recentSearchesDao = appDatabase.getDaoThree()
        // The constructor arguments are positional, so keep this order in step with
        // DaldaRiaRepositoryImpl.
        return DaldaRiaRepositoryImpl(
            hsApi,
            singleTransformer,
            recentSearchesDao,
            fwfHelper,
            appPreference
        )
    }

    /**
     * This binds CampaignSegmentRepository, the only repository here that is built from vendorApi
     * alone.
     */
    @Singleton
    @Provides
    fun provideVendorRepository(
        provider: NetworkComponentProvider,
        singleTransformer: SchedulerTransformers
    ): CampaignSegmentRepository {
        val hsVendorApi = provider.networkComponent().vendorApi()
        return VendorCampaignSegmentRepository(hsVendorApi, singleTransformer)
    }

    /**
     * This binds CuisineRepository, built only from hsApi and the transformers.
     */
    @Singleton
    @Provides
    fun provideHsRepository(
        provider: NetworkComponentProvider,
        singleTransformer: SchedulerTransformers
    ): CuisineRepository {
        val hsApi = provider.networkComponent().hsApi()
        return CuisineRepositoryImpl(hsApi, singleTransformer)
    }

    /**
     * This binds HomeRepository, the only repository here that takes both hsApi and vendorApi as
     * well as two DAOs (getDaoThree and getDaoFour).
     */
    @Singleton
    @Provides
    fun provideHomePlaceRepository(
        provider: NetworkComponentProvider,
        appDatabase: AppDatabase,
        fwfHelper: RemoteFlags,
        appPreference: AppPreference,
        singleTransformer: SchedulerTransformers
    ): HomeRepository {
        val hsApi = provider.networkComponent().hsApi()
        val homeApi = provider.networkComponent().vendorApi()
        val recentSearchesDao = appDatabase.getDaoThree()
        val addressDao = appDatabase.getDaoFour()
        return HomeRepositoryImpl(
            hsApi,
            homeApi,
            recentSearchesDao,
            addressDao,
            fwfHelper,
            appPreference,
            singleTransformer
        )
    }

    /**
     * This binds HsRemoteDataSource, which needs four APIs from the network component: hs, app,
     * registration and verification.
     */
    @Singleton
    @Provides
    fun provideSubscriptionRepository(
        provider: NetworkComponentProvider,
        subscriptionTransformer: SchedulerTransformers
    ): HsRemoteDataSource {
        val hsApi = provider.networkComponent().hsApi()
        return HsRemoteDataSourceImpl(
            hsApi,
            provider.networkComponent().appApi(),
            provider.networkComponent().registrationApi(),
            provider.networkComponent().verificationApi(),
            subscriptionTransformer
        )
    }

    /**
     * This binds AppDataRepository, built from the hs, user and app APIs.
     */
    @Singleton
    @Provides
    fun provideUserRepository(
        provider: NetworkComponentProvider,
        singleTransformer: SchedulerTransformers
    ): AppDataRepository {
        val hsApi = provider.networkComponent().hsApi()
        val userApi = provider.networkComponent().userApi()
        val appApi = provider.networkComponent().appApi()
        return AppDataRepositoryImpl(hsApi, userApi, appApi, singleTransformer)
    }

    /**
     * This binds UserRepository from the user and registration APIs; registrationApi is also
     * handed to HsRemoteDataSource above.
     */
    @Singleton
    @Provides
    fun provideRegistrationRepository(
        provider: NetworkComponentProvider,
        subscriptionTransformer: SchedulerTransformers
    ): UserRepository {
        val userApi = provider.networkComponent().userApi()
        return UserRepositoryImpl(
            userApi,
            provider.networkComponent().registrationApi(),
            subscriptionTransformer
        )
    }


}
