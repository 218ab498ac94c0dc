package app.di10

import app.config.ConfigurationParameters
import io.reactivex.rxjava3.disposables.CompositeDisposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import synetor.tracking.SynetorTracker

/** View-model plumbing of the grocery graph. */
class AppModule {

    /** A new container per call, so each view model disposes only its own subscriptions. */
    fun provideCompositeDisposable(): CompositeDisposable = CompositeDisposable()

    fun provideDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** The tracker the host app handed over with the session's parameters. */
    fun provideTracker(configurationParameters: ConfigurationParameters): SynetorTracker =
        configurationParameters.tracker
}
