/*
 * Declares a Koin module that wires the core image and result objects. Context-backed providers,
 * the image loader, the URI resolver and the session are singletons; the file-size calculator,
 * interactor, result provider and result store are created fresh on each request. Every get() is
 * filled by Koin from a matching binding, so each dependency must be declared in some loaded
 * module.
 */
package app.chatsdk.di

import androidx.activity.result.ActivityResultRegistry
import cameraimage.CameraImageRepository
import cameraimage.CameraImageRepositoryImpl
import context.ApplicationContextHolder
import domain.Interactor
import image.loading.CameraImageLoader
import image.loading.CodeResolver
import image.CodeResolverImpl
import image.loading.FileSizeProvider
import image.loading.ImageLoader
import image.loading.ImageUriResolver
import image.ImageUriResolverImpl
import image.loading.KbFileSizeCalculator
import imagefile.ImageFileProvider
import imagefile.ImageFileProviderImpl
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import result.ActivityResultProvider
import result.ResultProvider
import result.ResultStore
import session.ImageSession

internal val CoreModule =
    module {
        // Bound only by its concrete type, unlike the ImageFileProvider binding below.
        single { ApplicationContextHolder(androidContext()) }
        single<ImageFileProvider> { ImageFileProviderImpl(androidContext()) }
        single<CameraImageRepository> { CameraImageRepositoryImpl(get()) }
        single<CodeResolver> { CodeResolverImpl(androidContext()) }

        single<ImageLoader> { CameraImageLoader(get(), get()) }
        single<ImageUriResolver> { ImageUriResolverImpl(get(), get()) }

        // A factory, so each injection gets a new calculator.
        factory<FileSizeProvider> { KbFileSizeCalculator() }

        // A single, so one session instance is shared by everyone who injects it.
        single { ImageSession(get(), get()) }

        factory { Interactor(get(), get(), get()) }

        // Callers must pass an ActivityResultRegistry as a Koin parameter when resolving this
        // binding, or resolution fails.
        factory<ResultProvider> { (registry: ActivityResultRegistry) ->
            ActivityResultProvider(registry = registry)
        }

        // Each request yields a separate store, so no stored results are shared between the
        // objects that inject it.
        factory { ResultStore() }
    }
