/*
 * Supplies a Places client built from the Application and binds AppFacadeImpl as the
 * DalleviaDependencyProvider implementation.
 */
package app.di12

import android.app.Application
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.net.PlacesClient
import dallevia.di.DalleviaDependencyProvider

 object PlacesModule {

  fun createPlacesClient(application: Application): PlacesClient = Places.createClient(application)

  fun bindFacade( impl: AppFacadeImpl): DalleviaDependencyProvider = impl
}
